package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarinor.organizer.R;

/**
 * Binds the empty-state view (layout_empty_data, bind) or the assent guide overlay
 * (activity_assent_guide, inflate).
 */
public final class NoDataViewBinding {
    public final View root;

    public final View rootView;

    // layout_empty_data
    public TextView text;

    // activity_assent_guide
    public TextView messageText;

    private NoDataViewBinding(View root) {
        this.root = root;
        this.rootView = root;
    }

    public static NoDataViewBinding bind(View view) {
        int id = R.id.tv_no_data;
        TextView text = view.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        NoDataViewBinding binding = new NoDataViewBinding(view);
        binding.text = text;
        return binding;
    }

    public static NoDataViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_assent_guide, null, false);
        int id = R.id.tv_message;
        TextView messageText = view.findViewById(id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        NoDataViewBinding binding = new NoDataViewBinding(view);
        binding.messageText = messageText;
        return binding;
    }
}
