// Stand-in for Material's NavigationRailView: only the members this app calls.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    /** Whether the top, bottom and side system-window insets pad the rail; null follows fitsSystemWindows. */
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public NavigationRailView(Context context) {
        super(context);
    }
}
