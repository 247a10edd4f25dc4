/*
 * Makes a RelativeLayout act as a Checkable by forwarding isChecked, setChecked and toggle to one
 * child view, whose id comes from the app-namespace "checkable" attribute. Each call looks the
 * child up again by that id, and when no such child is found, isChecked reports false and the
 * other two do nothing.
 */
package my.gov.norlenix.sukmasarawak.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * Custom relative layout to make it checkable
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    public final int checkableId;

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is read as a resource id, with 0 when it is absent; attrs is dereferenced
        // here, so this view must be created with attributes, as XML inflation does.
        checkableId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "checkable", 0);
    }

    /**
     * Get whether this layout is checked
     *
     */
    @Override
    public final boolean isChecked() {
        // Any view found under that id must implement Checkable, or this cast throws
        // ClassCastException.
        Checkable checkable = (Checkable) findViewById(checkableId);
        if (checkable == null) {
            return false;
        }
        return checkable.isChecked();
    }

    /**
     * Set this layout checked
     *
     */
    @Override
    public void setChecked(boolean value) {
        Checkable checkable = (Checkable) findViewById(checkableId);
        if (checkable == null) {
            return;
        }
        checkable.setChecked(value);
    }

    /**
     * Toggle the state of the checkable child
     *
     */
    @Override
    public final void toggle() {
        Checkable checkable = (Checkable) findViewById(checkableId);
        if (checkable == null) {
            return;
        }
        checkable.toggle();
    }
}
