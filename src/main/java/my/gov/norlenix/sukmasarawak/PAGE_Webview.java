/*
 * Hosts a WebView that loads a URL and title taken from intent extras. After permissions are
 * granted, setupWebView inflates the layout, configures the settings, exposes WebAppBridge to page
 * scripts as "Android" and loads the page. Results from the file chooser arrive in
 * onActivityResult under code 10000 and are handed to filePathCallback as a Uri array, with
 * prepareCameraImage supplying a capture target in advance. A touch-down on the WebView schedules
 * a toast through messageHandler; a later message 2 can cancel it.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.delegate.MenuItemClickListener;

import androidx.core.content.ContextCompat;

import app.dialog.LoadingDialogFragment;

import app.home.BaseDrawerActivity;
import app.home.ColorResources;
import app.home.DrawableResources;
import app.home.IdResources;
import app.home.LayoutIds;
import app.home.MenuIds;
import app.home.PageChromeClient;
import app.home.PageDownloadListener;
import app.home.PageWebViewClient;

import intents.IntentReader;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import my.gov.norlenix.sukmasarawak.lib.views.ObservableWebView;

import permissions.PermissionHelper;

import app.session.RefreshListener;

import webbridge.BridgeHost;
import webapp.PageHost;
import app.webbridge.WebAppBridge;

public class PAGE_Webview extends BaseDrawerActivity implements View.OnTouchListener, Handler.Callback,  BridgeHost, PageHost {
    public final IntentReader intentValidator = new IntentReader();

    public String pageTitle;
    public String pageUrl;
    /**
     * A content Uri issued by FileProvider for the capture file; it is returned when a camera
     * result carries no data.
     */
    public Uri cameraImageUri;
    /**
     * A "file:" path that marks whether a capture file was prepared; onActivityResult returns
     * cameraImageUri only when this is set.
     */
    public String cameraImagePath;
    public ActivityResultLauncher fileChooserLauncher;
    public ObservableWebView webView;
    public LoadingDialogFragment webViewController;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity, and sends
     * its messages to handleMessage.
     */
    public final Handler messageHandler = new Handler(this);
    /**
     * Answered once per chooser request in onActivityResult, then cleared.
     */
    public ValueCallback filePathCallback;

    public static final int NO_RESULT = 0;

    public PAGE_Webview() {
        new ArrayList<>();
        layoutMode = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent passData=getIntent();
        // The extras are read before super.onCreate so pageTitle and pageUrl are ready for
        // setupWebView. The swipe-refresh extra is read but discarded, and setupWebView disables
        // swipe refresh anyway.
        this.pageTitle = IntentReader.readExtra(passData, "paramPageTitle");
        this.pageUrl = IntentReader.readExtra(passData, "paramURL");
        IntentReader.readExtra(passData, "paramIsEnableSwapRefresh");
        super.onCreate(savedInstanceState);

        // Despite its name, this launcher requests permissions; setupWebView runs directly only
        // when they are already held.
        this.fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MenuItemClickListener(this));

        boolean hasPermission = PermissionHelper.with(this).hasAll(PermissionHelper.requiredPermissions);
        if (!hasPermission) {
            fileChooserLauncher.launch(PermissionHelper.requiredPermissions);
        } else {
            setupWebView();
        }

        this.getSupportFragmentManager();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try{
            // If webViewController is null or dismiss throws, the exception is swallowed so
            // destruction still completes.
            this.webViewController.dismiss();
        }catch (Exception e){
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only a touch-down on the WebView schedules message 1 after 500 ms. Returning false lets
        // the WebView handle the touch as usual.
        if (v.getId()== IdResources.webView && event.getAction()== MotionEvent.ACTION_DOWN) {
            messageHandler.sendEmptyMessageDelayed(1, 500);
        }
        return false; // return false to follow the default behavior of the onTouch event
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // A message 2 arriving within those 500 ms removes the pending message 1, so no toast
        // appears.
        if(msg.what==2) {
            messageHandler.removeMessages(1);
            return true;
        }
        if(msg.what==1) {
            Toast.makeText(this, "WebView clicked", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (webView != null) {
            Objects.toString(webView.getFocusedChild());
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // When resultCode is not RESULT_OK, results stays null; passing null to a WebView file
        // callback tells it the choice was cancelled.
        if (requestCode == 10000) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                // A camera capture may return no intent; the prepared Uri is used if
                // prepareCameraImage ran.
                if (intent == null) {
                    Objects.toString(this.cameraImageUri);
                    if (this.cameraImagePath != null) {
                        results = new Uri[]{this.cameraImageUri};
                    }
                } else {
                    Objects.toString(this.cameraImageUri);
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // ClipData wins over the data string: picking three files gives an array of
                    // three Uris, and a single pick with only a data string gives one.
                    if (clipData != null || dataString != null) {
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        } else if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    } else if (this.cameraImagePath != null) {
                        results = new Uri[]{this.cameraImageUri};
                    }
                }
            }

            // The callback is cleared after answering, so each chooser request is answered once.
            this.filePathCallback.onReceiveValue(results);
            this.filePathCallback = null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_refresh, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == IdResources.menu_refresh) {
            this.reloadPage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupWebView(){
        View view = View.inflate(this,LayoutIds.page_default_webview,this.contentArea);

        // The concatenation turns a null title into the text "null" instead of throwing.
        setTitle(""+ pageTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
        this.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, ColorResources.primary_variant));

        this.webView =view.findViewById(IdResources.webView);
        // JavaScript must be on for pages to reach the "Android" bridge. File and content access
        // are allowed, but file URLs may not read other origins or other files.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE every load, including reloadPage, fetches from the network.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebAppBridge bridge = new WebAppBridge();
        bridge.activity = this;
        // Page scripts see the bridge as window.Android, and only its @JavascriptInterface methods
        // are callable.
        this.webView.addJavascriptInterface(bridge, "Android");

        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.requestFocus(View.FOCUS_DOWN);

        this.swipeRefreshLayout =view.findViewById(IdResources.swipeRefreshLayout);
        // Swipe-to-refresh starts disabled, so the refresh listener fires only if something later
        // enables the layout.
        this.swipeRefreshLayout.setEnabled(false);
        this.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(11,this));

        // Set DownloadListener for WebView
        this.webView.setDownloadListener(new PageDownloadListener(this));
        this.webView.setWebViewClient(new PageWebViewClient(this,this));
        this.webView.setWebChromeClient(new PageChromeClient(this,this));
        // Load a webpage
        this.webView.loadUrl(pageUrl);
    }

    public final void prepareCameraImage() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File storageDir = this.getExternalFilesDir( Environment.DIRECTORY_PICTURES);
        File imageFile = new File(storageDir, imageFileName);
        // The "yyyyMMdd_HHmmss" timestamp gives each capture a per-second unique name in the app's
        // external Pictures directory.
        this.cameraImagePath = "file:" + imageFile.getAbsolutePath();

        Context context = this;
        String packageName = context.getPackageName();
        // FileProvider throws IllegalArgumentException unless this authority matches a provider
        // declared in the manifest whose paths cover the file.
        String authority = packageName + ".fileprovider";
        this.cameraImageUri = FileProvider.getUriForFile(this, authority, imageFile);
    }

    public final void reloadPage() {
        try {
            // The URL is loaded again and then reloaded, and the spinner is stopped. Any
            // exception, such as a null webView before setup, is swallowed.
            this.webView.loadUrl(this.pageUrl);
            this.webView.reload();
            this.swipeRefreshLayout.setRefreshing(false);
        }catch (Exception e){
        }
    }
}
