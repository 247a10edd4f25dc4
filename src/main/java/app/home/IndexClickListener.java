/*
 * Sends a tap to one of two handlers by index: 0 goes to handleFirstTap and every other index goes
 * to handleSecondTap. Both handler bodies are empty, so a tap changes nothing.
 */
package app.home;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;

    public IndexClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                handleFirstTap(v);
                break;

            default:
                handleSecondTap(v);
                break;
        }
    }

    private void handleFirstTap(View v) {

    }

    private void handleSecondTap(View v) {

    }
}
