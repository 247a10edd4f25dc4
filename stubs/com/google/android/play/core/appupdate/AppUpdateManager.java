// Stand-in for Play Core's AppUpdateManager: the store can't be asked here, so it answers "no
// update"; only a test's own call to setAvailableUpdate makes an update available.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static PendingIntent availableUpdate;
    private final String packageName;

    AppUpdateManager(String packageName) {
        this.packageName = packageName;
    }

    /** For tests: the flow an immediate update would start, or null for "no update". */
    public static void setAvailableUpdate(PendingIntent updateFlow) {
        availableUpdate = updateFlow;
    }

    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(packageName, availableUpdate));
    }

    /** No install is ever started here, so no listener is registered to be removed. */
    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
