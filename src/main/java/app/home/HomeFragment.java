/*
 * Builds the home screen: a grid of menu tiles, a language-dependent banner, and the wiring of the
 * host activity's language button and privacy link. onCreateView inflates the layout, keeps
 * references to the grid, banner and a disabled swipe-refresh layout, and swaps in the Malay
 * banner when the global language is "ms". onActivityCreated then reaches into the activity's own
 * views, hiding its toolbar and binding click listeners, so the activity must provide toolbar,
 * btnLang and txtPrivacyLink views. Each onResume rebuilds nine link entries from ApiUrls and
 * string resources and installs a fresh MenuAdapter and GridLayoutManager, so titles and URLs
 * follow the current language and endpoints.
 */
package app.home;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.delegate.MenuItemClickListener;
import config.FeatureFlags;
import data.MenuEntryMap;

import my.gov.norlenix.sukmasarawak.SYSTEM_Global;
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

public class HomeFragment extends Fragment {

    /**
     * Looked up from the host activity, not from this fragment's layout, in onActivityCreated; it
     * stays null until then.
     */
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public Button btnLang;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView imageView;
    /**
     * Fragments need a public no-argument constructor so the system can recreate them; this one
     * also calls SYSTEM_Global.getPasscode three times, discarding each result.
     */
    public HomeFragment() {

        SYSTEM_Global.getPasscode();
        SYSTEM_Global.getPasscode();
        SYSTEM_Global.getPasscode();

    }

    /**
     * Saves the code in SYSTEM_Global and makes it the process default Locale;
     * createConfigurationContext returns a separate Context that is not stored, so this fragment's
     * existing resources are not switched by that call. The fragment must be attached, since
     * requireContext throws otherwise.
     */
    public static void setLanguage(HomeFragment fragment, String language){
        SYSTEM_Global.setLanguage(language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        fragment.requireContext().createConfigurationContext(config);
    }

    // Appends "&" or "?" so that query parameters can follow the URL
    public final String updateURLWithQueryString(String url, String query){
        String result = url.trim();
        if(result.contains("?"))
            result += "&";
        else
            result += "?";
        return result;
    }

    // PAGE_Home passes back presses here first; the home page has nothing of its own to undo.
    public void onBackPressed() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts in to options-menu callbacks; the overrides below only defer to Fragment.
        setHasOptionsMenu(true);


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View v = inflater.inflate(LayoutIds.page_home, container, false);
        recyclerView = (RecyclerView) v.findViewById(IdResources.recyclerView);
        imageView = v.findViewById(IdResources.imageView);

        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(IdResources.swipeRefreshLayout);
        // Disabled so pull gestures do not start a refresh; the listener below is registered
        // regardless.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener (new app.session.RefreshListener (10,HomeFragment.this));

        // Only "ms" replaces the banner; any other language keeps the image defined in the layout.
        if (SYSTEM_Global.getLanguage().equals("ms")){
            imageView.setImageDrawable(ResourcesCompat.getDrawable(v.getResources(), DrawableResources.banner_24_ms, requireContext().getTheme()));
        }


        return v;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 is handled: an empty result, as on a cancelled request, or a first
        // permission not granted shows the long toast; a grant does nothing further.
        switch (requestCode) {
            case 100:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(),"The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission",Toast.LENGTH_LONG).show();
                }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Clears the activity title. The toolbar is hidden yet still configured below, so showing
        // it elsewhere would display no navigation icon and send navigation clicks to
        // IndexClickListener(0).
        getActivity().setTitle("");
        toolbar = (Toolbar) getActivity().findViewById(IdResources.toolbar);
        toolbar.setVisibility(View.GONE);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener (new IndexClickListener(0));


        // These views belong to the activity layout, so the host must provide btnLang and
        // txtPrivacyLink; a null from findViewById would throw on the next call.
        this.btnLang = (Button) (getActivity().findViewById(IdResources.btnLang));
        // The label is "BM" only for "ms" and "EN" for every other language code.
        if ((SYSTEM_Global.getLanguage()).equals("ms")) {
            this.btnLang.setText("BM");
        } else {
            this.btnLang.setText("EN");
        }
        this.btnLang.setOnClickListener (new ActionClickListener(HomeFragment.this, 0));

        TextView privacylink = (TextView) (getActivity().findViewById(IdResources.txtPrivacyLink));
        privacylink.setOnClickListener (new ActionClickListener(HomeFragment.this, 1));

    }



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume so getString and ApiUrls are read again, picking up a language
        // or URL change made while the fragment was paused.
        List<ParcelableArrayMap> list = new ArrayList<>();

        // Every entry has the same keys: menu_type "link", an icon drawable name, a localized
        // title, empty company and download_url, and either a website or a package_name.
        MenuEntryMap _about_us = new MenuEntryMap(0);
        _about_us.put("menu_type", "link");
        _about_us.put("image", "icon_about_us");
        _about_us.put("title", getString(StringIds.menu_about_us));
        _about_us.put("company", "");
        // The "" + prefix only forces string concatenation; updateURLWithQueryString adds "?" or
        // "&" to the ApiUrls value, and the empty query adds nothing after it.
        _about_us.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_ABOUT_US"), ""));
        _about_us.put("package_name", "");
        _about_us.put("download_url", "");
        // List order here is the order handed to the adapter below.
        list.add(new ParcelableArrayMap(8,_about_us));



        MenuEntryMap _schedule = new MenuEntryMap(0);
        _schedule.put("menu_type", "link");
        _schedule.put("image", "icon_schedule");
        _schedule.put("title", getString(StringIds.menu_schedule));
        _schedule.put("company", "");
        _schedule.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_SCHEDULE"), ""));
        _schedule.put("package_name", "");
        _schedule.put("download_url", "");
        list.add(new ParcelableArrayMap(8,_schedule));

        MenuEntryMap game_results = new MenuEntryMap(0);
        game_results.put("menu_type", "link");
        game_results.put("image", "icon_game_results");
        game_results.put("title", getString(StringIds.menu_game_result));
        game_results.put("company", "");
        game_results.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_GAME_RESULT"), ""));
        game_results.put("package_name", "");
        game_results.put("download_url", "");
        list.add(new ParcelableArrayMap(8,game_results));

        MenuEntryMap event_location = new MenuEntryMap(0);
        event_location.put("menu_type", "link");
        event_location.put("image", "icon_event");
        event_location.put("title", getString(StringIds.menu_event_location));
        event_location.put("company", "");
        event_location.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_VENUE"), ""));
        event_location.put("package_name", "");
        event_location.put("download_url", "");
        list.add(new ParcelableArrayMap(8,event_location));

        MenuEntryMap news = new MenuEntryMap(0);
        news.put("menu_type", "link");
        news.put("image", "icon_news");
        news.put("title", getString(StringIds.menu_news));
        news.put("company", "");
        news.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_NEWS_FEED"), ""));
        news.put("package_name", "");
        news.put("download_url", "");
        list.add(new ParcelableArrayMap(8,news));

        MenuEntryMap video_gallery = new MenuEntryMap(0);
        video_gallery.put("menu_type", "link");
        video_gallery.put("image", "icon_video");
        video_gallery.put("title", getString(StringIds.menu_videos));
        video_gallery.put("company", "");
        video_gallery.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_VIDEOS"), ""));
        video_gallery.put("package_name", "");
        video_gallery.put("download_url", "");
        list.add(new ParcelableArrayMap(8,video_gallery));

        MenuEntryMap tourism = new MenuEntryMap(0);
        tourism.put("menu_type", "link");
        tourism.put("image", "icon_sarawak_tourism");
        tourism.put("title", getString(StringIds.menu_sarawak_tourism));
        tourism.put("company", "");
        // The only entry with an empty website and a non-empty package_name.
        tourism.put("website", "");
        tourism.put("package_name", "stb.sarawakmoretodiscover.com");
        tourism.put("download_url", "");
        list.add(new ParcelableArrayMap(8,tourism));

        MenuEntryMap tvs = new MenuEntryMap(0);
        tvs.put("menu_type", "link");
        tvs.put("image", "icon_tvs");
        tvs.put("title", getString(StringIds.menu_tvs));
        tvs.put("company", "");
        tvs.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_TVS"), ""));
        tvs.put("package_name", "");
        tvs.put("download_url", "");
        list.add(new ParcelableArrayMap(8,tvs));

        MenuEntryMap parasukma = new MenuEntryMap(0);
        parasukma.put("menu_type", "link");
        parasukma.put("image", "icon_para_sukma");
        parasukma.put("title", getString(StringIds.menu_para_sukma));
        parasukma.put("company", "");
        parasukma.put("website", "" + updateURLWithQueryString(ApiUrls.getUrl("GET_PARA_SUKMA"), ""));
        parasukma.put("package_name", "");
        parasukma.put("download_url", "");
        list.add(new ParcelableArrayMap(8,parasukma));

        // Any exception during adapter or layout setup is caught and ignored, so the grid may be
        // left without an adapter or layout manager and no error is shown.
        try {
            MenuItemClickListener listener =  new MenuItemClickListener(HomeFragment.this);

            // items and listener are assigned through public fields before setAdapter, so the
            // adapter has both when the RecyclerView first binds.
            MenuAdapter adapter = new MenuAdapter(1);
            adapter.items = list;
            adapter.listener = listener;

            this.recyclerView.setAdapter(adapter);
            // Tells RecyclerView that adapter content changes do not alter its own size, letting
            // it skip a full relayout on item updates.
            this.recyclerView.setHasFixedSize(true);
            // Three columns on phones, two on tablets
            if(!FeatureFlags.isTablet){
                this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }else{
                this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            }

            list.size();

        }catch (Exception ex)
        {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
