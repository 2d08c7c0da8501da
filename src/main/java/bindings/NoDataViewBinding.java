package bindings;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds the guide screen (kind 23): its root and the page pager.
 */
public final class NoDataViewBinding {
    public final View root;

    public final ViewPager2 viewPager;

    public NoDataViewBinding(int kind, View root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
