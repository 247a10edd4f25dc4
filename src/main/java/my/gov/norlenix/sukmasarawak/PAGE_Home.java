/*
 * Main screen after login: a drawer activity that shows a single home fragment, checks the Play
 * Store for an app update when created, and offers an EN/MS language menu. Both the update flow's
 * activity result and the update-info lookup are handled by HomeUpdateCallback instances built
 * around this activity, and the install-state listener is unregistered when the activity is
 * destroyed.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Locale;

import app.home.BaseDrawerActivity;
import app.home.HomeFragment;
import app.home.HomeUpdateCallback;
import app.home.UpdateStateListener;

public class PAGE_Home extends BaseDrawerActivity {

    public static final int DEFAULT_FLAGS = 0;

    public AppUpdateManager appUpdateManager;
    public final UpdateStateListener installStateListener = new UpdateStateListener();
    public ActivityResultLauncher resultLauncher;

    public PAGE_Home() {
        layoutMode = 2;
    }

    @Override
    public void onBackPressed() {
        // Gives the home fragment a chance to react to back first; the activity's own back
        // handling below still runs in every case.
        Fragment fragment = getSupportFragmentManager().findFragmentById(contentArea.getId());
        if( fragment instanceof HomeFragment ) {
            ((HomeFragment) fragment).onBackPressed();
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreate() or a configuration change the restored back stack already holds the
        // fragment, so a new one is added only on a fresh start; putting it on the back stack
        // means a later back press pops it.
        if(getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            HomeFragment topSearch = new HomeFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(contentArea.getId(), topSearch, "FRAGMENT_Home")
                    .addToBackStack(null)
                    .commit();
        }

        // Result launchers have to be registered while the activity is being created, before it is
        // started, so this cannot move to a later callback.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeUpdateCallback(this));

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Returns an intent object that you use to check for an update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_language, menu);
        return true;
    }

    @Override
    public void onDestroy(){
        // When status updates are no longer needed, unregister the listener.
        if(appUpdateManager != null) appUpdateManager.unregisterListener(installStateListener);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Matching is on the item's displayed title, so any title other than exactly "EN" or "MS"
        // falls through to the default handling.
        if(item.getTitle().equals("EN")){
            setAppLanguage("en");

            return true;
        }
        if(item.getTitle().equals("MS")){
            setAppLanguage("ms");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            SYSTEM_Global.preferences.getString("notification_token", "");
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setAppLanguage(String strLanguage) {
        SYSTEM_Global.setLanguage(strLanguage);

        final Configuration configuration = getApplication().getResources().getConfiguration();
        final Locale locale = new Locale("en");
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        getApplication().getResources().updateConfiguration(configuration, getApplication().getResources().getDisplayMetrics());
        // recreate() rebuilds the activity so its views are inflated again under the updated
        // resource configuration.
        recreate();
    }
}
