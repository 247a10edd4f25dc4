// Stand-in for a library's refresh callback interface; it is androidx's swipe-refresh listener.
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface Callbacks extends SwipeRefreshLayout.OnRefreshListener {
}
