// Stand-in for XPopup's list adapter (easyadapter's MultiItemTypeAdapter), which can't be had here:
// the header and footer views, the rows and the row listener its callers read.
package app.adapter4;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.item.ItemViewHolder;
import com.bumptech.glide.try__2;
import java.util.ArrayList;
import java.util.List;

public class AdapterHolder extends RecyclerView.Adapter<ItemViewHolder> {
    public final SparseArray<View> headers = new SparseArray<>();
    public final SparseArray<View> footers = new SparseArray<>();
    public final List<Object> items = new ArrayList<>();
    public try__2 listener;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }
}
