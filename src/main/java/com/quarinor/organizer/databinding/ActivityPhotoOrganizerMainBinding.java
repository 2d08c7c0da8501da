package com.quarinor.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinor.organizer.R;

/**
 * Views of activity_photo_organizer_main: the month list, its loading bar and the photo and album
 * counts.
 */
public final class ActivityPhotoOrganizerMainBinding {
    public final LinearLayout root;

    public final Toolbar toolbar;

    public final TextView countText;

    public final TextView tvCount;

    public final ProgressBar pbLoading;

    public final RecyclerView rvTasks;

    private ActivityPhotoOrganizerMainBinding(LinearLayout root, Toolbar toolbar,
            TextView countText, TextView tvCount, ProgressBar pbLoading, RecyclerView rvTasks) {
        this.root = root;
        this.toolbar = toolbar;
        this.countText = countText;
        this.tvCount = tvCount;
        this.pbLoading = pbLoading;
        this.rvTasks = rvTasks;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPhotoOrganizerMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_photo_organizer_main, null, false));
    }

    public static ActivityPhotoOrganizerMainBinding bind(View view) {
        return new ActivityPhotoOrganizerMainBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar), view.findViewById(R.id.count_text),
                view.findViewById(R.id.tv_count), view.findViewById(R.id.pb_loading),
                view.findViewById(R.id.rv_tasks));
    }
}
