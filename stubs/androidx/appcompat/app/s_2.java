// Stand-in for ML Kit's executor of a model resource's task (here under an androidx name): runs
// the work on the given executor, and settles the task when that executor refuses it.
package androidx.appcompat.app;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.delegate.MenuItemClickListener;
import app.session.RefreshListener;
import v4.h_2;
import v4.o_2;

public final class s_2 implements Executor {
    public final Executor executor;
    public final RefreshListener token;
    public final MenuItemClickListener cancellation;
    public final h_2 source;

    public s_2(Executor executor, RefreshListener token, MenuItemClickListener cancellation, h_2 source) {
        this.executor = executor;
        this.token = token;
        this.cancellation = cancellation;
        this.source = source;
    }

    @Override
    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            if (((o_2) token.delegate).h()) {
                cancellation.completeTask();
            } else {
                source.a.setException(e);
            }
        }
    }
}
