// Stand-in for Google Play services' messenger to a bound service (a Messenger over its binder).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class ServiceMessenger {
    public final Messenger q;

    public ServiceMessenger(IBinder binder) throws RemoteException {
        if (!"android.os.IMessenger".equals(binder.getInterfaceDescriptor())) {
            throw new RemoteException("Invalid interface descriptor: " + binder.getInterfaceDescriptor());
        }
        q = new Messenger(binder);
    }

    public void a(Message message) throws RemoteException {
        q.send(message);
    }
}
