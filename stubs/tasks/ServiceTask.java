// Stand-in for Google Play services measurement's request to its service: only the members this
// app calls. No service answers here: a waiting caller is woken without a value, a receiver gets
// an empty reply.
package tasks;

import analytics.ServiceClient;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    private final AtomicReference result;
    private final BundleReceiver receiver;

    public ServiceTask(ServiceClient client, AtomicReference result, String first, String second,
                       zzp appInfo, int tag) {
        this.result = result;
        this.receiver = null;
    }

    public ServiceTask(ServiceClient client, String first, String second, zzp appInfo,
                       BundleReceiver receiver, int tag) {
        this.result = null;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver == null) {
            synchronized (result) {
                result.notifyAll();
            }
            return;
        }
        try {
            receiver.a(new Bundle());
        } catch (RemoteException e) {
            // The caller is gone.
        }
    }
}
