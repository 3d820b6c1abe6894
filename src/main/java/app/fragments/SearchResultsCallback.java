/*
 * A single callback class whose tag picks its role. Tag 0 asks the fragment for the next search
 * page; any other tag opens the profile of the user behind a tapped video item. Every path returns
 * Unit.
 */
package app.fragments;

import com.ellatro.core.data.video.model.VideoItem;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.profile.ui.CloseableUtils;

import support.Intrinsics;

public final class SearchResultsCallback extends Lambda implements Function1 {
    public final UserSearchFragment receiver;
    public final int tag;

    public SearchResultsCallback(UserSearchFragment userSearchFragment, int i) {
        super(1);
        this.tag = i;
        this.receiver = userSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.tag;
        UserSearchFragment userSearchFragment = this.receiver;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Paging stops while isFollowingUser is set or once resultOffset reaches
                // lastCount. For example, 40 loaded out of 45 requests page pageNumber + 1. The
                // counter is raised before the request, so the search uses the new page number.
                if (!userSearchFragment.isFollowingUser && userSearchFragment.resultOffset < userSearchFragment.lastCount) {
                    userSearchFragment.pageNumber++;
                    userSearchFragment.getSearchViewModel().search(userSearchFragment.pageNumber, userSearchFragment.tabType, userSearchFragment.currentQuery);
                    break;
                }
                break;
            default: {
                VideoItem itemData = (VideoItem) obj;
                Intrinsics.checkParameterNotNull(itemData, "it");
                CloseableUtils.openUserProfile(userSearchFragment, itemData.getUserId());
                break;
            }
        }
        return unit;
    }
}
