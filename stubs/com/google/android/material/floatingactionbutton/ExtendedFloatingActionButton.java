// Stand-in for Material's ExtendedFloatingActionButton: only the members this app calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    /** Start and end padding of the extended button. */
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    public int collapsedPadding;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public int getCollapsedPadding() {
        return collapsedPadding;
    }
}
