package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinor.organizer.R;

/**
 * Binds dialog_ask: icon, title, message, OK and Cancel buttons and a close icon.
 */
public final class AskDialogBinding {
    public final View root;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public final Button btnOk;

    public final Button btnCancel;

    public final ImageView ivClose;

    private AskDialogBinding(View root, ImageView ivIcon, TextView tvTitle, TextView tvMessage,
            Button btnOk, Button btnCancel, ImageView ivClose) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnOk = btnOk;
        this.btnCancel = btnCancel;
        this.ivClose = ivClose;
    }

    public static AskDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_ask, null, false);
        int id = R.id.iv_icon;
        ImageView ivIcon = view.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tv_message;
                TextView tvMessage = view.findViewById(id);
                if (tvMessage != null) {
                    id = R.id.btn_ok;
                    Button btnOk = view.findViewById(id);
                    if (btnOk != null) {
                        id = R.id.btn_cancel;
                        Button btnCancel = view.findViewById(id);
                        if (btnCancel != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = view.findViewById(id);
                            if (ivClose != null) {
                                return new AskDialogBinding(view, ivIcon, tvTitle, tvMessage, btnOk, btnCancel, ivClose);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
