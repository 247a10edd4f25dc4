// Stand-in for Google Play services' immediate task executor: runs each command on the calling thread.
package asynctasks;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
