/*
 * Click handler for PAGE_Login that opens a URL from ApiUrls in a viewer: action 0 opens the
 * registration page and every other action opens the privacy page, each resolved for the current
 * user group at click time.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import my.gov.norlenix.sukmasarawak.PAGE_Login;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final PAGE_Login loginPage;
    @Override
      public final void onClick(View v) {
        int i = this.action;
        PAGE_Login loginPage = this.loginPage;
          switch (i) {
              case 0:
                  loginPage.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUrls.getUrl("GET_REGISTER"))));
                  break;
            default:
                loginPage.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ApiUrls.getUrl("GET_PRIVACY"))));
                break;
        }
    }

    public LoginClickListener(PAGE_Login pageLogin, int i) {
        this.action = i;
        this.loginPage = pageLogin;
    }
}
