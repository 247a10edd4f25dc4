/*
 * Checks the push message service and the splash screen its notifications open. A new token is
 * expected to be stored encrypted and sent with the stored passcode to PortalServer. A data
 * message is expected to post one notification on the event_portal channel whose tap intent
 * carries the message fields to PAGE_SplashScreen, and to queue work for MyWorker. The splash
 * tests cover the ready text in the saved language, the full wait before PAGE_Home starts, and a
 * touch cutting that wait short; results arrive from other threads, so waitFor polls while idling
 * the main looper.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.PortalServer;

/** Push messages (token registration, data messages) and the splash screen their tap opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Takes a deadline in milliseconds and fails with "timed out" on the first check after it
     * passes; the condition is tested first, so one that already holds returns at once without
     * sleeping.
     */
    private static void waitFor(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void newTokenIsStoredEncryptedAndRegistered() throws Exception {
        // Registration goes over the network, so the server must be running before onNewToken.
        PortalServer.start();
        // Stores the passcode through the raw preferences but pre-encrypted, as the wrapper itself
        // would, so the service's decrypting read gives ABC123.
        SYSTEM_Global.preferences.sharedPreferences.edit().putString("passcode", SYSTEM_Global.preferences.encrypt("ABC123")).commit();
        // The token holds a space, plus, slash and equals sign, characters a request body can
        // alter; the server must record the exact string.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tok-1 +/=");

        // The raw stored token differs from the plain one, while the wrapper's getString returns
        // it decrypted.
        assertNotEquals("tok-1 +/=", SYSTEM_Global.preferences.sharedPreferences.getString("notification_token", null));
        assertEquals("tok-1 +/=", SYSTEM_Global.preferences.getString("notification_token", ""));
        waitFor(() -> {
            // Streams the list under its monitor so the check does not race with the server
            // recording the request.
            synchronized (PortalServer.registrations) {
                return PortalServer.registrations.stream().anyMatch(f -> "tok-1 +/=".equals(f.get("__BS_NOTIFICATION_TOKEN__"))
                        && "ABC123".equals(f.get("passcode")));
            }
        }, 10000);
    }

    @Test
    public void dataMessageRunsWorkerAndPostsNotificationOpeningSplash() throws Exception {
        // The host creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, "my.gov.norlenix.sukmasarawak.androidx-startup");
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());

        // Insertion order is kept, but the extra is checked only by count and containment, so
        // order does not matter.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("passcode", "AB12");
        data.put("comp", "X");
        data.put("message", "Starts at 9");
        // The notification is checked without waiting, so it must be posted within
        // onMessageReceived itself.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("sender", data, "body"));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("event_portal", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("event_portal"));
        assertEquals("Event Portal", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts at 9", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped by the PendingIntent, which is what a tap would
        // start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PAGE_SplashScreen.class.getName(), tap.getComponent().getClassName());
        assertEquals("AB12", tap.getStringExtra("paramPasscode"));
        assertEquals("X", tap.getStringExtra("paramComp"));
        String extra = tap.getStringExtra("paramExtra");
        // Three fields give three &-joined name=value pairs, with the message's spaces left as
        // they are.
        assertEquals(3, extra.split("&").length);
        assertTrue(extra, extra.contains("passcode=AB12") && extra.contains("comp=X") && extra.contains("message=Starts at 9"));

        // Waits over a second so the second message is posted at a clearly later time than the
        // first.
        Thread.sleep(1100);
        data.put("passcode", "CD34");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("sender", data, "body"));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        // A second notification with another passcode must not rewrite the first one's
        // PendingIntent, so each tap opens with its own data.
        assertEquals("the older tap keeps its data", "AB12", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("paramPasscode"));

        // A third message with no data and no body; afterwards exactly two work items tagged with
        // MyWorker's class name must exist, both succeeded.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("sender", new LinkedHashMap<>(), null));
        waitFor(() -> {
            // get() blocks on the future that returns the work infos.
            List<WorkInfo> infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
            return infos.size() == 2 && infos.stream().allMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED);
        }, 10000);
    }

    /** Waits until the splash has shown READY (in the given text) and opened PAGE_Home. */
    private static void awaitHome(PAGE_SplashScreen splash, String ready) throws Exception {
        // isFinishing turns true once the splash has started home and finished itself.
        waitFor(splash::isFinishing, 5000);
        assertEquals(ready, splash.textView.getText().toString());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(PAGE_Home.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void splashShowsReadyInSavedLanguageThenOpensHome() throws Exception {
        // The language is saved before the activity is built, so the splash reads its ready text
        // in Malay.
        SYSTEM_Global.setLanguage("ms");
        long start = System.currentTimeMillis();
        PAGE_SplashScreen splash = Robolectric.buildActivity(PAGE_SplashScreen.class, new Intent().putExtra("paramPasscode", "AB12")).setup().get();
        // Back pressed during the wait does not stop the splash from reaching home.
        splash.onBackPressed();
        awaitHome(splash, "Sedia");
        long took = System.currentTimeMillis() - start;
        // The full wait must last at least 1.9 seconds, leaving some slack for timer rounding.
        assertTrue("waited " + took, took >= 1900);
    }

    @Test
    public void touchCutsSplashWaitShort() throws Exception {
        // Only create() is run; the splash thread is expected to be running after it.
        PAGE_SplashScreen splash = Robolectric.buildActivity(PAGE_SplashScreen.class).create().get();
        long start = System.currentTimeMillis();
        // During the wait the text is the title, not the ready text.
        assertEquals("Event Portal", splash.textView.getText().toString());
        // TIMED_WAITING means the splash thread is inside its timed sleep, so the touch below
        // lands during the wait and not before it starts.
        waitFor(() -> splash.splashThread.getState() == Thread.State.TIMED_WAITING, 1000);
        // A single ACTION_DOWN at (10, 10) is enough to end the wait.
        splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        awaitHome(splash, "Ready");
        long took = System.currentTimeMillis() - start;
        // Under 1.5 seconds, below the 1.9 of a full wait, shows the touch cut the wait short.
        assertTrue("waited " + took, took < 1500);
    }
}
