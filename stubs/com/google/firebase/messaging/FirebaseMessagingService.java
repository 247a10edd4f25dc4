// Stand-in for Firebase Messaging's FirebaseMessagingService (the host side, which can't be had):
// a plain Service; a test or the start delivers tokens (onNewToken) and messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
