/*
 * Holds layout resource ids as static ints that the static block sets when the class is first
 * used. LanguageFragment and NewsFragment pass page_news, and TestFragment passes page_test, to
 * LayoutInflater.inflate. The fields are not final, so any code could reassign them, but the JVM
 * runs the static block before any field is read from outside.
 */
package app.home;

/**
 * Abstract and made only of static members, so it is never instantiated; it only serves as a
 * lookup table.
 */
public abstract class LayoutIds
{
    public static int adapter_type4;
    public static int adapter_type5;
    public static int adapter_type8;
    public static int floatbar_listview;
    public static int lib_adapter_choice_check_row;
    public static int lib_adapter_choice_radio_row;
    public static int lib_adapter_choice_row;
    public static int lib_bnv_badge;
    public static int lib_loading_dialog_fragment;
    public static int lib_popup_dialog_fragment;
    public static int lib_progress_dialog_fragment;
    public static int menu_item_logout_button;
    public static int page_barcode_capture_research;
    public static int page_barcode_sample_research;
    public static int page_base;
    public static int page_base_drawer;
    public static int page_default_webview;
    public static int page_drawer_recyclerview;
    public static int page_home;
    public static int page_home_slide_show;
    public static int page_learning;
    public static int page_login;
    /**
     * Shared by LanguageFragment and NewsFragment, so a change to this layout changes both
     * screens.
     */
    public static int page_news;
    public static int page_qr_scanner;
    public static int page_splash_screen;
    public static int page_splash_screen_video;
    /**
     * The layout inflated by TestFragment. It must contain the buttonLanguage and buttonDialog
     * views that TestFragment looks up.
     */
    public static int page_test;
    /**
     * A layout id, not the toolbar view id; the fragments find the toolbar view with
     * IdResources.toolbar.
     */
    public static int toolbar;
    public static int webapp_fingerprint_scanner;
    public static int webapp_fingerprint_scanner_dialog;
    public static int webapp_media_audio;
    public static int webapp_media_video;
    public static int webapp_qr_scanner;
    public static int webapp_upload_attachment;
    public static int webapp_upload_attachment_dialog;

    static {
        // Every field must be assigned here. A field added without an assignment stays 0, which is
        // not a valid resource id to inflate.
        LayoutIds.adapter_type4 = 2131558428;
        LayoutIds.adapter_type5 = 2131558429;
        LayoutIds.adapter_type8 = 2131558430;
        LayoutIds.floatbar_listview = 2131558447;
        LayoutIds.lib_adapter_choice_check_row = 2131558450;
        LayoutIds.lib_adapter_choice_radio_row = 2131558451;
        LayoutIds.lib_adapter_choice_row = 2131558452;
        LayoutIds.lib_bnv_badge = 2131558453;
        LayoutIds.lib_loading_dialog_fragment = 2131558454;
        LayoutIds.lib_popup_dialog_fragment = 2131558455;
        LayoutIds.lib_progress_dialog_fragment = 2131558456;
        LayoutIds.menu_item_logout_button = 2131558476;
        LayoutIds.page_barcode_capture_research = 2131558515;
        LayoutIds.page_barcode_sample_research = 2131558516;
        LayoutIds.page_base = 2131558517;
        LayoutIds.page_base_drawer = 2131558518;
        LayoutIds.page_default_webview = 2131558519;
        LayoutIds.page_drawer_recyclerview = 2131558520;
        LayoutIds.page_home = 2131558521;
        LayoutIds.page_home_slide_show = 2131558522;
        LayoutIds.page_learning = 2131558523;
        LayoutIds.page_login = 2131558524;
        LayoutIds.page_news = 2131558525;
        LayoutIds.page_qr_scanner = 2131558526;
        LayoutIds.page_splash_screen = 2131558527;
        LayoutIds.page_splash_screen_video = 2131558528;
        LayoutIds.page_test = 2131558529;
        LayoutIds.toolbar = 2131558534;
        LayoutIds.webapp_fingerprint_scanner = 2131558535;
        LayoutIds.webapp_fingerprint_scanner_dialog = 2131558536;
        LayoutIds.webapp_media_audio = 2131558537;
        LayoutIds.webapp_media_video = 2131558538;
        LayoutIds.webapp_qr_scanner = 2131558539;
        LayoutIds.webapp_upload_attachment = 2131558540;
        LayoutIds.webapp_upload_attachment_dialog = 2131558541;
    }
}
