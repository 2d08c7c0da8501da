/*
 * Keeps a compression quality setting in step with a seek bar. Each progress change is stored in
 * settings.quality and shown as a percentage in a text view from the holder's binding.
 */
package app.cleanup;

import android.widget.SeekBar;
import android.widget.TextView;

public final class QualitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ItemCompressOption settings;
    public final ResolutionOptionsViewHolder holder;

    public QualitySeekBarListener(ItemCompressOption itemCompressOption, ResolutionOptionsViewHolder resolutionOptionsViewHolder) {
        this.settings = itemCompressOption;
        this.holder = resolutionOptionsViewHolder;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is copied straight across, so the allowed quality range is the seek bar's own
        // range. The from-user flag is ignored, so programmatic changes update the setting too.
        this.settings.quality = i;
        ((TextView) this.holder.binding.dividerView).setText(i + "%");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
