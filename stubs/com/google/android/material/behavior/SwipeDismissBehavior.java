// Stand-in for Material's SwipeDismissBehavior: only the members this app calls; viewDragHelper is
// the drag helper that settles a swiped view.
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper viewDragHelper;
}
