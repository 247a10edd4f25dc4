// Stand-in for Play Core's InstallStateUpdatedListener: told how an update's install goes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(Object installState);
}
