// Stand-in for Play Core's AppUpdateOptions: appUpdateType 1 immediate, 0 flexible.
package com.google.android.play.core.appupdate;

/**
 * Unlike Play Core's, built by constructor, not builder.
 */
public class AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
