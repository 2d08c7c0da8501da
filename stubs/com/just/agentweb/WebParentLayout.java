// Stand-in for AgentWeb's WebParentLayout (com.just.agentweb, not served by the Maven registry
// here): the frame that AgentWeb puts into the caller's parent, holding the WebView and, when
// asked for, the WebIndicator along its top edge.
package com.just.agentweb;

import android.content.Context;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class WebParentLayout extends FrameLayout {
    public WebView webView;

    public WebParentLayout(Context context) {
        super(context);
    }

    void setWebView(WebView webView) {
        this.webView = webView;
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setIndicator(WebIndicator indicator) {
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }
}
