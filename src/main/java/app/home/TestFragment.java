/*
 * Shows a test screen titled with label_home, with an options menu and two buttons, inside the
 * host activity's drawer layout. onCreate turns on the options menu. onCreateView inflates
 * page_test and binds buttonLanguage and buttonDialog to TestFragmentClickListener codes 0 and 1.
 * onActivityCreated finds the drawer, right drawer container and toolbar in the activity and sets
 * up navigation according to FeatureFlags.enabled. onCreateOptionsMenu inflates menu_main and sets
 * the right drawer's lock mode using drawerLayout, so it relies on onActivityCreated having run. A
 * denied permission for request code 100 shows a long toast.
 */
package app.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import config.FeatureFlags;

public class TestFragment extends Fragment
{
    /**
     * Views from the activity's layout, null until onActivityCreated assigns them;
     * onCreateOptionsMenu uses drawerLayout and rightDrawerContainer.
     */
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public View rightDrawerContainer;

    public int position = 0;

    public TestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        // The lookups go through the activity, so these ids must exist in the activity's layout,
        // not in page_test.
        drawerLayout = (DrawerLayout) getActivity().findViewById(IdResources.drawer);
        getActivity().findViewById(IdResources.leftDrawerContainer);
        rightDrawerContainer = getActivity().findViewById(IdResources.rightDrawerContainer);

        toolbar = (Toolbar) getActivity().findViewById(IdResources.toolbar);

        activity.setTitle(getString(StringIds.label_home));

        // With the flag off, the toolbar shows the drawer icon and hands clicks to
        // TestFragmentClickListener with action 2. With the flag on, the icon is removed and
        // IndexClickListener(1) takes the clicks.
        if(FeatureFlags.enabled == false) {
            toolbar.setNavigationIcon(DrawableResources.ic_drawer);
            toolbar.setNavigationOnClickListener(new TestFragmentClickListener(this, 2));
        } else {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(new IndexClickListener(1));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // menu_main provides the menu items, including the action_logout item checked below.
        inflater.inflate(MenuIds.menu_main, menu);

        // the right drawer may only be swiped while it is open
        if(drawerLayout.isDrawerOpen(GravityCompat.END))
        {
            // The lock mode is set only when the menu is created or rebuilt, so opening or closing
            // the drawer does not update it until then.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, rightDrawerContainer);
        }
        else
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerContainer);
        }

        // Called after this fragment's own items are inflated into the same menu.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(LayoutIds.page_test, container, false);

        // Code 0 goes to TestFragmentClickListener; the button keeps the buttonLanguage id from
        // the layout.
        Button buttonOpen = (Button) rootView.findViewById(IdResources.buttonLanguage);
        buttonOpen.setOnClickListener(new TestFragmentClickListener(this, 0));

        Button buttonOpenDialog = (Button) rootView.findViewById(IdResources.buttonDialog);
        buttonOpenDialog.setOnClickListener(new TestFragmentClickListener(this, 1));

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int menuId = item.getItemId();
        // Returning true marks logout as handled, so it is not passed on to other handlers.
        if(menuId == IdResources.action_logout)
        {
            return true;
        }

        // Any other item falls through to the default handling, which lets the activity or other
        // fragments claim it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; results for any other code are ignored.
        switch(requestCode) {
            case 100:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                }

                break;
        }
    }
}
