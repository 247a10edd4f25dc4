// Stand-in for the Material view delegate that a view helper applies before an animation starts.
package delegates;

import android.view.View;

public interface ViewDelegate {
    void apply(View view);
}
