// Stand-in for XPopup's list row holder (easyadapter's ViewHolder), which can't be had here.
package app.adapter.item;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
