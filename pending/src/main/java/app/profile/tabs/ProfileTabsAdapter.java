package app.profile.tabs;

import V3.f_2;

import Y1.A_2;

import app.work3.DecodeUtils;

import logging.ColorResources;

import android.os.Bundle;

import app.profile.ProfileTab;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.app.ellatro.features.profile.presentation.fragments.ProfileVideosFragment;
import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import java.util.List;

/**
 * Pager adapter with one page per tab. Every page is a ProfileVideosFragment for the same user.
 */
public final class ProfileTabsAdapter extends f_2 {
    public final String userId;
    public final List tabs;

    public ProfileTabsAdapter(ProfileFragment fragment, String userId, List tabs) {
        super(fragment.E(), fragment.D0);
        c_2.E(userId, "userId");
        this.userId = userId;
        this.tabs = tabs;
    }

    @Override  // V3.f_2
    public final int a() {
        return this.tabs.size();
    }

    /**
     * Builds a fresh fragment on each call, with the tab's id and icon in its arguments. Position
     * must be below tabs.size().
     */
    @Override  // V3.f_2
    public final A_2 u(int position) {
        ColorResources.log(DecodeUtils.tagOf(this), s4_2.i("createFragment   =  ", position));
        ProfileVideosFragment fragment = new ProfileVideosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", this.userId);
        bundle.putInt("tab_type", ((ProfileTab)this.tabs.get(position)).id);
        bundle.putInt("profile_tab_icon", ((ProfileTab)this.tabs.get(position)).icon);
        fragment.v0(bundle);
        return fragment;
    }
}
