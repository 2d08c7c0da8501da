package rowbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinor.organizer.R;

/**
 * Binds one row of the guide's device info: icon, name, value, loading spinner and done icon.
 */
public final class InfoRowBinding {
    public final View root;

    public final ImageView ivInfo;

    public final TextView tvInfo;

    public final TextView tvInfoValue;

    public final ProgressBar pbLoading;

    public final ImageView ivDone;

    private InfoRowBinding(View root, ImageView ivInfo, TextView tvInfo, TextView tvInfoValue,
            ProgressBar pbLoading, ImageView ivDone) {
        this.root = root;
        this.ivInfo = ivInfo;
        this.tvInfo = tvInfo;
        this.tvInfoValue = tvInfoValue;
        this.pbLoading = pbLoading;
        this.ivDone = ivDone;
    }

    public static InfoRowBinding bind(View view) {
        int id = R.id.iv_info;
        ImageView ivInfo = view.findViewById(id);
        if (ivInfo != null) {
            id = R.id.tv_info;
            TextView tvInfo = view.findViewById(id);
            if (tvInfo != null) {
                id = R.id.tv_info_value;
                TextView tvInfoValue = view.findViewById(id);
                if (tvInfoValue != null) {
                    id = R.id.pb_loading;
                    ProgressBar pbLoading = view.findViewById(id);
                    if (pbLoading != null) {
                        id = R.id.iv_done;
                        ImageView ivDone = view.findViewById(id);
                        if (ivDone != null) {
                            return new InfoRowBinding(view, ivInfo, tvInfo, tvInfoValue, pbLoading, ivDone);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
