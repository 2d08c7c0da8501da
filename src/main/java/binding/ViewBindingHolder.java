package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of an item_app_cleaner row (kind 9): the app icon, its name and the description line.
 */
public final class ViewBindingHolder {
    public final int kind;
    public final RelativeLayout root;
    public final ImageView appIc;
    public final TextView appName;
    public final TextView desc;

    public ViewBindingHolder(int kind, RelativeLayout root, ImageView appIc, TextView appName, TextView desc) {
        this.kind = kind;
        this.root = root;
        this.appIc = appIc;
        this.appName = appName;
        this.desc = desc;
    }
}
