package app.home;

import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import calls.HttpCall;
import app.dialog.ProgressDialogFragment;
import downloads.DownloadResponseCallback;
import handlers.DownloadProgressHandler;
import http.HeaderListBuilder;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpRequest;
import http.HttpRequestBuilder;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import network.ProgressInterceptor;
import permissions.PermissionHelper;
import validation.HeaderValidator;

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
                self.webViewController.g(false, false);
                self.webViewController = null;
            } catch (Exception ex) {}
        }

        if (!PermissionHelper.from(self).hasPermissions(PermissionHelper.requiredPermissions)) {
            self.fileChooserLauncher.launch(PermissionHelper.requiredPermissions);

            return;
        }

        Map<String, String> headerMap = new LinkedHashMap<>();

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.j(self.s(), "LOADING");

        File root = self.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        root.getAbsolutePath();

        String filename = "";

        if (contentDisposition == null || contentDisposition.trim().equals("")) {
            filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        } else {
            filename = contentDisposition;
            filename = filename.replaceFirst("(?i)^.*filename=\"?([^\"]+)\"?.*$", "$1");
        }

        filename = new File(filename).getName();
        if (filename.trim().isEmpty() || filename.equals(".") || filename.equals("..")) {
            filename = new File(URLUtil.guessFileName(url, contentDisposition, mimetype)).getName();
        }

        File output = new File(root, filename);
        output.getAbsolutePath();

        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.url(url);

        HeaderListBuilder connectionHeaders = (HeaderListBuilder) requestBuilder.headers;
        HeaderValidator.checkName("Connection");
        HeaderValidator.checkValue("keep-alive", "Connection");
        connectionHeaders.add("Connection", "keep-alive");

        HeaderListBuilder encodingHeaders = (HeaderListBuilder) requestBuilder.headers;
        HeaderValidator.checkName("Accept-Encoding");
        HeaderValidator.checkValue("identity", "Accept-Encoding");
        encodingHeaders.add("Accept-Encoding", "identity");

        HttpRequest request = requestBuilder.build();

        DownloadProgressHandler progressHandler = new DownloadProgressHandler(this, progress, 24, false);

        // Default certificate and hostname checks apply to the download connection
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        clientBuilder.interceptors.add(new ProgressInterceptor(progressHandler, 0));
        HttpClient client = new HttpClient(clientBuilder);

        new HttpCall(client, request, false)
                .enqueue(new DownloadResponseCallback(this, progress, output, filename));
    }
}
