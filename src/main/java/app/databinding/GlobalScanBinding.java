/*
 * Holds the global scan screen's views: title, action button, expandable list, header layout with
 * its status text, the GlobalScanView, count and size texts, and toolbar. All are set once through
 * the constructor. There is no variant, so getRoot returns the root directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarinor.organizer.ui.widget.GlobalScanView;

import app.view.RootProvider;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class GlobalScanBinding implements RootProvider {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final AppCompatButton actionButton;

    public final ExpandableRecyclerView listView;

    public final ConstraintLayout headerLayout;

    public final TextView statusText;

    public final GlobalScanView scanView;

    public final TextView countText;

    public final TextView sizeText;

    public final Toolbar toolbar;

    /**
     * Each reference is stored as passed, with no null check or lookup. The caller must supply
     * views already found in a matching layout.
     */
    public GlobalScanBinding(ConstraintLayout rootView, TextView titleText,
            AppCompatButton actionButton, ExpandableRecyclerView listView,
            ConstraintLayout headerLayout, TextView statusText,
            GlobalScanView scanView, TextView countText, TextView sizeText,
            Toolbar toolbar) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.scanView = scanView;
        this.countText = countText;
        this.sizeText = sizeText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
