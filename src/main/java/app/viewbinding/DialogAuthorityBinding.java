package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarinor.organizer.R;

/**
 * Binds dialog_authority: title, message, OK and Cancel buttons.
 */
public final class DialogAuthorityBinding {
    private final View root;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public final Button btnOk;

    public final Button btnCancel;

    private DialogAuthorityBinding(View root, TextView tvTitle, TextView tvMessage, Button btnOk,
            Button btnCancel) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnOk = btnOk;
        this.btnCancel = btnCancel;
    }

    public View getRoot() {
        return root;
    }

    public static DialogAuthorityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_authority, null, false);
        int id = R.id.tv_title;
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
                        return new DialogAuthorityBinding(view, tvTitle, tvMessage, btnOk, btnCancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
