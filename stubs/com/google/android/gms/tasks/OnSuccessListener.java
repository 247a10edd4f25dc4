// Stand-in for Google Play services' task success listener: only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
