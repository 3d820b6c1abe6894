/*
 * Coroutine body that turns a search API result into the flat list shown by TopResultsFragment's
 * Epoxy controller. Video items come first. When user items exist, a localised "profiles" header
 * follows, then those users. The body never suspends, so invoke creates a fresh instance and runs
 * it to completion.
 */
package app.fragments;

import app.header.HeaderItem;
import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;

import com.app.ellatro.R;

import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.data.search.model.VideosSearchPage;
import com.ellatro.core.data.video.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SearchResultsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $state;
    public final TopResultsFragment this$0;

    public SearchResultsLoader(ApiResult apiResult, TopResultsFragment topResultsFragment, Continuation continuation) {
        // An arity of 2 matches invoke's (scope, continuation) arguments.
        super(2, continuation);
        this.$state = apiResult;
        this.this$0 = topResultsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchResultsLoader(this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchResultsLoader searchResultsLoader = (SearchResultsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, because the body always
        // finishes without suspending.
        searchResultsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<UserData> userItems;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ArrayList arrayList = new ArrayList();
        VideosSearchPage videosSearchPage = (VideosSearchPage) this.$state.data;
        List<VideoItem> videoItems = videosSearchPage != null ? videosSearchPage.getVideoItems() : null;
        // Null data, or a null or empty video list, adds nothing here.
        if (videoItems != null && !videoItems.isEmpty()) {
            arrayList.addAll(videoItems);
        }
        VideosSearchPage videosSearchPage2 = (VideosSearchPage) this.$state.data;
        // The header is added only when there is at least one user, so a header never appears with
        // no profiles under it.
        if (videosSearchPage2 != null && (userItems = videosSearchPage2.getUserItems()) != null && !userItems.isEmpty()) {
            String strK = this.this$0.getString(R.string.profiles);
            Intrinsics.checkNotNullExpressionValue(strK, "getString(...)");
            arrayList.add(new HeaderItem(strK));
            arrayList.addAll(userItems);
        }
        TopResultsFragment topResultsFragment = this.this$0;
        topResultsFragment.getClass();
        // The list is passed even when empty. For example, null data gives an empty list.
        topResultsFragment.getEpoxyController().setData(arrayList);
        return Unit.INSTANCE;
    }
}
