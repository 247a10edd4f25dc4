/*
 * Dialog button listener that closes the dialog it is attached to; the action code fixed at
 * construction selects a switch case, yet cases 0 to 6 and the default all just call dismiss.
 */
package app.home;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    
    public final int action;
    
    public DismissClickListener(int n) {
        this.action = n;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Any code, including negatives or values above 6, ends in a dismiss call, and the clicked
        // button index n plays no part.
        switch (this.action) {
            case 0:

                dialogInterface.dismiss();
                
                break;
                case 1:

                    dialogInterface.dismiss();

                    break;
                case 2:

                    dialogInterface.dismiss();

                    break;

                case 3:

                    dialogInterface.dismiss();

                    break;

                case 4:

                    dialogInterface.dismiss();

                    break;

                case 5:

                    dialogInterface.dismiss();

                    break;

                case 6:

                    dialogInterface.dismiss();

                    break;

            default:
                dialogInterface.dismiss();

        }
    }
}
