// Stand-in for Play Core's Task: a finished result whose success listeners run on the main thread,
// as Play Core delivers them.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import tasks.OnSuccessListener;

public class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(final OnSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
