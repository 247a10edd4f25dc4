/*
 * Shows the navigation drawer's menu as a RecyclerView list. onCreateView inflates the layout and
 * installs an empty adapter. Each onResume rebuilds the list as a GENERAL divider followed by Home
 * and News entries, and replaces the adapter through setMenuItems. The DrawerLayout is looked up
 * in the host activity once it exists, and popBackStackTo trims the activity's fragment back
 * stack.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.delegate.MenuItemClickListener;
import data.MenuEntryMap;
import my.gov.norlenix.sukmasarawak.R.id;
import my.gov.norlenix.sukmasarawak.R.layout;
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

public class DrawerMenuFragment extends Fragment {
    public MenuAdapter menuAdapter;
    public DrawerLayout drawerLayout;
    public RecyclerView menuRecycler;


    /**
     * Issues one popBackStack per entry at position index or later, counting from 0; index 0 pops
     * every entry. Example: with 5 entries and index 2, i runs 0 to 4 and pops at 2, 3 and 4, so
     * three pops. The pops are queued rather than done at once, which is why the count is read
     * once before the loop.
     */
    public void popBackStackTo(int index) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        int ctr = fm.getBackStackEntryCount();

        for (int i=0; i<ctr; i++) {
            if (i>=index || index==0) {
                fm.popBackStack();
            }
        }

    }

    /**
     * Each call builds a new MenuAdapter and discards the previous one together with its state.
     * Any exception is swallowed; if menuRecycler is still null, the new adapter is stored in
     * menuAdapter but never attached.
     */
    public void setMenuItems(final ArrayList menuList) {
        try {
            MenuItemClickListener click = new MenuItemClickListener(this);

            menuAdapter = new MenuAdapter(0);
            menuAdapter.items = menuList;
            menuAdapter.listener = click;

            menuRecycler.setAdapter(menuAdapter);
            menuRecycler.setHasFixedSize(true);

            menuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This looks in the activity's view hierarchy, so it needs the activity's views to exist,
        // which is why it runs here and not in onAttach.
        drawerLayout = (DrawerLayout) getActivity().findViewById(id.drawer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
           // The cast result is discarded and a failure is ignored, so attaching continues with
           // any kind of context.
           androidx.appcompat.app.AppCompatActivity.class.cast(context);
        } catch (ClassCastException cce) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout.page_drawer_recyclerview, container, false);
        menuRecycler = view.findViewById(id.menuView);
        // An empty list gives the recycler an adapter and a layout manager before onResume fills
        // it.
        setMenuItems(new ArrayList());

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rows keep their insertion order: divider first, then Home, then News. The divider has an
        // empty icon and is wrapped with 5, while the entries are wrapped with 4.
        ArrayList<ParcelableArrayMap> itemList = new ArrayList();

        MenuEntryMap generalDivider = new MenuEntryMap(0);
        generalDivider.put("id", "general");
        generalDivider.put("icon", "");
        generalDivider.put("title", "GENERAL");
        itemList.add(new ParcelableArrayMap(5, generalDivider));

        MenuEntryMap homeEntry = new MenuEntryMap(0);
        homeEntry.put("id", "home");
        homeEntry.put("icon", "ic_action_bookmark");
        homeEntry.put("title", "Home");
        itemList.add(new ParcelableArrayMap(4, homeEntry));

        MenuEntryMap newsEntry = new MenuEntryMap(0);
        newsEntry.put("id", "news");
        newsEntry.put("icon", "ic_action_bookmark");
        newsEntry.put("title", "News");
        itemList.add(new ParcelableArrayMap(4, newsEntry));

        setMenuItems(itemList);
        // setMenuItems has already attached a new adapter, so this notifies that new adapter, not
        // the one from before.
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
