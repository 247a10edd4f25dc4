// Stand-in for Material's ExtendedFloatingActionButton size interface: only the members this app
// calls.
package fab;

import android.view.ViewGroup;

public interface SizeSpec {
    int getHeight();

    ViewGroup.LayoutParams createLayoutParams();

    int getPaddingEnd();

    int getPaddingStart();

    int getExtendedWidth();
}
