/*
 * Feeds a ViewPager2 with one new GiftTabFragment per tab string. Pages are managed by the host
 * fragment's child FragmentManager and lifecycle. Each page learns its tab only through the
 * "tab_type" argument.
 */
package gifts.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.ellatro.features.gifts.presentation.fragments.GiftsHomeFragment;

import gifttab.GiftTabFragment;

import java.util.List;

public final class GiftTabsAdapter extends FragmentStateAdapter {
    public final List<String> tabs;

    public GiftTabsAdapter(GiftsHomeFragment fragment, List<String> tabsList) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        eg.c_2.E(tabsList, "tabsList");
        this.tabs = tabsList;
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment giftTabFragment = new GiftTabFragment();
        Bundle bundle = new Bundle();
        // The position indexes tabs directly, so the page count and the tab strings come from the
        // same list.
        bundle.putString("tab_type", this.tabs.get(position));
        giftTabFragment.setArguments(bundle);
        return giftTabFragment;
    }
}
