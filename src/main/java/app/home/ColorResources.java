/*
 * Holds generated color resource ids as public static int fields, so code in this package can name
 * a color as ColorResources.x instead of importing the app's R class. Each field copies its
 * R.color value when the class is first initialized.
 */
package app.home;

import my.gov.norlenix.sukmasarawak.R;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves purely as a
 * namespace.
 */
public abstract class ColorResources {

    // color
    public static int actionbar_background_1 = R.color.actionbar_background_1;
    /**
     * The fields are not final, so any code may overwrite one; later readers then see the new int
     * rather than the R.color value.
     */
    public static int actionbar_background_2 = R.color.actionbar_background_2;
    public static int actionbar_item_highlight = R.color.actionbar_item_highlight;
    public static int accent = R.color.accent;
    public static int app_lime_green = R.color.app_lime_green;
    public static int base_background = R.color.base_background;
    public static int black = R.color.black;
    public static int white = R.color.white;
    public static int content_footer = R.color.content_footer;
    public static int content_body = R.color.content_body;
    public static int disabled = R.color.disabled;
    public static int text_third = R.color.text_third;
    public static int text_secondary = R.color.text_secondary;
    public static int text_primary = R.color.text_primary;
    public static int text_date = R.color.text_date;
    public static int deep_grey = R.color.deep_grey;
    public static int grey = R.color.grey;
    public static int highlight = R.color.highlight;
    public static int loading_dialog_bar = R.color.loading_dialog_bar;
    /**
     * These are resource ids, not ARGB values; turning one into an actual color needs a Context or
     * Resources lookup such as ContextCompat.getColor.
     */
    public static int transparent = R.color.transparent;
    public static int popup_dialog_background = R.color.popup_dialog_background;
    public static int popup_dialog_listview_divider = R.color.popup_dialog_listview_divider;
    public static int popup_dialog_title_divider = R.color.popup_dialog_title_divider;
    public static int primary = R.color.primary;
    public static int primary_dark = R.color.primary_dark;
    public static int primary_variant = R.color.primary_variant;
    public static int purple_200 = R.color.purple_200;
    public static int purple_500 = R.color.purple_500;
    public static int purple_700 = R.color.purple_700;
    public static int red = R.color.red;
    public static int splash_screen_background_1 = R.color.splash_screen_background_1;
    public static int splash_screen_background_2 = R.color.splash_screen_background_2;
    public static int teal_200 = R.color.teal_200;
    public static int teal_700 = R.color.teal_700;
    public static int list_default_color = R.color.list_default_color;
    public static int list_highlight = R.color.list_highlight;
    public static int listview_highlight_off = R.color.listview_highlight_off;
    public static int listview_highlight_on = R.color.listview_highlight_on;
}
