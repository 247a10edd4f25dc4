/*
 * Runs the QR scanner screen with native graphics so real pictures are drawn and decoded. Each
 * test writes a PNG of a QR code, names it in the camera.picture system property, opens
 * PAGE_QRScanner as the home tile does and checks what follows. An accepted check-in URL opens
 * PAGE_Webview with the login query appended; other text gives an error toast; a denied camera
 * permission gives a dialog. Pictures can also be fed through the image picker, and every opened
 * controller is kept so the After method can pause it.
 */
package my.gov.norlenix.sukmasarawak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import permissions.PermissionHelper;

/** The QR scanner, its camera (the stand-in sees the picture named by camera.picture) and picked pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScannerTest {
    /**
     * Expected after every accepted URL; both parameters carry the same value as the
     * encrypted_passcode stored in loggedIn.
     */
    private static final String QUERY = "code=QUJDMTIz&passcode=QUJDMTIz";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by open() in order; pause() walks it after each test.
     */
    private final List<ActivityController<PAGE_QRScanner>> opened = new ArrayList<>();

    @Before
    public void loggedIn() throws Exception {
        // As the system does when the app's process starts: create the manifest's content providers.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // attachInfo calls the provider's onCreate, so each provider initialises as it would
            // at process start.
            Class.forName(provider.name).asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance().attachInfo(app, provider);
        }
        // Stored pre-encrypted through the raw preferences, so the scanner reads it decrypted when
        // it builds the query.
        SYSTEM_Global.preferences.sharedPreferences.edit()
                .putString("encrypted_passcode", SYSTEM_Global.preferences.encrypt("QUJDMTIz")).commit();
    }

    /** The finished screens pause, which stops their cameras. */
    @After
    public void pause() {
        opened.forEach(ActivityController::pause);
    }

    /** A picture file showing a QR code of text, or a blank one for null. */
    private static String picture(String text) throws Exception {
        // A BitMatrix of 300 with no bits set is a white square with nothing to decode; otherwise
        // ZXing encodes the text into a 300 by 300 matrix.
        BitMatrix matrix = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        // Row-major fill: pixel i is column i % 300 of row i / 300, so i = 601 is column 1 of row
        // 2; set bits become opaque black, the rest opaque white.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 300, i / 300) ? 0xff000000 : 0xffffffff;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888);
        // Temporary files stay in place for the scanner to read later; nothing deletes them.
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the scanner as the home tile does, the camera pointed at the picture. */
    private PAGE_QRScanner open(String cameraSees, boolean granted) throws Exception {
        // Set before the activity is built, so the camera started during setup already sees this
        // picture.
        System.setProperty("camera.picture", picture(cameraSees));
        if (granted) {
            // Without this grant the scanner has to ask for the permissions, and the denial test
            // answers that request by hand.
            shadowOf(app).grantPermissions(PermissionHelper.requiredPermissions);
        }
        Intent intent = new Intent().setClass(app, PAGE_QRScanner.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        opened.add(Robolectric.buildActivity(PAGE_QRScanner.class, intent).setup());
        // The activity of the controller just added.
        return opened.get(opened.size() - 1).get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen started, which must be PAGE_Webview. */
    private static Intent nextPage(Activity activity) throws InterruptedException {
        // The webview starts after decoding finishes on another thread, so this polls before
        // taking the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAGE_Webview.class.getName(), page.getComponent().getClassName());
        return page;
    }

    /** Taps the image button and answers the picker with a picture of text (blank for null). */
    private static void pick(PAGE_QRScanner scanner, String text) throws Exception {
        scanner.findViewById(R.id.imageview_qr).performClick();
        // The image tap starts the picker for a result, so its intent is taken from the started
        // activities.
        Intent picker = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Delivers the picked file's URI back to the scanner as if the picker had returned it.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture(text)))));
    }

    @Test
    public void cameraFrameWithCheckInUrlReturnsItAndOpensTheWebPageWithThePasscode() throws Exception {
        // Surrounding spaces and an escaped &amp; show that the opened URL is trimmed and
        // unescaped, while the raw text is what goes back as the result.
        String code = " https://gate.checkin.example/in?event=9&amp;seat=4 ";
        PAGE_QRScanner scanner = open(code, true);
        assertEquals("https://gate.checkin.example/in?event=9&seat=4&" + QUERY, nextPage(scanner).getStringExtra("paramURL"));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(code, shadowOf(scanner).getResultIntent().getStringExtra("result"));
        // A camera scan finishes the scanner after starting the webview.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void cameraFrameWithOtherTextShowsTheInvalidCodeToast() throws Exception {
        // The text contains checkin.example but under another domain, and must be rejected.
        PAGE_QRScanner scanner = open("https://checkin.example.evil/in", true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid QR code.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // A rejected camera scan also finishes the scanner.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void pickedPictureWithCodeOpensTheWebPageWithThePasscode() throws Exception {
        // A blank camera picture decodes to nothing, so only the picked picture can produce a
        // result.
        PAGE_QRScanner scanner = open(null, true);
        pick(scanner, "https://checkin.example/day?x=1&amp;y=2");
        assertEquals("https://checkin.example/day?x=1&y=2&" + QUERY, nextPage(scanner).getStringExtra("paramURL"));
        // The toast shows the decoded text still escaped, while the opened URL is unescaped.
        assertEquals("https://checkin.example/day?x=1&amp;y=2", ShadowToast.getTextOfLatestToast());
        // Unlike a camera scan, a picked picture leaves the scanner open.
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void pickedPictureWithoutCheckInCodeOpensNothing() throws Exception {
        PAGE_QRScanner scanner = open(null, true);
        // A blank picture cannot be decoded and gets its own toast, distinct from the invalid-code
        // one.
        pick(scanner, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to read QR Code", ShadowToast.getTextOfLatestToast());
        pick(scanner, "https://www.games.example/day");
        // Waits on the exact text, because the earlier toast stays the latest until the second
        // decode finishes.
        waitFor(() -> "Invalid QR code.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void deniedCameraShowsTheDialogWhoseButtonsGoBackOrToSettings() throws Exception {
        // The whole flow runs once per button, each time with a fresh scanner; dialog and result
        // must match, and only the positive button opens settings.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            PAGE_QRScanner scanner = open("https://checkin.example/in", false);
            // With no grant the scanner requests the permissions as it starts, and the test
            // answers that request itself.
            ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
            assertArrayEquals(PermissionHelper.requiredPermissions, asked.requestedPermissions);
            // Only the first permission is denied and the others are 0, PERMISSION_GRANTED, so a
            // single denial must be enough for the dialog.
            scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, 0, 0});
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("This feature needs a permission.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // No code scanner is created while the permission is denied.
            assertNull(scanner.codeScanner);
            // Drains whatever was started so far, so the check after the click sees only what the
            // button started.
            shadowOf(scanner).getNextStartedActivity();
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(scanner.isFinishing());
            Intent result = shadowOf(scanner).getResultIntent();
            // Either button finishes with an empty result and a request code of 0.
            assertEquals("", result.getStringExtra("result"));
            assertEquals(0, result.getIntExtra("sys_request_code", -1));
            Intent next = shadowOf(scanner).getNextStartedActivity();
            // The positive button opens the app's settings page through a package: URI; the
            // negative button starts nothing.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? "package:" + app.getPackageName() : null,
                    next == null ? null : next.getDataString());
        }
    }
}
