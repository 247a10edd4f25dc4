// Stand-in for Google Play services measurement's utilities: only the members this app calls.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.BundleReceiver;

public final class AnalyticsUtils {
    public final Object host;

    public AnalyticsUtils(Object host) {
        this.host = host;
    }

    // Replies to the caller with the bytes (null when there are none).
    public void sendBytes(BundleReceiver receiver, byte[] bytes) {
        Bundle reply = new Bundle();
        reply.putByteArray("r", bytes);
        try {
            receiver.a(reply);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning byte array to wrapper", e);
        }
    }
}
