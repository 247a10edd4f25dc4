/*
 * Holds generated drawable resource ids as public static int fields, letting code in this package
 * refer to images, icons, selectors and backgrounds without importing the app's R class. Each
 * field takes its R.drawable value when the class is first initialized. HomeFragment reads
 * banner_24_ms from here when the global language is "ms".
 */
package app.home;

import my.gov.norlenix.sukmasarawak.R;

/**
 * Abstract and made of static fields only, so it cannot be constructed directly; callers read
 * values such as DrawableResources.banner_24_ms.
 */
public abstract class DrawableResources {

    // drawable
    public static int actionbar_item_highlight = R.drawable.actionbar_item_highlight;
    /**
     * None of these fields is final, so an assignment elsewhere would change the id that every
     * later reader receives.
     */
    public static int avd_anim_qrsearch = R.drawable.avd_anim_qrsearch;
    public static int background = R.drawable.background;
    public static int background_center = R.drawable.background_center;
    public static int background_home = R.drawable.background_home;
    public static int background_home_new = R.drawable.background_home_new;
    /**
     * HomeFragment does not set this one in code; for any language other than "ms" it keeps
     * whatever image the layout itself declares.
     */
    public static int banner_24 = R.drawable.banner_24;
    /**
     * Passed to ResourcesCompat.getDrawable in HomeFragment.onCreateView, which swaps the banner
     * only when the language equals "ms".
     */
    public static int banner_24_ms = R.drawable.banner_24_ms;
    public static int baseline_close_black_36dp = R.drawable.baseline_close_black_36dp;
    public static int baseline_done_black_36dp = R.drawable.baseline_done_black_36dp;
    public static int baseline_fiber_manual_record_black_36dp = R.drawable.baseline_fiber_manual_record_black_36dp;
    public static int baseline_play_arrow_black_36dp = R.drawable.baseline_play_arrow_black_36dp;
    public static int baseline_stop_black_36dp = R.drawable.baseline_stop_black_36dp;
    public static int button_highlight = R.drawable.button_highlight;
    public static int button_highlight_off = R.drawable.button_highlight_off;
    public static int button_highlight_on = R.drawable.button_highlight_on;
    public static int divider = R.drawable.divider;
    public static int dot_badge = R.drawable.dot_badge;
    public static int edit_text = R.drawable.edit_text;
    public static int empty = R.drawable.empty;
    public static int fingerprint = R.drawable.fingerprint;
    public static int focus = R.drawable.focus;
    public static int focus_bak = R.drawable.focus_bak;
    public static int ic_arrow_back_white_18dp = R.drawable.ic_arrow_back_white_18dp;
    public static int ic_clear_white_18dp = R.drawable.ic_clear_white_18dp;
    public static int ic_close_white_24dp = R.drawable.ic_close_white_24dp;
    public static int ic_drawer = R.drawable.ic_drawer;
    public static int ic_keyboard_arrow_left_white_24dp = R.drawable.ic_keyboard_arrow_left_white_24dp;
    public static int ic_keyboard_arrow_right_white_24dp = R.drawable.ic_keyboard_arrow_right_white_24dp;
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_refresh_white_18dp = R.drawable.ic_refresh_white_18dp;
    public static int ic_refresh_white_18dp_old = R.drawable.ic_refresh_white_18dp_old;
    /**
     * HomeFragment's menu entries name the icon_ drawables as strings under the "image" key, such
     * as "icon_about_us", rather than through these int fields, so searching for uses of these
     * fields will not find those references.
     */
    public static int icon_about_us = R.drawable.icon_about_us;
    public static int icon_event = R.drawable.icon_event;
    public static int icon_game_results = R.drawable.icon_game_results;
    public static int icon_news = R.drawable.icon_news;
    public static int icon_para_sukma = R.drawable.icon_para_sukma;
    public static int icon_sarawak_tourism = R.drawable.icon_sarawak_tourism;
    public static int icon_schedule = R.drawable.icon_schedule;
    public static int icon_tvs = R.drawable.icon_tvs;
    public static int icon_video = R.drawable.icon_video;

    public static int indicator_nonselected = R.drawable.indicator_nonselected;
    public static int indicator_selected = R.drawable.indicator_selected;
    public static int listview_highlight = R.drawable.listview_highlight;
    /**
     * Shares its name with ColorResources.listview_highlight_on, but this is the R.drawable id;
     * both are plain ints, so passing the wrong one compiles and only shows up at runtime.
     */
    public static int listview_highlight_on = R.drawable.listview_highlight_on;
    public static int listview_listview_off = R.drawable.listview_listview_off;
    public static int loading_shadow = R.drawable.loading_shadow;
    public static int logo_24 = R.drawable.logo_24;
    public static int media_button_shape = R.drawable.media_button_shape;
    public static int media_recoder = R.drawable.media_recoder;
    public static int menu_item_border = R.drawable.menu_item_border;
    public static int menu_item_highlight = R.drawable.menu_item_highlight;
    public static int notification = R.drawable.notification;
    public static int progress_bar_horizontal = R.drawable.progress_bar_horizontal;
    public static int rounded_bottom_corners = R.drawable.rounded_bottom_corners;
    public static int selector_row = R.drawable.selector_row;
    public static int selector_row_card = R.drawable.selector_row_card;
    public static int splash_logo = R.drawable.splash_logo;
    public static int splashscreen_background = R.drawable.splashscreen_background;
    public static int system_background_gradiant = R.drawable.system_background_gradiant;
    public static int text_selector_1 = R.drawable.text_selector_1;
    public static int text_selector_2 = R.drawable.text_selector_2;
    public static int text_selector_3 = R.drawable.text_selector_3;
    public static int text_selector_4 = R.drawable.text_selector_4;
    public static int toolbar_logo = R.drawable.toolbar_logo;
}
