/*
 * Click listener that closes the guide activity it was built with.
 */
package app.runningapps;

import android.app.Activity;
import android.view.View;

import com.quarinor.organizer.ui.activity.runningapps.StopAppGuideActivity;

public final class OnClickFinisher implements View.OnClickListener {
    public final int kind;
    public final StopAppGuideActivity activity;
    
    public OnClickFinisher(
        StopAppGuideActivity activity,
        int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The activity is held strongly for as long as the listener lives.
        Activity activity = this.activity;
        int DEFAULT_INDEX;
        
        // The kind 0 case and every other kind do the same thing, so any click finishes the
        // activity whatever the kind.
        switch (kind) {
            case 0:
                DEFAULT_INDEX = StopAppGuideActivity.DEFAULT_INDEX;
                activity.finish();
                break;
            default:
                DEFAULT_INDEX = StopAppGuideActivity.DEFAULT_INDEX;
                activity.finish();
                break;
        }
    }
}
