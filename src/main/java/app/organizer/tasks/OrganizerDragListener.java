/*
 * Runs one of three drag behaviours of the photo organizer screen, picked by the action code given
 * at construction. Code 0 nudges the item list 10 pixels left and code 1 nudges it 10 pixels right
 * on each drag-location event, so holding a drag over an edge target keeps the list scrolling. Any
 * other code waits for the drag to end and clears the swipe view's long-press state. Every event
 * is accepted by returning true.
 */
package app.organizer.tasks;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity;
import com.quarinor.organizer.ui.activity.organizer.SwipeView;

import app.support2.ActivityCallback;

import java.util.Objects;

public final class OrganizerDragListener implements View.OnDragListener {
    public final int action;
    public final PhotoOrganizerTaskActivity activity;

    public OrganizerDragListener(PhotoOrganizerTaskActivity photoOrganizerTaskActivity, int action) {
        this.action = action;
        this.activity = photoOrganizerTaskActivity;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        boolean longPress;
        PhotoOrganizerTaskActivity photoOrganizerTaskActivity = this.activity;
        // Any action other than 0 or 1 falls to the drag-end branch.
        switch (this.action) {
            case 0:

                Objects.toString(dragEvent);
                // Each location update scrolls once, so the scroll speed follows how often the
                // platform reports the pointer position.
                if (dragEvent.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                    ((RecyclerView) photoOrganizerTaskActivity.getBinding().itemList).scrollBy(-10, 0);
                }
                return true;
            case 1:

                Objects.toString(dragEvent);

                if (dragEvent.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
                    RecyclerView recyclerView = (RecyclerView) photoOrganizerTaskActivity.getBinding().itemList;
                    recyclerView.scrollBy(10, 0);
                }

                return true;
            default:
                Objects.toString(dragEvent);
                if (dragEvent.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                    SwipeView swipeView = (SwipeView) photoOrganizerTaskActivity.getBinding().swipeView;
                    // The old state is read before the reset, so the listener hears only of a long
                    // press that was really in progress; the reset itself happens on every drag
                    // end.
                    SwipeView.LongPressMode state = swipeView.longPressState;
                    swipeView.longPressState = SwipeView.LongPressMode.NOT_LONG_PRESS;
                    longPress = state == SwipeView.LongPressMode.LONG_PRESS;
                    if (longPress) {
                        ActivityCallback listener = swipeView.swipeListener;
                        // The swipe listener may be unset, in which case only the state is reset.
                        if (listener != null) {
                            listener.setDragState(false);
                        }
                    }
                }
                return true;
        }
    }
}
