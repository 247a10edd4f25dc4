// Stand-in for Google Play services' task, as a cancellation token holds it: the same task as com.google.android.gms.tasks.Task.
package com.google.android.gms.tasks;

public class EmptyDelegate extends Task {
}
