/*
 * Coroutine block that applies one search API result to a UserSearchFragment. The video tab feeds
 * the videos adapter and the user tab feeds the users adapter. Both then update resultOffset,
 * lastCount and pageNumber, which SearchResultsCallback reads to decide whether to ask for another
 * page. create copies the fragment and result into a new instance, and invoke runs that copy's
 * invokeSuspend with Unit.
 */
package app.fragments;

import kotlinx.coroutines.CoroutineScope;

import app.session.ui.SearchTabType;
import app.session.ui.BaseListAdapter;

import app.profile.ui.ComposeUiUtils;

import auth.result.ApiResult;

import com.ellatro.core.data.search.model.VideosSearchPage;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchResultsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSearchFragment fragment;
    public final ApiResult api_result;

    public SearchResultsCollector(UserSearchFragment fragment, ApiResult apiResult, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.api_result = apiResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SearchResultsCollector(this.fragment, this.api_result, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchResultsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Adds the received page to the adapter of the active tab and updates the paging counters.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes through throwIfFailed before any fragment state is read or
        // changed.
        ComposeUiUtils.throwIfFailed(result);
        UserSearchFragment fragment = this.fragment;
        int tabType = fragment.tabType;
        int videoTab = SearchTabType.VIDEO.getValue();
        ApiResult apiResult = this.api_result;
        Unit outcome = null;
        Unit unit = Unit.INSTANCE;
        if (tabType == videoTab) {
            VideosSearchPage page = (VideosSearchPage) apiResult.data;
            // A missing page or item list returns null and leaves the adapter and counters as they
            // were.
            if (page == null) {
                return outcome;
            }
            List videoItems = page.getVideoItems();
            if (videoItems == null) {
                return outcome;
            }
            VideosSearchPage current = (VideosSearchPage) apiResult.data;
            // Page 1 starts a new result set: the adapter is emptied and the offset reset, so
            // items from earlier pages are dropped before the new ones are added.
            if (current != null && current.getPage() == 1) {
                BaseListAdapter videosAdapter = fragment.videosAdapter;
                if (videosAdapter == null) {
                    // An unset adapter is reported through throwUninitialized with its field name.
                    Intrinsics.throwUninitialized("videosAdapter");
                    throw null;
                }
                videosAdapter.setItems(new ArrayList<>());
                fragment.resultOffset = 0;
            }
            BaseListAdapter videosAdapter = fragment.videosAdapter;
            if (videosAdapter == null) {
                Intrinsics.throwUninitialized("videosAdapter");
                throw null;
            }
            videosAdapter.addItems(new ArrayList<>((Collection) videoItems));
            int offset = fragment.resultOffset;
            // resultOffset grows by the number of items received. Example: page 1 with 20 items
            // and totalItems 45 gives offset 20, lastCount 45, pageNumber 1; page 2 with 20 more
            // gives offset 40, still below 45, so another page can be requested.
            fragment.resultOffset = videoItems.size() + offset;
            VideosSearchPage latest = (VideosSearchPage) apiResult.data;
            // Both counters take the values the result reports, so pageNumber follows the returned
            // page rather than the one the callback incremented.
            fragment.lastCount = latest != null ? latest.getTotalItems() : fragment.lastCount;
            fragment.pageNumber = latest != null ? latest.getPage() : fragment.pageNumber;
        } else if (tabType == SearchTabType.USER.getValue()) {
            VideosSearchPage page = (VideosSearchPage) apiResult.data;
            if (page == null) {
                return outcome;
            }
            List userItems = page.getUserItems();
            if (userItems == null) {
                return outcome;
            }
            VideosSearchPage current = (VideosSearchPage) apiResult.data;
            // Same reset and counting as the video branch, applied to the users adapter and the
            // page's user items.
            if (current != null && current.getPage() == 1) {
                BaseListAdapter usersAdapter = fragment.usersAdapter;
                if (usersAdapter == null) {
                    Intrinsics.throwUninitialized("usersAdapter");
                    throw null;
                }
                usersAdapter.setItems(new ArrayList<>());
                fragment.resultOffset = 0;
            }
            BaseListAdapter usersAdapter = fragment.usersAdapter;
            if (usersAdapter == null) {
                Intrinsics.throwUninitialized("usersAdapter");
                throw null;
            }
            usersAdapter.addItems(new ArrayList<>((Collection) userItems));
            int offset = fragment.resultOffset;
            fragment.resultOffset = userItems.size() + offset;
            VideosSearchPage latest = (VideosSearchPage) apiResult.data;
            fragment.lastCount = latest != null ? latest.getTotalItems() : fragment.lastCount;
            fragment.pageNumber = latest != null ? latest.getPage() : fragment.pageNumber;
        } else if (tabType != SearchTabType.TOP.getValue() && tabType != SearchTabType.SOUNDS.getValue()
                && tabType != SearchTabType.LIVE.getValue() && tabType != SearchTabType.PLACES.getValue()) {
            SearchTabType.HASHTAGS.getValue();
        }
        outcome = unit;
        return outcome;
    }
}
