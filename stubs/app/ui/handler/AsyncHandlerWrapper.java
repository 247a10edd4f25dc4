// Stand-in for kotlinx-coroutines' Handler-backed dispatcher: only the members this app calls.
package app.ui.handler;

import android.os.Handler;

public final class AsyncHandlerWrapper {
    public final Handler handler;

    public AsyncHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
