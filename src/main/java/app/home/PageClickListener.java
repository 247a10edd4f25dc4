/*
 * Handles NewsFragment clicks by action code. Code 1 replaces the content of main_content_area
 * with a new LanguageFragment tagged "FRAGMENT_Sample2" and adds the change to the back stack. It
 * also closes the drawers when FeatureFlags.enabled is false. Every other code calls the
 * activity's onBackPressed.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import config.FeatureFlags;

public final class PageClickListener implements View.OnClickListener {
    public final int action;
    public final NewsFragment fragment;

    public PageClickListener(NewsFragment paramNewsFragment, int paramInt) {
        action = paramInt;
        fragment = paramNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;

        // The default, 3, 2 and 0 branches do the same thing, so any code except 1 goes back.
        switch (i) {
            default:
                fragment.getActivity().onBackPressed();
                break;
            case 3:
                fragment.getActivity().onBackPressed();
                break;
            case 2:
                fragment.getActivity().onBackPressed();
                break;
            case 1: {
                LanguageFragment languageFragment = new LanguageFragment();
                // Uses the activity's fragment manager, not a child manager, so the replacement
                // covers the whole content area, including this NewsFragment.
                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(IdResources.main_content_area, languageFragment, "FRAGMENT_Sample2");
                // Keeping the transaction on the back stack means a later onBackPressed from
                // LanguageFragment pops it and brings back the news screen.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

                // drawerLayout comes from NewsFragment.onActivityCreated, so this branch needs
                // that method to have run.
                if (FeatureFlags.enabled == false) {
                    fragment.drawerLayout.closeDrawers();
                }
                break;
            }
            case 0:
                fragment.getActivity().onBackPressed();
                break;
        }
    }
}
