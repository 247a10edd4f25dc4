/*
 * Splash activity that applies the stored language to its context, shows its layout and starts a
 * SplashThread. Every touch-down wakes any thread waiting on that thread object's monitor, and
 * back presses are ignored.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.home.IdResources;
import app.home.LayoutIds;

import intents.IntentReader;

import config.LocaleWrapper;

import threads.SplashThread;

public class PAGE_SplashScreen extends androidx.appcompat.app.AppCompatActivity {
    public final IntentReader intentValidator = new IntentReader();

    public AppCompatTextView textView;
    public SplashThread splashThread;
    public PAGE_SplashScreen() {
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The locale must be wrapped in attachBaseContext, before resources are resolved, so the
        // splash text uses the saved language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase,SYSTEM_Global.getLanguage()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.page_splash_screen);
        Intent passData=getIntent();
        IntentReader.readExtra(passData, "paramPasscode");
        IntentReader.readExtra(getIntent(), "paramComp");

        textView = findViewById(IdResources.textView1);
        splashThread = new SplashThread(2,this);
        splashThread.start();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // notifyAll must run while holding the monitor, or it throws
            // IllegalMonitorStateException.
            synchronized (splashThread) {
                splashThread.notifyAll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
    }
}
