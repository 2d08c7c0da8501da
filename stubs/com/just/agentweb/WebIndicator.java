// Stand-in for AgentWeb's WebIndicator (com.just.agentweb, not served by the Maven registry
// here): a thin horizontal progress bar over the web page that follows the page's load progress
// and hides when the page has loaded.
package com.just.agentweb;

import android.content.Context;
import android.widget.ProgressBar;

public class WebIndicator extends ProgressBar {
    public WebIndicator(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setProgress(int progress) {
        super.setProgress(progress);
        setVisibility(progress >= 100 ? GONE : VISIBLE);
    }
}
