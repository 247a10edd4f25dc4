// Stand-in for ML Kit's run of a model resource's task: loads the resource once, calls the work
// and settles the task with its result, unless the token was canceled first.
package m2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.delegate.MenuItemClickListener;
import app.session.RefreshListener;
import mlkit.common.MapCollection;
import v4.h_2;
import v4.o_2;

public final class n_2 implements Runnable {
    public final MapCollection resource;
    public final RefreshListener token;
    public final MenuItemClickListener cancellation;
    public final Callable callable;
    public final h_2 source;

    public n_2(MapCollection resource, RefreshListener token, MenuItemClickListener cancellation,
               Callable callable, h_2 source) {
        this.resource = resource;
        this.token = token;
        this.cancellation = cancellation;
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            if (!canceled()) {
                AtomicBoolean loaded = (AtomicBoolean) resource.busy;
                if (!loaded.get()) {
                    resource.acquire();
                    loaded.set(true);
                }
            }
            if (!canceled()) {
                Object result = callable.call();
                if (!canceled()) {
                    source.a.setResult(result);
                }
            }
        } catch (Exception e) {
            source.a.setException(e);
        }
    }

    private boolean canceled() {
        if (((o_2) token.delegate).h()) {
            cancellation.completeTask();
            return true;
        }
        return false;
    }
}
