// Stand-in for the connection of Google Play services' messenger client (used by Cloud Messaging)
// to its service: queued and sent requests, and a state: 1 binding, 2 bound, 3 unbinding, 4 failed.
package messaging;

import android.util.SparseArray;

import com.google.android.gms.internal.measurement.ServiceMessenger;

import errors.RequestException;

import java.util.ArrayDeque;

public class MessengerConnection {
    /** The client that owns the connection; executor runs its work. */
    public static final class Client {
        public final Object executor;

        public Client(Object executor) {
            this.executor = executor;
        }
    }

    public final Client owner;
    public int state = 1;
    public ServiceMessenger messenger;
    public final ArrayDeque<PendingRequest> queued = new ArrayDeque<>();
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    public MessengerConnection(Client owner) {
        this.owner = owner;
    }

    public synchronized void fail(String reason) {
        state = 4;
        RequestException error = new RequestException(reason);
        for (PendingRequest request : queued) {
            request.deliverError(error);
        }
        queued.clear();
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).deliverError(error);
        }
        pendingRequests.clear();
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && queued.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
