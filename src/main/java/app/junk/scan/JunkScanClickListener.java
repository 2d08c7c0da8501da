package app.junk.scan;

import android.view.View;

import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity;

import coroutines.CoroutineLauncher;
import app.clean2.AppInfoHelper;

// Shared click listener for the junk scan screen; classId selects which click is handled.
public final class JunkScanClickListener implements View.OnClickListener {
    /**
     * 0 runs the generic activity click; any other value runs the clean action.
     */
    public final int classId;
    public final JunkScanActivity activity;

    public JunkScanClickListener(JunkScanActivity junkScanActivity, int i) {
        classId = i;
        activity = junkScanActivity;
    }

    @Override
    public final void onClick(View view) {
        JunkScanActivity activity = this.activity;
        switch (classId) {
            case 0: {
                int initMarker = JunkScanActivity.initMarker;
                AppInfoHelper.INSTANCE.runIfDataAccessGranted(activity, new JunkScanAction(activity, 0));
                return;
            }
            default:
                // Nothing happens when no bytes are selected, so an empty selection never starts a
                // clean.
                if (activity.getSelectedSize() > 0L) {
                    // The clean button stays blocked, so a second tap starts no second clean; the
                    // screen closes once the clean ends.
                    activity.getBinding().btnClean.setClickable(false);
                    CoroutineLauncher.launch(activity.getCoroutineScope(), null, (scope, continuation) -> new JunkCleanLauncher(activity).invoke(continuation), 3);
                }
                return;
        }
    }
}
