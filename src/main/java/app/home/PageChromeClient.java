/*
 * Handles browser-UI events for the WebView hosted by PAGE_Webview. Geolocation prompts are always
 * denied. JavaScript alert and confirm appear as PopupDialogFragment dialogs whose buttons resolve
 * the JsResult through JsDialogListener. File inputs first check the permissions PermissionHelper
 * lists, then store the page's callback in webView.filePathCallback and launch a system chooser
 * with request code 10000. The result of that launch is delivered to PAGE_Webview, which holds the
 * callback.
 */
package app.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.dialog.PopupDialogFragment;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import permissions.PermissionHelper;
import app.webbridge.JsDialogListener;

public final class PageChromeClient extends WebChromeClient {
    /**
     * The hosting page. It also owns filePathCallback, cameraImageUri, prepareCameraImage and the
     * permission launcher used by the file chooser.
     */
    public final PAGE_Webview webView;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public PageChromeClient(PAGE_Webview webView, androidx.appcompat.app.AppCompatActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Callback.invoke takes origin, allow and retain. With allow false the request is refused,
        // and with retain false the refusal is not remembered, so the next request prompts again.
        callback.invoke(origin, false, false);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        final androidx.appcompat.app.AppCompatActivity self = activity;

        try {
            PopupDialogFragment dialog = new PopupDialogFragment();
            dialog.message =  message;

            String positiveText = activity.getString(StringIds.SYSTEM_OK);
            JsDialogListener dialogListener = new JsDialogListener(result, 0);
            dialog.positiveText = positiveText;
            dialog.positiveListener = dialogListener;

            dialog.show(activity.getSupportFragmentManager(), "");
        } catch (Exception ex) {
            result.cancel();
        }

        // Returning true tells the WebView this client handles the alert, so the page's script
        // waits until the JsResult is confirmed or cancelled. If building or showing the dialog
        // fails, cancel releases the script at once.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        final androidx.appcompat.app.AppCompatActivity self = activity;

        try {
            PopupDialogFragment dialog = new PopupDialogFragment();
            dialog.message =  message;

            String btnCancel = activity.getString(StringIds.SYSTEM_CANCEL);
            JsDialogListener cancelListener = new JsDialogListener(result, 1);
            // As in ActionClickListener, Cancel sits in the positive slot and OK in the negative
            // slot. JsDialogListener modes 1 and 2 are what separate the two buttons' outcomes.
            dialog.positiveText = btnCancel;
            dialog.positiveListener = cancelListener;

            String btnOk = activity.getString(StringIds.SYSTEM_OK);
            JsDialogListener okListener = new JsDialogListener(result, 2);
            dialog.negativeText = btnOk;
            dialog.negativeListener = okListener;

            dialog.show(self.getSupportFragmentManager(), "");
        } catch (Exception ex) {
            result.cancel();
        }

        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {}

    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        //region Preparation of parameters
        String[] acceptValues = fileChooserParams.getAcceptTypes();
        String acceptsAll;
        String caption = "Attachment Chooser";

        acceptsAll = Arrays.toString(fileChooserParams.getAcceptTypes());
        //endregion

        if(!PermissionHelper.from(webView).hasPermissions(PermissionHelper.requiredPermissions)){
            // Without those permissions this only requests them and returns false. The callback is
            // not stored, so the file input must be used again after permission is granted.
            webView.fileChooserLauncher.launch(PermissionHelper.requiredPermissions);
            return false;
        }

        if (webView.filePathCallback != null) {
            // A callback still pending from an earlier chooser is answered with null, meaning no
            // files, before being replaced, so its request is closed rather than left waiting.
            webView.filePathCallback.onReceiveValue(null);
        }

        webView.filePathCallback = filePathCallback;

        //region Preparation of intent
        acceptValues = fileChooserParams.getAcceptTypes();

        String acceptString = Arrays.toString(fileChooserParams.getAcceptTypes());
        ArrayList<Intent> intentList = new ArrayList<Intent>();
        PackageManager packageManager = webView.getPackageManager();
        Intent selectedIntents;
        boolean acceptsMultiple = acceptValues.length > 1 || acceptValues[0].trim().isEmpty();
        String filterCriteria = acceptValues[0];
        //endregion

        //region Capture Image Filter
        if (acceptString.trim().toUpperCase().contains("IMAGE/") || acceptsMultiple){
            selectedIntents = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            for (ResolveInfo resolveInfo: packageManager.queryIntentActivities(selectedIntents, 0)) {
                // Each camera app found for image capture gets its own explicit intent, which is
                // added as an extra chooser entry.
                final Intent targetIntent = new Intent(selectedIntents);

                targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                targetIntent.setPackage(resolveInfo.activityInfo.packageName);
                targetIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                try {
                    // cameraImageUri is read right after prepareCameraImage runs for this app and
                    // passed as EXTRA_OUTPUT, telling the camera where to write the photo. An
                    // IOException is only printed.
                    webView.prepareCameraImage();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                targetIntent.putExtra(MediaStore.EXTRA_OUTPUT, webView.cameraImageUri);
                intentList.add(targetIntent);

                String packageName = resolveInfo.activityInfo.name;
            }
        }//endregion

        //region Capture Video Filter
        if (acceptString.trim().toUpperCase().contains("VIDEO/") || acceptsMultiple) {
            selectedIntents = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            for (ResolveInfo resolveInfo: packageManager.queryIntentActivities(selectedIntents, 0)) {
                final Intent targetIntent = new Intent(selectedIntents);

                targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                targetIntent.setPackage(resolveInfo.activityInfo.packageName);
                targetIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                targetIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);//0-lowest res, 1-highest res quality)
                // 1024 * 1024 * 5 is 5,242,880 bytes. The duration limit is in seconds, so 60 caps
                // a clip at one minute.
                targetIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long)(1024 * 1024 * 5));//SIZE IN BYTES (5MB)
                targetIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);

                intentList.add(targetIntent);

                String packageName = resolveInfo.activityInfo.name;
            }
        }//endregion

        //region Capture Audio Filter
        if (acceptString.trim().toUpperCase().contains("AUDIO/") || acceptsMultiple) {
            // Sound recorder apps are offered for audio types or for an open-ended accept list.
            selectedIntents = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
            for (ResolveInfo resolveInfo: packageManager.queryIntentActivities(selectedIntents, 0)) {
                final Intent targetIntent = new Intent(selectedIntents);

                targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                targetIntent.setPackage(resolveInfo.activityInfo.packageName);
                targetIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                intentList.add(targetIntent);

                String packageName = resolveInfo.activityInfo.name;
            }
        }//endregion

        //region Chooser Filter
        selectedIntents = new Intent();
        selectedIntents.setAction(Intent.ACTION_GET_CONTENT);
        selectedIntents.setType("*/*");
        selectedIntents.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
        for (ResolveInfo resolveInfo: packageManager.queryIntentActivities(selectedIntents, 0)) {
            final Intent targetIntent = new Intent(selectedIntents);

            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            targetIntent.setPackage(resolveInfo.activityInfo.packageName);
            targetIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            targetIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }//endregion

        //region Setup chooser
        final Intent chooserIntent = Intent.createChooser(selectedIntents, caption);
        // The camera, video and audio intents appear as extra chooser options through
        // EXTRA_INITIAL_INTENTS, next to the content pickers.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
        //endregion

        webView.startActivityForResult(chooserIntent, 10000);

        // Returning true tells the WebView that filePathCallback will be answered later, once the
        // chooser result reaches PAGE_Webview.
        return true;
    }
}
