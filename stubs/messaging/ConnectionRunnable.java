// Stand-in for the messenger client's send step (Google Play services): moves the queued requests
// of a bound connection to the sent ones and sends each as a Message.
package messaging;

import android.os.Message;
import android.os.RemoteException;

public class ConnectionRunnable implements Runnable {
    private final MessengerConnection connection;

    public ConnectionRunnable(MessengerConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        while (true) {
            PendingRequest request;
            synchronized (connection) {
                if (connection.state != 2 || (request = connection.queued.poll()) == null) {
                    return;
                }
                connection.pendingRequests.put(request.id, request);
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.setData(request.data);
            try {
                connection.messenger.a(message);
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
            }
        }
    }
}
