// Stand-in for Google Play services' TaskExecutors: only the members this app calls.
package asynctasks;

public final class TaskThreads {
    public static final ImmediateExecutor immediate = new ImmediateExecutor();
}
