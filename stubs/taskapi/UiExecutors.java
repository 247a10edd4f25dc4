// Stand-in for Google Play services' TaskExecutors: only the members this app calls.
package taskapi;

import android.os.Looper;

import executors.HandlerExecutor;

public class UiExecutors {
    public static final HandlerExecutor main = new HandlerExecutor(Looper.getMainLooper());
}
