/*
 * Drives the in-app update flow for PAGE_Home: onSuccess receives the AppUpdateInfo and, when an
 * update is offered, launches the update screen through home.resultLauncher, and onActivityResult
 * turns the returned result code into a toast. Both callbacks act on the same home page held from
 * construction.
 */
package app.home;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import my.gov.norlenix.sukmasarawak.PAGE_Home;
import tasks.OnSuccessListener;

public final class HomeUpdateCallback implements ActivityResultCallback, OnSuccessListener {

    public final PAGE_Home home;

    public HomeUpdateCallback(PAGE_Home home) {
        this.home = home;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        PAGE_Home home = this.home;

        // RESULT_OK shows nothing, result code 0 shows Update Canceled, and any other code shows
        // Update Failed.
        if (resultCode == Activity.RESULT_OK) {
            // update accepted, nothing to report
        } else if (resultCode != 0) {
            Toast.makeText(home, "Update Failed", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(home, "Update Canceled", Toast.LENGTH_LONG).show();
         }
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        PAGE_Home home = this.home;

        // Only an availability of exactly 2 continues; any other value returns without action.
        if (appUpdateInfo.updateAvailability() != 2) {

        } else {
           // Validation of the update options; both required properties are always set here
           byte b = (byte) ((byte) (0 | 1) | 2);
           byte b2 = 2;
           if(b != 3) {
              StringBuilder sb = new StringBuilder();
              if ((b & 1) == 0) {
                 sb.append(" appUpdateType");
              }
              if (!((b & 2) != 0)) {
                 sb.append(" allowAssetPackDeletion");
              }
              throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
           }

            AppUpdateInfo info = appUpdateInfo;
            // With no intent for these options nothing is launched and the flow is not marked
            // started.
            if (info.updateIntentFor(new AppUpdateOptions(1, false)) == null) {
                return;
            }

            ActivityResultLauncher launcher = home.resultLauncher;

            // b is already 3 and b2 is 2, so 3 | 2 | 2 stays 3 and this check passes as well.
            b = (byte) ((b | b2) | 2);
            if (b != 3) {
                StringBuilder sb = new StringBuilder();
                if ((b & 1) == 0) {
                    sb.append(" appUpdateType");
                }
                if ((b & b2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }

            AppUpdateOptions options = new AppUpdateOptions(1 /* immediate update */, false);

            // flowStarted is set before launching so a second success callback for the same info
            // cannot open the update screen twice; a null launcher skips the launch without
            // marking the flow.
            if (launcher != null && info.updateIntentFor(options) != null && !info.flowStarted) {
                info.flowStarted = true;
                IntentSender intentSender = info.updateIntentFor(options).getIntentSender();
                launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
            }
        }
    }
}
