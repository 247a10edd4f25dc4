package app.home;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * PAGE_Home's listener for an update's install. The app only starts immediate updates, whose
 * install Play shows itself, so a state change needs nothing from the app.
 */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    /**
     * Empty, because Play shows the install of an immediate update itself.
     */
    @Override
    public void onStateUpdate(Object installState) {
    }
}
