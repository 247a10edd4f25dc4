/*
 * A WebView with the standard constructors whose final onScrollChanged and onNestedPreScroll
 * overrides forward their arguments unchanged to WebView, so scrolling behaves as in the base
 * class and further subclasses cannot replace these methods.
 */
package my.gov.norlenix.sukmasarawak.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return null;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback callback) {
    }

    @Override
    public final void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Method to handle pre scrolling
     *
     */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Under the nested scrolling contract, WebView reports in consumed how much of dx and dy
        // it took.
        super.onNestedPreScroll(target, dx, dy, consumed);
    }
}
