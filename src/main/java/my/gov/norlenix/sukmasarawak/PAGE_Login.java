/*
 * Login screen plus the handling of the server's login and version response. onCreate wires the
 * passcode field, its button and two text links, and can jump straight to the Play Store when
 * launched with paramDownloadNewVersion. handleVersionResponse, given the raw response text, lets
 * the user through only when the server reports the exact supported Android version. In that case
 * it stores the returned credentials and versions encrypted in shared preferences, opens the home
 * page and closes this screen. Otherwise it shows an upgrade dialog, and any failure while parsing
 * shows an error dialog instead.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import config.LocaleWrapper;

import org.json.JSONObject;

import app.session.RefreshListener;

import app.home.DialogCloseListener;
import app.home.DismissClickListener;
import app.home.LoginClickListener;
import app.home.MenuClickHandler;

import app.dialog.PopupDialogFragment;

import helpers.LifecycleHelper;

public class PAGE_Login extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    public final RefreshListener refreshListener = new RefreshListener(17, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_login);

        Intent intent = getIntent();

        // Opening the store does not stop the rest of onCreate, so the login screen is still built
        // behind it.
        if (intent.getExtras() != null && intent.getExtras().containsKey("paramDownloadNewVersion") && intent.getBooleanExtra("paramDownloadNewVersion", false)) {
            openPlayStore();
        }

        // GUI Components
        AppCompatEditText txtPasscode = (AppCompatEditText) findViewById(R.id.txtPasscode);
        // Input is forced to upper case and capped at six characters, e.g. typing "ab12cd9" leaves
        // "AB12CD".
        txtPasscode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
        final AppCompatButton btnLogin = (AppCompatButton) findViewById(R.id.btnLogin);
        final AppCompatTextView txtRegister = (AppCompatTextView) findViewById(R.id.txtRegister);
        final AppCompatTextView txtPrivacy = (AppCompatTextView) findViewById(R.id.txtPrivacy);

        // The two links share one listener class and differ only in the integer passed to it.
        txtRegister.setOnClickListener(new LoginClickListener(this, 0));

        txtPrivacy.setOnClickListener(new LoginClickListener(this, 1));

        btnLogin.setOnClickListener(new MenuClickHandler(this, txtPasscode));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before any layout is inflated, makes this screen's resources use the
        // language saved in SYSTEM_Global.
        super.attachBaseContext(LocaleWrapper.wrap(newBase, SYSTEM_Global.getLanguage()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void openPlayStore() {

        try {
            // The market: scheme opens the store app; when no activity handles it,
            // ActivityNotFoundException sends the user to the same listing in a browser instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName())));
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName())));
        }

    }

    public static void handleVersionResponse(PAGE_Login activity, String stringResult) {
        // Trimmed before parsing so surrounding whitespace or newlines do not reach the JSON
        // parser; a null response throws here, outside the try, and propagates to the caller.
        stringResult = stringResult.trim();

        // Convert String To JSON
        JSONObject jsonResponse;

        try {
            jsonResponse = new JSONObject(stringResult);

            // Only the supported version may continue to the home page
            String versionFinal = jsonResponse.getJSONObject("data").getString("mobile_version_android");

            // The match is exact after trimming, e.g. " 1.0.6 " continues, while "1.0.7" or
            // "1.0.60" gets the upgrade dialog.
            if(versionFinal.trim().equals("1.0.6")){

                // Each value is read and committed on its own, so if a later field is missing, the
                // exception lands in the catch below with the earlier values already saved.
                String encryptedPasscode = jsonResponse.getJSONObject("data").getString("encrypted_passcode");
                SharedPreferences.Editor encryptedPasscodeEditor = SYSTEM_Global.preferences.sharedPreferences.edit();
                encryptedPasscodeEditor.putString("encrypted_passcode", SYSTEM_Global.preferences.encrypt(encryptedPasscode));
                encryptedPasscodeEditor.commit();

                String passcode = jsonResponse.getJSONObject("data").getString("passcode");
                SharedPreferences.Editor passcodeEditor = SYSTEM_Global.preferences.sharedPreferences.edit();
                passcodeEditor.putString("passcode", SYSTEM_Global.preferences.encrypt(passcode));
                passcodeEditor.commit();

                // The response's "name" field is saved under the "user_id" key.
                String userId = jsonResponse.getJSONObject("data").getString("name");
                SharedPreferences.Editor userIdEditor = SYSTEM_Global.preferences.sharedPreferences.edit();
                userIdEditor.putString("user_id", SYSTEM_Global.preferences.encrypt(userId));
                userIdEditor.commit();

                String mobileVersion = jsonResponse.getJSONObject("data").getString("mobile_version");
                SharedPreferences.Editor mobileVersionEditor = SYSTEM_Global.preferences.sharedPreferences.edit();
                mobileVersionEditor.putString("mobile_version", SYSTEM_Global.preferences.encrypt(mobileVersion));
                mobileVersionEditor.commit();

                String mobileVersionAndroid = jsonResponse.getJSONObject("data").getString("mobile_version_android");
                SharedPreferences.Editor mobileVersionAndroidEditor = SYSTEM_Global.preferences.sharedPreferences.edit();
                mobileVersionAndroidEditor.putString("mobile_version_android", SYSTEM_Global.preferences.encrypt(mobileVersionAndroid));
                mobileVersionAndroidEditor.commit();

                // Start activity
                Intent intentHome = new Intent();
                intentHome.setClass(activity, PAGE_Home.class);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intentHome);
                // finish() removes this screen, so back from the home page does not return to the
                // login form.
                activity.finish();
            }
            else {
                PopupDialogFragment popDfrmDownloadLatestVersion = new PopupDialogFragment();
                popDfrmDownloadLatestVersion.message = "Your version of " + activity.getString(R.string.app_name) + " is out of date. Please upgrade your app in the Play Store.";
                // Not cancelable, so the user has to press one of the two buttons to leave it.
                popDfrmDownloadLatestVersion.setCancelable(false);

                popDfrmDownloadLatestVersion.positiveText = activity.getString(R.string.SYSTEM_DOWNLOAD);
                popDfrmDownloadLatestVersion.positiveListener = new DialogCloseListener(2, activity);
                popDfrmDownloadLatestVersion.negativeText = activity.getString(R.string.SYSTEM_OK);
                popDfrmDownloadLatestVersion.negativeListener = new DismissClickListener(2);

                // Show dialog
                popDfrmDownloadLatestVersion.show(activity.getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            // Reached for malformed JSON, a missing "data" object or field, or any other exception
            // in the branches above, including one while starting the home page.
            PopupDialogFragment popDfrmDataParseError = new PopupDialogFragment();
            popDfrmDataParseError.message = "" + activity.getString(R.string.SYSTEM_RETURN_DATA_PARSE_ERROR);

            popDfrmDataParseError.positiveText = activity.getString(R.string.SYSTEM_OK);
            popDfrmDataParseError.positiveListener = new DismissClickListener(3);

            // Show dialog
            popDfrmDataParseError.show(activity.getSupportFragmentManager(), "");
        }
    }
}
