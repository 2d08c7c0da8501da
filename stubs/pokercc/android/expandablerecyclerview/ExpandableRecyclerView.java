// Stand-in for pokercc's ExpandableRecyclerView (pokercc.android.expandablerecyclerview, not
// served by the Maven registry here). The app uses it as the RecyclerView that shows its
// two-level adapters (groups that expand to their children) and iterates its children.
package pokercc.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {
    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
