/*
 * Decides which links the WebView loads itself and which go to other apps, and shows a
 * LoadingDialogFragment while pages load. tel, mailto and sms links go to dialer, mail and SMS
 * apps. Links on the site's own domain stay in the WebView, except one subdomain, and everything
 * else opens in an external viewer. Hand-offs other than sms first record the URL in the host's
 * pageUrl. The loading dialog lives in webView.webViewController: onPageStarted shows one unless
 * one is already showing, and onPageFinished or a load error dismisses it.
 */
package app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.dialog.LoadingDialogFragment;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import webapp.PageHost;

public final class PageWebViewClient extends WebViewClient {
    public final PAGE_Webview webView;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public PageHost host;

    public PageWebViewClient(PAGE_Webview webView, androidx.appcompat.app.AppCompatActivity activity) {
        this.webView = webView;
        this.activity = activity;

        try {
            // If the activity is not a PageHost, the cast fails silently and host stays null.
            this.host = (PageHost) activity;
        } catch (ClassCastException cce) {
        }
    }

    /**
     * Returns true when the link was handed to another app, so the WebView must not load it. It
     * returns false only for the site's own domain outside the excluded subdomain. Scheme checks
     * run before host checks, and both use contains. For example, a tel: link dials, a page on the
     * site returns false and loads in place, and a link on any other host opens externally.
     */
    public boolean handleSpecialScheme(Uri uri) {
        final String urlHost = uri.getHost();
        final String urlScheme = uri.getScheme();

        if (urlScheme.toLowerCase().contains("tel")) {
            ((PAGE_Webview) host).pageUrl = uri.toString();
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(uri.toString())));

            return true;
        }

        if (urlScheme.toLowerCase().contains("mailto")) {
            ((PAGE_Webview) host).pageUrl = uri.toString();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));

            return true;
        }

        if (urlScheme.toLowerCase().contains("sms")) {
            final String smsUrl = uri.toString();

            Intent i = new Intent(Intent.ACTION_SENDTO);
            // Splitting on ':' or '?' takes the text between them, so "sms:12345?body=hi" gives
            // "12345". "sms:?body=hi" gives an empty number, because limit -1 keeps empty pieces,
            // and then a bare smsto: URI is used.
            String smsNumber = smsUrl.split("[:?]", -1)[1];

            if (!TextUtils.isEmpty(smsNumber)) {
                String uriString = "smsto:" + smsNumber;
                i.setData(Uri.parse(uriString));
            } else {
                i.setData(Uri.parse("smsto:"));
            }

            if (smsUrl.contains("body=")) {
                // Takes the value after body= up to the next & and URL-decodes it, so
                // "body=hello%20there&x=1" gives "hello there".
                String body = smsUrl.split("body=", -1)[1].split("&")[0];

                try {
                    body = URLDecoder.decode(body, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(body)) {
                    i.putExtra("sms_body", body);
                }
            }

            // resolveActivity returns null when no app handles the SMS intent, so a toast is shown
            // instead of calling startActivity, which would throw ActivityNotFoundException.
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
            } else {
                String body = "No SMS app found.";
                Toast.makeText(activity, body, Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        // Hosts containing google.com always open externally.
        if (urlHost != null && urlHost.toLowerCase().contains("google.com")) {
            ((PAGE_Webview) host).pageUrl = uri.toString();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));

            return true;
        }

        if (urlHost != null && urlHost.toLowerCase().contains("sukmasarawak2024.my")) {
            // Within the site's domain, only this one subdomain opens externally; every other host
            // on the domain returns false and loads inside the WebView.
            if (urlHost.toLowerCase().contains("rs.sukmasarawak2024.my")) {
                ((PAGE_Webview) host).pageUrl = uri.toString();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));

                return true;
            }

            return false;
        }

        ((PAGE_Webview) host).pageUrl = uri.toString();
        // Any link that no rule above matched leaves the app in an external viewer.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())));

        return true;
    }

    public boolean handleUrlOverride(WebView view, String url) {
        return handleSpecialScheme(Uri.parse(url));
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest req, final WebResourceError rerr) {
        // The newer callback unpacks its arguments and forwards them to the older signature, so
        // both paths share one dismissal.
        onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            webView.webViewController.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();

        if (handleSpecialScheme(uri)) {
            return true;
        }

        return handleSpecialScheme(uri);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The String overload serves older WebView versions and goes through the same routing as
        // the request overload.
        return handleSpecialScheme(Uri.parse(url)) ? true : handleUrlOverride(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // The try absorbs a null controller or a dialog that cannot be dismissed at this
            // point.
            webView.webViewController.dismiss();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        try {
            // The nested checks keep repeated page starts before a finish from stacking a second
            // dialog over one that is still showing.
            if (webView.webViewController != null) {
                if (webView.webViewController.getDialog() != null) {
                    if (webView.webViewController.getDialog().isShowing()) {
                        return;
                    }
                }
            }

            (webView.webViewController = new LoadingDialogFragment()).message = webView.getString(StringIds.SYSTEM_LOADING);
            webView.webViewController.show(webView.getSupportFragmentManager(), "PROGRESS");
        } catch (Exception ex) {}
    }
}
