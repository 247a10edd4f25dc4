/*
 * Handles clicks on the language screen, choosing what to do from an action code fixed when the
 * listener is built. Code 0 switches the app to "en" and code 1 to "ms", unless the global
 * language already matches. A switch writes an encrypted "home_page_exit" value of "true" through
 * the shared SecurePreferences, sets the language in SYSTEM_Global and starts PAGE_SplashScreen
 * again. Every other code goes back through the activity's onBackPressed.
 */
package app.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import config.FeatureFlags;

import my.gov.norlenix.sukmasarawak.PAGE_SplashScreen;
import my.gov.norlenix.sukmasarawak.SYSTEM_Global;
import prefs.SecurePreferences;

public final class LanguageClickListener
        implements View.OnClickListener {
    /**
     * 0 means English, 1 means Malay and anything else means back; LanguageFragment passes 0 and 1
     * for its buttons and 2 or 3 for the toolbar arrow.
     */
    public final int action;
    /**
     * Gives access to the host activity, startActivity and drawerLayout. drawerLayout is only
     * assigned in the fragment's onActivityCreated, so it must have run before a language click
     * when the flag is off.
     */
    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment paramLanguageFragment, int paramInt) {
        this.action = paramInt;
        this.fragment = paramLanguageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Codes 2, 3 and any other value all reach onBackPressed; only 0 and 1 differ.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    this.fragment.getActivity().onBackPressed();

                    return;
                }
                this.fragment.getActivity().onBackPressed();

                return;
            }
            // The stored language is trimmed and uppercased before comparing, so " ms" or "Ms"
            // count as already Malay, and the click then does nothing.
            if (!SYSTEM_Global.getLanguage().trim().toUpperCase().equals("MS")) {
                if (!FeatureFlags.enabled) {
                    this.fragment.drawerLayout.closeDrawers();
                }
                // store the new language and restart from the splash screen
                SecurePreferences localSecurePreferences = SYSTEM_Global.preferences;
                SharedPreferences.Editor localEditor = localSecurePreferences.sharedPreferences.edit();
                localEditor.putString("home_page_exit", localSecurePreferences.encrypt(Boolean.toString(true)));
                // commit() writes synchronously, so the flag is saved before the language changes
                // and the splash screen starts.
                localEditor.commit();
                SYSTEM_Global.setLanguage("ms");
                Intent intent = new Intent();
                intent.setClass(this.fragment.getActivity(), PAGE_SplashScreen.class);
                // With CLEAR_TOP, if the splash screen is already in the task, the activities
                // above it are finished instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(intent);
            }
            return;
        }
        // Action 0: the same steps as the Malay branch, with "EN" as the check and "en" as the new
        // value.
        if (!SYSTEM_Global.getLanguage().trim().toUpperCase().equals("EN")) {
            if (!FeatureFlags.enabled) {
                this.fragment.drawerLayout.closeDrawers();
            }
            // store the new language and restart from the splash screen
            SecurePreferences localSecurePreferences = SYSTEM_Global.preferences;
            SharedPreferences.Editor sharedPreferencesEditor = localSecurePreferences.sharedPreferences.edit();
            sharedPreferencesEditor.putString("home_page_exit", localSecurePreferences.encrypt(Boolean.toString(true)));
            sharedPreferencesEditor.commit();
            SYSTEM_Global.setLanguage("en");
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), PAGE_SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.fragment.startActivity(intent);
        }
    }
}
