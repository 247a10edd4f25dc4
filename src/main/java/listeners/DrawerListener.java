package listeners;

import android.view.View;

/** Told when a drawer opens, slides or closes. */
public interface DrawerListener {
    /**
     * view is the drawer whose state changed.
     */
    void onDrawerOpened(View view);

    void onDrawerSlide(float slideOffset);

    void onDrawerClosed(View view);
}
