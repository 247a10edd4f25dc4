/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that reopens the
 * splash screen, and keeps the device token current. onNewToken stores the new token encrypted in
 * shared preferences and then posts a registration request. onMessageReceived enqueues a
 * background job when the message carries data. It copies the data's "passcode" and "comp" values,
 * plus a key=value string of every data entry, into the launch intent. It then wraps that intent
 * in a per-notification PendingIntent and posts it on the default channel, with the data's
 * "message" value as the text.
 */
package my.gov.norlenix.sukmasarawak;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Iterator;

import config.FeatureFlags;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.home.HttpPostTask;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        SharedPreferences.Editor editor = SYSTEM_Global.preferences.sharedPreferences.edit();
        // Stored encrypted under "notification_token"; commit() writes synchronously, so the write
        // has finished before the registration request below is sent.
        editor.putString("notification_token", SYSTEM_Global.preferences.encrypt(token));
        editor.commit();

        try {
            if (!SYSTEM_Global.preferences.getString("notification_token", "").equals(null) && !SYSTEM_Global.preferences.getString("notification_token", "").trim().equals("")) {
                // Registration is attempted only when a non-blank token is stored; any exception
                // from the check or the request is swallowed, so a failed registration leaves no
                // trace here.
                new HttpPostTask().execute(ApiUrls.getUrl("GET_NOTIFICATION_TOKEN_REGISTER"), FeatureFlags.getFlag());
            }
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getFrom();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            WorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            // MyWorker's doWork only reports success, so this job does no work of its own.
            WorkManager.getInstance().beginWith((OneTimeWorkRequest) myWorkRequest).enqueue();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {

            // Get message body text
            String strMessage;

            strMessage = remoteMessage.getNotification().getBody();
        }

        // Get message subtitle text
        String strSubtitle;

        // Null when the data has no "message" key, in which case the notification shows its title
        // with no body text.
        strSubtitle = remoteMessage.getData().getOrDefault("message", null);

        // Start a new intent
        Intent intent = new Intent(this, PAGE_SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // String concatenation turns a missing value into the text "null", so the extra itself is
        // never null.
        intent.putExtra("paramPasscode", "" + remoteMessage.getData().getOrDefault("passcode", null));
        intent.putExtra("paramComp", "" + remoteMessage.getData().getOrDefault("comp", null));

        // Get additional parameters
        try {
            // Flattens every data entry into one query-like string, e.g. data {passcode=AB12,
            // comp=7} gives "passcode=AB12&comp=7", with entry order following the JSON object's
            // key iteration; values are appended as they are, without encoding.
            Iterator<String> keys = new JSONObject(remoteMessage.getData()).keys();

            boolean isFirstLoop = true;
            StringBuilder newExtra = new StringBuilder();

            while (keys.hasNext()) {
                // The separator goes before every entry but the first, so the result has no
                // leading or trailing "&".
                if (isFirstLoop == true) {
                    isFirstLoop = false;
                } else {
                    newExtra.append("&");
                }

                String key = keys.next();
                newExtra.append(key);
                newExtra.append("=");
                newExtra.append(new JSONObject(remoteMessage.getData()).get(key));
            }

            // If building the string throws, the empty catch below leaves "paramExtra" unset and
            // the notification is still posted.
            intent.putExtra("paramExtra", "" + newExtra.toString());
        } catch (Exception err) {

        }

        // The notification's own id is the request code, so each notification keeps its extras.
        int notificationId = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        // Ids are whole seconds, so two messages within the same second share an id: the later
        // notification replaces the earlier one and FLAG_UPDATE_CURRENT overwrites its extras,
        // while FLAG_IMMUTABLE stops the extras being altered when the intent is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String CHANNEL_ID = getString(R.string.default_notification_channel_id);            // The id of the channel.
        CharSequence name = "Channel";                                                      // The user-visible name of the channel.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(strSubtitle)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setColor(Color.GREEN)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(pendingIntent);

        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists keeps the existing channel, so repeating this
        // on every message just re-applies the same name.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        mNotifyMgr.createNotificationChannel(channel);

        // Builds the notification and issues it.
        mNotifyMgr.notify(notificationId, notificationBuilder.build());
    }
}
