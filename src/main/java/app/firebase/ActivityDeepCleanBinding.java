package app.firebase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootProvider;
import com.quarinor.organizer.R;

/**
 * Binds one of several layouts, chosen by kind: 1 the app cleaner's app list, 2 the app cleaner
 * scan and result screen, 3 the app cleaner detail list, 5 a junk child row, 7 a photo organizer
 * task row, 8 the header of the cleaning-done screen, and the clean task card (bind).
 */
public final class ActivityDeepCleanBinding implements RootProvider {
    public final View root;

    public final int kind;

    // kinds 1, 2, 3 and 8
    public Toolbar toolbar;

    // kind 1
    public View emptyLayout;
    public View loadingLayout;
    public RecyclerView recyclerView;

    // kind 2
    public Object cleanResult;
    public Object resultView;
    public View scanningView;
    public View scanView;

    // kind 3
    public View okButton;
    public View junkList;
    public View selectAllBox;

    // kind 5
    public ImageView iconView;
    public CheckBox checkBox;
    public TextView sizeText;
    public TextView titleText;

    // kind 7
    public ImageView ivTask;
    public TextView tvTaskName;
    public TextView tvTaskProgress;
    public TextView tvTaskState;

    // the clean task card
    public CardView card;
    public ImageView icon;
    public TextView title;
    public TextView description;

    public ActivityDeepCleanBinding(View root, Object a, Object b, Object c, Object d, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 1:
                this.emptyLayout = (View) a;
                this.loadingLayout = (View) b;
                this.recyclerView = (RecyclerView) c;
                this.toolbar = (Toolbar) d;
                break;
            case 2:
                this.cleanResult = a;
                this.resultView = b;
                this.scanningView = (View) c;
                this.scanView = (View) c;
                this.toolbar = (Toolbar) d;
                break;
            case 3:
                this.okButton = (View) a;
                this.junkList = (View) b;
                this.selectAllBox = (View) c;
                this.toolbar = (Toolbar) d;
                break;
            case 5:
                this.iconView = (ImageView) a;
                this.checkBox = (CheckBox) b;
                this.sizeText = (TextView) c;
                this.titleText = (TextView) d;
                break;
            case 7:
                this.ivTask = (ImageView) a;
                this.tvTaskName = (TextView) b;
                this.tvTaskProgress = (TextView) c;
                this.tvTaskState = (TextView) d;
                break;
            case 8:
                // a and b are the animation root and view, which no caller reads back
                this.toolbar = (Toolbar) c;
                break;
            default:
                break;
        }
    }

    /** The clean task card: the card itself, its icon, title and description. */
    public static ActivityDeepCleanBinding bind(View view) {
        int id = R.id.iv_icon;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.tv_title;
            TextView title = view.findViewById(id);
            if (title != null) {
                id = R.id.tv_desc;
                TextView description = view.findViewById(id);
                if (description != null) {
                    ActivityDeepCleanBinding binding = new ActivityDeepCleanBinding(view, null, null, null, null, 0);
                    binding.card = (CardView) view;
                    binding.icon = icon;
                    binding.title = title;
                    binding.description = description;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
