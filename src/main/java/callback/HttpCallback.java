/*
 * Finishes the login request. OkHttp calls both methods on its own thread, so all dialog and
 * activity work is posted to the main thread with runOnUiThread. The handler's target is cast to
 * PAGE_Login, so it must be that activity.
 */
package callback;

import java.io.IOException;

import app.dialog.LoadingDialogFragment;
import app.dialog.PopupDialogFragment;
import app.home.DismissClickListener;
import app.home.MenuClickHandler;
import app.home.StringIds;
import my.gov.norlenix.sukmasarawak.PAGE_Login;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The login request's reply: the loading dialog goes, the body is handed to
 * PAGE_Login.handleVersionResponse on the main thread; a failed request is told in a dialog.
 */
public final class HttpCallback implements Callback {
    public final MenuClickHandler handler;
    public final LoadingDialogFragment dialog;

    public HttpCallback(MenuClickHandler handler, LoadingDialogFragment dialog, int kind, boolean flag) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The cast throws ClassCastException if the handler's target is any other activity.
        PAGE_Login login = (PAGE_Login) handler.getTarget();
        login.runOnUiThread(() -> {
            // Whatever the outcome, the loading dialog is dismissed before anything else is shown.
            dialog.dismiss();
            PopupDialogFragment popup = new PopupDialogFragment();
            popup.message = login.getString(StringIds.SYSTEM_NO_INTERNET);
            popup.positiveText = login.getString(StringIds.SYSTEM_OK);
            // Action 0 is passed to the OK button's DismissClickListener.
            popup.positiveListener = new DismissClickListener(0);
            popup.show(login.getSupportFragmentManager(), "");
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, and only the resulting text is passed into
        // the posted task.
        String body = response.body().string();
        PAGE_Login login = (PAGE_Login) handler.getTarget();
        login.runOnUiThread(() -> {
            dialog.dismiss();
            // The version handling runs on the main thread with the login activity and the full
            // body text.
            PAGE_Login.handleVersionResponse(login, body);
        });
    }
}
