/*
 * Application class that installs secondary dex files when its base context is attached, then, in
 * onCreate, wraps the private "MY_SHARED_PREF" store in a static SecurePreferences. The static
 * getters read the passcode and the language through that object, so they work only after onCreate
 * has assigned it; Android runs Application.onCreate before any activity is created. setLanguage
 * writes an encrypted value straight to the underlying store.
 */
package my.gov.norlenix.sukmasarawak;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import dex.DexInstaller;

import java.io.File;

import prefs.SecurePreferences;

public class SYSTEM_Global extends Application {
    public static SecurePreferences preferences;
    public static String languageKey = "force_local";
    public static String getPasscode(){
        return preferences.getString("encrypted_passcode","");
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Install the secondary dex files once
        if (!DexInstaller.installed) {
            ApplicationInfo info = null;
            try {
                try {
                    info = getApplicationInfo();
                } catch (RuntimeException e) {
                }
                if (info != null) {
                    DexInstaller.install(this, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    @Override
    public final void onCreate() {
        String packageName =getApplicationContext().getPackageName();
        Context context = getApplicationContext();
        this.languageKey="force_local";
        SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE); // 0 - for private mode
        SecurePreferences securePreferences = new SecurePreferences();
        "android_id".getBytes();
        securePreferences.sharedPreferences = sharedPreferences;
        securePreferences.context = this;
        // The static is assigned before super.onCreate so any later reader finds it set.
        preferences=securePreferences;
        super.onCreate();
    }

    public static String getLanguage(){
        // Falls back to "en" when no language is stored.
        return preferences.getString(languageKey,"en");
    }

    public static void setLanguage(String language){
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        editor.putString(languageKey, preferences.encrypt(language));
        // commit writes synchronously; its success flag is ignored.
        editor.commit();
    }
}
