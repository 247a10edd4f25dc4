/*
 * Abstract base with two roles. submitTask queues a callable on a serial task queue, guarded by a
 * count of active users, and the abstract index-based accessors plus static helpers support
 * map-style views. The untyped fields hold an AtomicInteger count, an AtomicBoolean busy flag and
 * a SerialTaskQueue, and TaskRunnable's release path decrements the count and clears the flag.
 */
package mlkit.common;

import mlkit.ModelTaskExecutor;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.delegate.MenuItemClickListener;

import util.Checks;

import app.session.RefreshListener;

public abstract class MapCollection {
    public Object taskQueue;
    public Object activeCount;
    public Object busy;

    /**
     * activeCount must already be above zero, otherwise checkState fails. Otherwise the callable
     * is wrapped in a ModelTaskRun and enqueued with a ModelTaskExecutor listener, and the caller
     * gets the completion source's task.
     */
    public com.google.android.gms.tasks.Task submitTask(Executor executor, Callable callable, RefreshListener refreshListener) {
        Checks.checkState(((AtomicInteger) this.activeCount).get() > 0);
        // An already cancelled token yields a cancelled task without running the callable.
        if (((com.google.android.gms.tasks.Task) refreshListener.delegate).isComplete()) {
            com.google.android.gms.tasks.Task task = new com.google.android.gms.tasks.Task();
            task.cancel();
            return task;
        }
        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(20);
        com.google.android.gms.tasks.TaskCompletionSource completionSource = new com.google.android.gms.tasks.TaskCompletionSource((RefreshListener) menuItemClickListener.delegate);
        ModelTaskExecutor executorCompleteListener = new ModelTaskExecutor(executor, refreshListener, menuItemClickListener, completionSource);
        mlkit.ModelTaskRun taskRunnable = new mlkit.ModelTaskRun(this, refreshListener, menuItemClickListener, callable, completionSource);
        ((mlkit.SerialTaskQueue) this.taskQueue).submit(taskRunnable, executorCompleteListener);
        return completionSource.task;
    }

    /**
     * Removes each key that the collection does not contain and detects a change by comparing
     * sizes. For example, keys {a, b, c} with collection [a] leave {a} and return true, while an
     * empty map returns false.
     */
    public static boolean retainKeys(Map map, Collection collection) {
        boolean changed = false;
        int oldSize = map.size();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        if (oldSize != map.size()) {
            changed = true;
        }
        return changed;
    }

    /**
     * Same-reference and non-Set cases are decided first. Otherwise, equal size plus containsAll
     * means the sets are equal, and a NullPointerException or ClassCastException from containsAll
     * counts as unequal.
     */
    public static boolean setsEqual(Set set, Object object) {
        Set<?> s;
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        s = (Set<?>) object;
        try {
            return set.size() == s.size() && set.containsAll(s);
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    public abstract Map getMap();

    public abstract int indexOfKey(Object key);

    public abstract int size();

    public abstract void acquire() throws errors.DetectorException;

    public abstract void finish();

    public abstract Object read(vision.ScanImage input) throws errors.DetectorException;

    public abstract int indexOfValue(Object value);

    public abstract void putValue(Object key, Object value);

    public abstract void removeAt(int index);

    public abstract void reset();

    public abstract Object setValueAt(int index, Object value);

    public abstract Object getValue(int index, int which);

    /**
     * When result is too short, a new array of the same component type is created. When it is
     * longer, the slot after the last element is nulled: size 2 with length 5 sets index 2 to
     * null.
     */
    public Object[] toArray(int which, Object[] result) {
        int size = size();
        Object[] array = result.length < size ? (Object[]) Array.newInstance(result.getClass().getComponentType(), size) : result;
        for (int i = 0; i < size; i++) {
            array[i] = getValue(i, which);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
