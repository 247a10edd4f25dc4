// Stand-in for Play Core's AppUpdateOptions: appUpdateType 1 immediate, 0 flexible.
package com.google.android.play.core.appupdate;

public class k_2 {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public k_2(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
