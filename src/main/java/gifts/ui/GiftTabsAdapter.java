package gifts.ui;

import V3.f_2;

import Y1.A_2;

import android.os.Bundle;

import com.app.ellatro.features.gifts.presentation.fragments.GiftsHomeFragment;

import gifts.tabs.GiftTabFragment;

import java.util.List;

/**
 * One tab fragment per entry of tabs, in list order.
 */
public final class GiftTabsAdapter extends f_2 {
    public final List<String> tabs;

    public GiftTabsAdapter(GiftsHomeFragment fragment, List<String> tabsList) {
        super(fragment.E(), fragment.D0);
        eg.c_2.E(tabsList, "tabsList");
        this.tabs = tabsList;
    }

    @Override
    public int a() {
        return this.tabs.size();
    }

    @Override
    public A_2 u(int position) {
        A_2 giftTabFragment = new GiftTabFragment();
        Bundle bundle = new Bundle();
        // Each call builds a new fragment and passes it the tab string under the key "tab_type".
        bundle.putString("tab_type", this.tabs.get(position));
        giftTabFragment.v0(bundle);
        return giftTabFragment;
    }
}
