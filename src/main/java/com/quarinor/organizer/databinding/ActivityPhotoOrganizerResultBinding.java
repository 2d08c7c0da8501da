package com.quarinor.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinor.organizer.R;

/**
 * Views of activity_photo_organizer_result: one row per photo, the count and size of each action
 * and the confirm button.
 */
public final class ActivityPhotoOrganizerResultBinding {
    public final LinearLayout root;

    public final Toolbar toolbar;

    public final RecyclerView rvActions;

    public final TextView tvConfirm;

    public final TextView deletedCountText;

    public final TextView deletedSizeText;

    public final TextView movedCountText;

    public final TextView movedSizeText;

    public final TextView keptCountText;

    public final TextView keptSizeText;

    private ActivityPhotoOrganizerResultBinding(View view) {
        this.root = (LinearLayout) view;
        this.toolbar = view.findViewById(R.id.toolbar);
        this.rvActions = view.findViewById(R.id.rv_actions);
        this.tvConfirm = view.findViewById(R.id.tv_confirm);
        this.deletedCountText = view.findViewById(R.id.tv_deleted_count);
        this.deletedSizeText = view.findViewById(R.id.tv_deleted_size);
        this.movedCountText = view.findViewById(R.id.tv_moved_count);
        this.movedSizeText = view.findViewById(R.id.tv_moved_size);
        this.keptCountText = view.findViewById(R.id.tv_kept_count);
        this.keptSizeText = view.findViewById(R.id.tv_kept_size);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPhotoOrganizerResultBinding inflate(LayoutInflater inflater) {
        return new ActivityPhotoOrganizerResultBinding(
                inflater.inflate(R.layout.activity_photo_organizer_result, null, false));
    }
}
