// Stand-in for glailton's ExpandableTextView (io.github.glailton.expandabletextview, not served by
// the Maven registry here): a TextView that shows COLLAPSED_LINES lines while collapsed and all of
// its text while expanded; a tap toggles it.
package io.github.glailton.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
        setOnClickListener(v -> toggle());
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Applies the expanded or collapsed state. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
