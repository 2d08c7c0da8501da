// Stand-in for AgentWeb (com.just.agentweb, not served by the Maven registry here), written from
// the app's one call: AgentWeb.with(activity).setAgentWebParent(parent, params)
// .useDefaultIndicator().createAgentWeb().ready().go(url). It puts a WebParentLayout with an
// android.webkit.WebView into the parent and loads the URL there, links staying in that WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebParentLayout parentLayout;

    private AgentWeb(WebParentLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        parentLayout.webView.loadUrl(url);
        return this;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebParentLayout layout = new WebParentLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            layout.setWebView(webView);
            if (indicator) {
                WebIndicator webIndicator = new WebIndicator(activity);
                layout.setIndicator(webIndicator);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        webIndicator.setProgress(newProgress);
                    }
                });
            }
            parent.addView(layout, layoutParams);
            return new AgentWeb(layout);
        }
    }
}
