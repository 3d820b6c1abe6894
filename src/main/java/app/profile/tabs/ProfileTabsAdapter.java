/*
 * Supplies ViewPager2 with one page per tab, so the page count is the size of the tab list. Each
 * page is a new ProfileVideosFragment whose arguments hold the user id and that tab's id and icon.
 * The adapter is tied to the host fragment's child fragment manager and lifecycle, so the pages
 * are kept and restored under that fragment.
 */
package app.profile.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.work3.DecodeUtils;

import logging.ColorResources;

import android.os.Bundle;

import app.profile.ProfileTab;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment;
import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import java.util.List;

public final class ProfileTabsAdapter extends FragmentStateAdapter {
    public final String userId;
    /**
     * Stored by reference, not copied. Positions index straight into it, so each element must be a
     * ProfileTab or the casts below throw.
     */
    public final List tabs;

    public ProfileTabsAdapter(ProfileFragment fragment, String userId, List tabs) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        c_2.E(userId, "userId");
        this.userId = userId;
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Logs the requested position each time ViewPager2 asks for a new page.
        ColorResources.log(DecodeUtils.tagOf(this), s4_2.i("createFragment   =  ", position));
        ProfileVideosFragment fragment = new ProfileVideosFragment();
        // The new fragment gets its inputs only through this bundle. For position 1, for example,
        // it receives the second tab's id and icon.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.userId);
        bundle.putInt("tab_type", ((ProfileTab)this.tabs.get(position)).id);
        bundle.putInt("profile_tab_icon", ((ProfileTab)this.tabs.get(position)).icon);
        fragment.setArguments(bundle);
        return fragment;
    }
}
