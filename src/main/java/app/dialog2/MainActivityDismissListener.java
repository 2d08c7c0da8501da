/*
 * When a dialog is dismissed, resets the activity's ad session and then asks it to load a new ad.
 */
package app.dialog2;

import android.content.DialogInterface;

import ads.nativead.NativeAdSession;

import com.quarinor.organizer.ui.main.MainActivity;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    
    public final MainActivity activity;

    public MainActivityDismissListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NativeAdSession interstitialAd;
        interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.reset();
        }
        // The field is read again and null-checked before loadAd, so each call is skipped on its
        // own when the activity holds no session.
        interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }
}
