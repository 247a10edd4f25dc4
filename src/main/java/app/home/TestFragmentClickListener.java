/*
 * Handles clicks on a TestFragment's controls, where the action number fixed at construction
 * decides what a click does. Action 0 opens a single-choice language dialog, action 1 opens a
 * cancelable loading dialog, and any other value opens the owner's start drawer. All three paths
 * reach the screen through the owner fragment's activity.
 */
package app.home;

import android.view.View;

import app.dialog.LoadingDialogFragment;
import app.dialog.PopupDialogFragment;

import my.gov.norlenix.sukmasarawak.SYSTEM_Global;

public final class TestFragmentClickListener implements View.OnClickListener {
    
    /**
     * Chosen once by whoever builds the listener, so one instance always does the same thing.
     */
    public final int action;
    public final TestFragment owner;
    
    public TestFragmentClickListener(TestFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {
        
        switch (this.action){

            // Single-choice language dialog
            case 0:
                TestFragment _this = this.owner;
                PopupDialogFragment dialog = new PopupDialogFragment();
                String[] items = _this.getResources().getStringArray(ArrayResources.Language);

                dialog.isSingleChoice = true;
                // The checked row comes from owner.position, which is forced to 1 only when the
                // current language upper-cases to MS; otherwise the owner's stored position is
                // kept.
                if(SYSTEM_Global.getLanguage().toUpperCase().equals("MS")){
                    _this.position = 1;
                }
                dialog.positiveText = _this.getString(StringIds.SYSTEM_OK);
                dialog.positiveListener = new DismissClickListener(0);
                dialog.negativeText = _this.getString(StringIds.SYSTEM_CANCEL);
                dialog.negativeListener = new DismissClickListener(1);
                dialog.items = items;
                dialog.checkedItem = _this.position;
                // The neutral listener gets the owner fragment.
                dialog.neutralListener = new DialogCloseListener(1, _this);
                dialog.show(_this.getActivity().getSupportFragmentManager(), "");

                break;
            // Cancelable loading dialog
            case 1:

                LoadingDialogFragment dialog1 = new LoadingDialogFragment();
                dialog1.message = "Loading";
                // The PROGRESS tag is what lets the fragment be found again through the fragment
                // manager.
                dialog1.show(this.owner.getActivity().getSupportFragmentManager(), "PROGRESS");
                dialog1.setCancelable(true);

                break;
            default:

                // Every action other than 0 and 1 lands here.
                this.owner.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);

                break;
        }

    }
}
