package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinor.organizer.R;

/**
 * Binds dialog_apply_permission: icon, title, message, the grant button and a close icon.
 */
public final class ApplyPermissionDialogBinding {
    public final View root;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public final TextView tvGrant;

    public final ImageView ivClose;

    private ApplyPermissionDialogBinding(View root, ImageView ivIcon, TextView tvTitle,
            TextView tvMessage, TextView tvGrant, ImageView ivClose) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvGrant = tvGrant;
        this.ivClose = ivClose;
    }

    public static ApplyPermissionDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_apply_permission, null, false);
        int id = R.id.iv_icon;
        ImageView ivIcon = view.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tv_message;
                TextView tvMessage = view.findViewById(id);
                if (tvMessage != null) {
                    id = R.id.tv_grant;
                    TextView tvGrant = view.findViewById(id);
                    if (tvGrant != null) {
                        id = R.id.iv_close;
                        ImageView ivClose = view.findViewById(id);
                        if (ivClose != null) {
                            return new ApplyPermissionDialogBinding(view, ivIcon, tvTitle, tvMessage, tvGrant, ivClose);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
