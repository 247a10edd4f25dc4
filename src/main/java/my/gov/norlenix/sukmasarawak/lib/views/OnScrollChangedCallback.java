package my.gov.norlenix.sukmasarawak.lib.views;

/**
 * Told the new and old scroll position of an ObservableWebView.
 */
public interface OnScrollChangedCallback {
    /**
     * l and t are the new horizontal and vertical scroll offsets; oldl and oldt are the previous
     * ones.
     */
    void onScroll(int l, int t, int oldl, int oldt);
}
