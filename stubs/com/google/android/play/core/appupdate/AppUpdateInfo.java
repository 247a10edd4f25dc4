// Stand-in for Play Core's AppUpdateInfo: only the members this app calls.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final String packageName;
    private final PendingIntent immediateUpdateFlow;
    /** Set once the update flow has been started for this info. */
    public boolean flowStarted;

    public AppUpdateInfo(String packageName, PendingIntent immediateUpdateFlow) {
        this.packageName = packageName;
        this.immediateUpdateFlow = immediateUpdateFlow;
    }

    /** 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public int updateAvailability() {
        // Play Core can also report 0 UNKNOWN and 3 DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
        return immediateUpdateFlow == null ? 1 : 2;
    }

    /** The flow that starts the update the options ask for, or null when none is offered. */
    public PendingIntent updateIntentFor(AppUpdateOptions options) {
        return options.appUpdateType == 1 ? immediateUpdateFlow : null;
    }
}
