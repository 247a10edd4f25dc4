// Stand-in for Material's view helper: only the member this app calls.
package viewutil;

import android.view.View;

import delegates.ViewDelegate;

public final class ViewHelper {
    public static void applyDelegate(View view, ViewDelegate delegate) {
        delegate.apply(view);
    }
}
