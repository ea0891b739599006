/*
 * Supplies the four fragments shown in the activity's ViewPager2, each created with a reference to
 * that pager. The pager is looked up lazily from the activity the first time a page is created, so
 * the layout must contain R.id.viewPager by then.
 */
package com.belsanex.donttouch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

public class TabPagerAdapter extends FragmentStateAdapter {
    public ViewPager2 viewPager2;
    FragmentActivity activity;

    public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        activity = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The lookup is deferred because the adapter is usually constructed before it is attached
        // to the pager; a non-null value assigned to the public field is kept.
        if (viewPager2 == null)
            viewPager2 = activity.findViewById(R.id.viewPager);
        switch (position) {
            case 0:
                return new Item0Fragment(viewPager2);
            case 1:
                return new Item1Fragment(viewPager2);

            case 2:
                return new Item2Fragment(viewPager2);
            case 3:
                return new Item3Fragment(viewPager2);

        }
        // Reached only for positions outside 0–3, which cannot occur while getItemCount returns 4.
        throw new IllegalStateException("Unexpected position " + position);
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in createFragment's switch; a larger count would reach
        // the exception.
        return 4;
    }
}
