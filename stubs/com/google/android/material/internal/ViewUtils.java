// Stand-in for Material's ViewUtils: only the members this app calls.
package com.google.android.material.internal;

import android.view.View;

public final class ViewUtils {
    /** Whether the view lays out right to left. */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
