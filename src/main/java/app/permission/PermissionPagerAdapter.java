/*
 * Backs a ViewPager2 with a fixed array of fragments supplied by the caller. Page position maps
 * straight to an array index, so position must lie in 0 to length-1. Every type value gives the
 * same result in both methods.
 */
package app.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PermissionPagerAdapter extends FragmentStateAdapter {
  public final Fragment[] fragments;
  public final int type;

  public PermissionPagerAdapter(Fragment[] fragments, FragmentManager fm, Lifecycle lifecycle, int type) {
    super(fm, lifecycle);
    this.type = type;

    this.fragments = fragments;
  }

  @Override
  public final Fragment createFragment(int position) {
    switch(type) {
      case 0: return fragments[position];
      default: return fragments[position];
    }
  }

  @Override
  public final int getItemCount() {
    switch(type) {
      // The page count is the array length, so an empty array yields a pager with no pages.
      case 0: return fragments.length;
      default: return fragments.length;
    }
  }
}
