/*
 * Holds generated view id constants as public static int fields, so code in this package can call
 * findViewById with IdResources.x rather than R.id.x. Each field copies its R.id value when the
 * class is first initialized and is not final. HomeFragment reads several of them: some from its
 * own page_home layout and others from the host activity's view tree.
 */
package app.home;

import my.gov.norlenix.sukmasarawak.R;

/**
 * Abstract and static-only, so it cannot be instantiated directly and acts as a namespace of ids.
 */
public abstract class IdResources {

    // id
    public static int auto_focus = R.id.auto_focus;
    public static int badge = R.id.badge;
    public static int LoginBox = R.id.LoginBox;
    public static int action_language_en = R.id.action_language_en;
    public static int action_language_ms = R.id.action_language_ms;
    public static int action_logout = R.id.action_logout;
    public static int barcode_value = R.id.barcode_value;
    public static int bottom_sheet = R.id.bottom_sheet;
    /**
     * Looked up by HomeFragment on the activity, not on the fragment view, so the activity layout
     * must contain it.
     */
    public static int btnLang = R.id.btnLang;
    public static int btnLogin = R.id.btnLogin;
    public static int btnPopupDialog1 = R.id.btnPopupDialog1;
    public static int btnPopupDialog2 = R.id.btnPopupDialog2;
    public static int btnPopupDialog3 = R.id.btnPopupDialog3;
    public static int button1 = R.id.button1;
    public static int button2 = R.id.button2;
    public static int button3 = R.id.button3;
    public static int button4 = R.id.button4;
    public static int button5 = R.id.button5;
    public static int buttonCancel = R.id.buttonCancel;
    public static int buttonDialog = R.id.buttonDialog;
    public static int buttonDone = R.id.buttonDone;
    public static int buttonDownload = R.id.buttonDownload;
    public static int buttonLanguage = R.id.buttonLanguage;
    public static int buttonOpen = R.id.buttonOpen;
    public static int buttonPlayAudio = R.id.buttonPlayAudio;
    public static int buttonStartRecord = R.id.buttonStartRecord;
    public static int buttonStopAudio = R.id.buttonStopAudio;
    public static int buttonStopRecord = R.id.buttonStopRecord;
    public static int button_capture = R.id.button_capture;
    public static int chronometer = R.id.chronometer;
    public static int cv = R.id.cv;
    public static int drawer = R.id.drawer;
    public static int dummyCheckerNavigationView = R.id.dummyCheckerNavigationView;
    public static int edtMultiPopupDialogBody = R.id.edtMultiPopupDialogBody;
    public static int edtPopupDialogBody = R.id.edtPopupDialogBody;
    public static int frameFooterContainer1 = R.id.frameFooterContainer1;
    public static int frameFooterContainer2 = R.id.frameFooterContainer2;
    public static int graphicOverlay = R.id.graphicOverlay;
    /**
     * horizontal and vertical are only ids here; referencing them sets no orientation.
     */
    public static int horizontal = R.id.horizontal;
    /**
     * Found inside page_home; HomeFragment replaces its drawable with the Malay banner when the
     * language is "ms".
     */
    public static int imageView = R.id.imageView;
    public static int imageView3 = R.id.imageView3;
    public static int imageview_qr = R.id.imageview_qr;
    public static int imgFile = R.id.imgFile;
    public static int imgPopupDialogHeader = R.id.imgPopupDialogHeader;
    public static int ivLogo = R.id.ivLogo;
    public static int leftDrawerContainer = R.id.leftDrawerContainer;

    public static int leftMenu = R.id.leftMenu;
    public static int lnlFooterContainer = R.id.lnlFooterContainer;
    public static int login_main_content = R.id.login_main_content;
    public static int lvPopupDialogBody = R.id.lvPopupDialogBody;
    public static int main_content = R.id.main_content;
    public static int main_content_area = R.id.main_content_area;
    public static int menuContainer = R.id.menuContainer;
    public static int menuView = R.id.menuView;
    public static int menu_auto_focus = R.id.menu_auto_focus;
    public static int menu_flash_light = R.id.menu_flash_light;
    public static int menu_group = R.id.menu_group;
    public static int menu_refresh = R.id.menu_refresh;
    public static int popupDialogBodyContainer = R.id.popupDialogBodyContainer;
    public static int popupDialogFooterContainer = R.id.popupDialogFooterContainer;
    public static int popupDialogHeaderContainer = R.id.popupDialogHeaderContainer;
    public static int preview = R.id.preview;
    public static int progressBar = R.id.progressBar;
    public static int progressWheel = R.id.progressWheel;
    public static int radio = R.id.radio;
    public static int read_barcode = R.id.read_barcode;
    /**
     * Must be a RecyclerView in page_home; HomeFragment casts the result directly, so another view
     * type there throws ClassCastException.
     */
    public static int recyclerView = R.id.recyclerView;
    public static int relativeLayout = R.id.relativeLayout;
    public static int rightDrawerContainer = R.id.rightDrawerContainer;
    public static int rlvFooterContainer = R.id.rlvFooterContainer;
    public static int scanner_view = R.id.scanner_view;
    public static int scrollView1 = R.id.scrollView1;
    public static int scvPopupDialogBody = R.id.scvPopupDialogBody;
    public static int status_message = R.id.status_message;
    public static int surface_view = R.id.surface_view;
    /**
     * A separate id from swipeRefreshLayout below; HomeFragment looks up only swipeRefreshLayout,
     * so the two cannot be swapped in a layout.
     */
    public static int swipeRefresh = R.id.swipeRefresh;
    /**
     * Cast to SwipeRefreshLayout in HomeFragment.onCreateView and disabled right after lookup; a
     * missing view gives a NullPointerException at that call.
     */
    public static int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static int text = R.id.text;
    public static int textView = R.id.textView;
    public static int textView1 = R.id.textView1;
    public static int textView2 = R.id.textView2;
    /**
     * Fetched from the activity and cast to the androidx Toolbar, so the activity's view with this
     * id must be that class.
     */
    public static int toolbar = R.id.toolbar;
    public static int topLayout = R.id.topLayout;
    public static int txtCancel = R.id.txtCancel;
    public static int txtDesc = R.id.txtDesc;
    public static int txtDescription = R.id.txtDescription;
    public static int txtDescriptionEN = R.id.txtDescriptionEN;
    public static int txtFileCaption = R.id.txtFileCaption;
    public static int txtLoadingDialogMessage = R.id.txtLoadingDialogMessage;
    public static int txtPasscode = R.id.txtPasscode;
    public static int txtPopupDialogBody = R.id.txtPopupDialogBody;
    public static int txtPopupDialogHeader = R.id.txtPopupDialogHeader;
    public static int txtPrivacy = R.id.txtPrivacy;
    /**
     * Fetched from the activity by HomeFragment, cast to TextView and given ActionClickListener
     * action 1, so the view must be a TextView or subclass.
     */
    public static int txtPrivacyLink = R.id.txtPrivacyLink;
    public static int txtProgressBarPercent = R.id.txtProgressBarPercent;
    public static int txtProgressBarSize = R.id.txtProgressBarSize;
    public static int txtProgressDialogHeader = R.id.txtProgressDialogHeader;
    public static int txtRegister = R.id.txtRegister;
    public static int txtTitle = R.id.txtTitle;
    public static int use_flash = R.id.use_flash;
    public static int vertical = R.id.vertical;
    public static int videoView = R.id.videoView;
    public static int viewPager = R.id.viewPager;
    /**
     * findViewById returns the first match in the tree it searches, so reusing an id across views
     * in one hierarchy yields only one of them.
     */
    public static int webView = R.id.webView;
    
}
