// Stand-in for a library's view-attach callback interface: only the members this app calls.
package app.binding;

import android.view.View;
import android.view.ViewGroup;

public interface ViewBinder {
    void onViewAttached(ViewGroup parent, View view);
}
