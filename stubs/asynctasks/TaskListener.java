// Stand-in for Google Play services' OnCanceledListener; the same listener as tasks.TaskCancelListener.
package asynctasks;

public interface TaskListener extends tasks.TaskCancelListener {
}
