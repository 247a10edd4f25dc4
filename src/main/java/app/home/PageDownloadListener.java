/*
 * Downloads a file the WebView hands over, using OkHttp. It first closes any page loading dialog,
 * then checks permissions, requesting them and stopping if they are missing. It then shows a
 * ProgressDialogFragment, derives a bare file name in the app's external Downloads folder, and
 * enqueues an asynchronous GET. Progress flows through ProgressInterceptor to DownloadHandler, and
 * the response is passed to DownloadResponseCallback with the output file and name.
 */
package app.home;

import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.ProgressDialogFragment;
import download.DownloadHandler;
import downloads.DownloadResponseCallback;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import network.ProgressInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import permissions.PermissionHelper;

public final class PageDownloadListener implements android.webkit.DownloadListener {
    public final PAGE_Webview webView;

    public PageDownloadListener(PAGE_Webview webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        PAGE_Webview self = webView;

        if (self.webViewController != null) {
            try {
                // The page's loading dialog is closed so it does not remain over the progress
                // dialog. Setting the field to null makes PageWebViewClient.onPageStarted create a
                // new one next time.
                self.webViewController.dismiss();
                self.webViewController = null;
            } catch (Exception ex) {}
        }

        if (!PermissionHelper.from(self).hasPermissions(PermissionHelper.requiredPermissions)) {
            self.fileChooserLauncher.launch(PermissionHelper.requiredPermissions);

            return;
        }

        Map<String, String> headerMap = new LinkedHashMap<>();

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(self.getSupportFragmentManager(), "LOADING");

        File root = self.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        root.getAbsolutePath();

        String filename = "";

        // The pattern takes the text after filename=, with optional quotes, up to the next quote.
        // For example, attachment; filename="report.pdf" yields report.pdf. A null header, or one
        // without filename=, falls back to URLUtil.guessFileName.
        if (contentDisposition == null || !contentDisposition.matches("(?i)^.*filename=\"?([^\"]+)\"?.*$")) {
            filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        } else {
            filename = contentDisposition;
            filename = filename.replaceFirst("(?i)^.*filename=\"?([^\"]+)\"?.*$", "$1");
        }

        // getName keeps only the last path segment, so "../../x.apk" becomes "x.apk" and the
        // output stays directly inside root. A blank, "." or ".." result falls back to the guessed
        // name.
        filename = new File(filename).getName();
        if (filename.trim().isEmpty() || filename.equals(".") || filename.equals("..")) {
            filename = new File(URLUtil.guessFileName(url, contentDisposition, mimetype)).getName();
        }

        File output = new File(root, filename);
        output.getAbsolutePath();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);

        requestBuilder.addHeader("Connection", "keep-alive");

        // Asks the server for an unencoded body, so the bytes received are the file itself and
        // their count can drive the progress display.
        requestBuilder.addHeader("Accept-Encoding", "identity");

        Request request = requestBuilder.build();

        DownloadHandler progressHandler = new DownloadHandler(this, progress, 24, false);

        // Default certificate and hostname checks apply to the download connection
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Added as an application interceptor, so every response of this client passes through
        // ProgressInterceptor before reaching the callback.
        clientBuilder.interceptors().add(new ProgressInterceptor(progressHandler, 0));
        OkHttpClient client = clientBuilder.build();

        client.newCall(request)
                .enqueue(new DownloadResponseCallback(this, progress, output, filename));
    }
}
