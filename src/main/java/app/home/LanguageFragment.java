/*
 * Shows a screen for switching between English and Malay and sends its controls to
 * LanguageClickListener. onCreateView inflates page_news and gives the two buttons action codes 0
 * (English) and 1 (Malay). onActivityCreated then finds the drawer, the right drawer container and
 * the toolbar in the host activity's layout, sets the title, locks the right drawer and points the
 * toolbar arrow at code 2 or 3. Both of those codes go back. The listener later reads drawerLayout
 * from this fragment, so the fragment has to be attached and past onActivityCreated first.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import config.FeatureFlags;

public class LanguageFragment extends Fragment
{
    /**
     * These three views belong to the activity's layout, not to this fragment's view; they stay
     * null until onActivityCreated.
     */
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public View rightDrawerContainer;

    public LanguageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        drawerLayout = (DrawerLayout) getActivity().findViewById(IdResources.drawer);
        // The result of this lookup is not kept.
        getActivity().findViewById(IdResources.leftDrawerContainer);
        rightDrawerContainer = getActivity().findViewById(IdResources.rightDrawerContainer);

        toolbar = (Toolbar) getActivity().findViewById(IdResources.toolbar);

        activity.setTitle(getString(StringIds.label_language));

        // Locks only the right drawer closed, so the user can't swipe it open on this screen; the
        // left drawer keeps its mode.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerContainer);

        // Both branches set the same icon and differ only in the action code;
        // LanguageClickListener treats 2 and 3 the same, so the arrow goes back either way.
        if(FeatureFlags.enabled == false) {
            toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
            toolbar.setNavigationOnClickListener(new LanguageClickListener(this, 2));
        } else {
            toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
            toolbar.setNavigationOnClickListener(new LanguageClickListener(this, 3));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuses the page_news layout; its buttonLanguage and buttonOpen buttons become the
        // English and Malay buttons.
        View rootView = inflater.inflate(LayoutIds.page_news, container, false);

        Button buttonEnglish = (Button) rootView.findViewById(IdResources.buttonLanguage);
        // The button labels are literal strings, so they stay the same whichever language is
        // active.
        buttonEnglish.setText("change to en");
        buttonEnglish.setOnClickListener(new LanguageClickListener(this, 0));

        Button buttonMalay = (Button) rootView.findViewById(IdResources.buttonOpen);
        buttonMalay.setText("change to bm");
        buttonMalay.setOnClickListener(new LanguageClickListener(this, 1));

        TextView labelLanguage = (TextView) rootView.findViewById(IdResources.textView);

        return rootView;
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
}
