/*
 * Shows the news screen inside the host activity's drawer layout and sends its controls to
 * PageClickListener by action code. onCreateView inflates page_news and binds code 0 to
 * buttonLanguage and code 1 to buttonOpen. Code 1 opens LanguageFragment and code 0 goes back.
 * onActivityCreated runs after the view exists. It finds the activity's drawer, right drawer
 * container and toolbar, sets the title from label_news, locks the right drawer closed and gives
 * the back arrow code 2 or 3. PageClickListener reads drawerLayout for code 1 when the flag is
 * off, so onActivityCreated must have run first.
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

public class NewsFragment extends Fragment
{
    /**
     * Views from the activity's layout, assigned only in onActivityCreated; they are null while
     * only onCreateView has run.
     */
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public View rightDrawerContainer;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        drawerLayout = (DrawerLayout) getActivity().findViewById(IdResources.drawer);
        getActivity().findViewById(IdResources.leftDrawerContainer);
        rightDrawerContainer = getActivity().findViewById(IdResources.rightDrawerContainer);

        toolbar = (Toolbar) getActivity().findViewById(IdResources.toolbar);

        activity.setTitle(getString(StringIds.label_news));

        // Keeps the right drawer from being swiped open while the news screen is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightDrawerContainer);

        // Both branches set the same arrow icon; PageClickListener treats codes 2 and 3 alike, so
        // the arrow goes back in both cases.
        if(FeatureFlags.enabled == false) {
            toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
            toolbar.setNavigationOnClickListener(new PageClickListener(this, 2));
        } else {
            toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
            toolbar.setNavigationOnClickListener(new PageClickListener(this, 3));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(LayoutIds.page_news, container, false);

        // Code 0 on this button goes back, even though the variable is named buttonOpen.
        Button buttonOpen = (Button) rootView.findViewById(IdResources.buttonLanguage);
        buttonOpen.setOnClickListener(new PageClickListener(this, 0));

        // Code 1 on this button opens LanguageFragment in main_content_area.
        Button buttonNext = (Button) rootView.findViewById(IdResources.buttonOpen);
        buttonNext.setOnClickListener(new PageClickListener(this, 1));

        TextView labelInfo = (TextView) rootView.findViewById(IdResources.textView);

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
