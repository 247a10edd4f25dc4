// Stand-in for Google Play services' OnSuccessListener, under another name: the same listener as
// tasks.TaskSuccessListener.
package com.google.android.gms.tasks;

public interface ResultHandler extends tasks.TaskSuccessListener {
}
