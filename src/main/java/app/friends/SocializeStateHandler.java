/*
 * Applies each ApiResult for the friends list to FriendsFragment's screen, carrying isSearching
 * into every handler it creates. create stores each emitted value in a fresh handler's state, and
 * invoke runs invokeSuspend at once. A loading result turns the host MainActivity's indicator on,
 * while an error shows a long toast and then turns it off. Success turns the indicator off, then
 * fills the adapter or shows an empty state chosen by tab and search mode, and may raise a
 * follow-request badge flag. ApiResultEmpty changes nothing.
 */
package app.friends;

import app.ui.binding.NoResultsRecyclerBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.friends.model.SocializeResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.profile.ui.ComposeUiUtils;
import app.session.ui.BaseListAdapter;
import app.media2.BaseImageDecoder;
import kotlin.jvm.internal.Intrinsics;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocializeStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value handled by this instance, written by create before invokeSuspend runs.
     */
    public Object state;
    public final FriendsFragment fragment;
    /**
     * Chooses the empty-state subtitle on tabs 0 and 1; create copies it into each new handler.
     */
    public final boolean isSearching;

    public SocializeStateHandler(FriendsFragment friendsFragment, boolean isSearching, Continuation continuation) {
        super(2, continuation);
        this.fragment = friendsFragment;
        this.isSearching = isSearching;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SocializeStateHandler socializeStateHandler = new SocializeStateHandler(this.fragment, this.isSearching, continuation);
        socializeStateHandler.state = value;
        return socializeStateHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SocializeStateHandler socializeStateHandler = (SocializeStateHandler) create((ApiResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // There are no suspension points, so invokeSuspend completes inside this call and Unit is
        // returned.
        socializeStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumption result is rethrown before any view changes.
        ComposeUiUtils.throwIfFailed(result);
        ApiResult apiResult = (ApiResult) this.state;
        if (!(apiResult instanceof ApiResultEmpty)) {
            boolean isLoading = apiResult instanceof LoadingState;
            FriendsFragment friendsFragment = this.fragment;
            if (isLoading) {
                FragmentActivity activity = friendsFragment.getActivity();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    // Only a MainActivity host gets its indicator switched; otherwise the step is
                    // skipped.
                    mainActivity.setLoading(true);
                }
            } else if (apiResult instanceof ApiResultSuccess) {
                FragmentActivity activity2 = friendsFragment.getActivity();
                MainActivity mainActivity2 = null;
                if (activity2 instanceof MainActivity) {
                    mainActivity2 = (MainActivity) activity2;
                }
                if (mainActivity2 != null) {
                    mainActivity2.setLoading(false);
                }
                SocializeResponse socializeResponse = (SocializeResponse) apiResult.data;
                // Null data only turns the indicator off; no list, empty state or badge change
                // follows.
                if (socializeResponse != null) {
                    Collection collection = (Collection) socializeResponse.getResult().getItems();
                    if (!collection.isEmpty()) {
                        // The search box is shown only when tabType is not 3 and
                        // socialSearchEnabled is true; this handler never hides it.
                        if (!(friendsFragment.tabType == 3) && friendsFragment.socialSearchEnabled) {
                            AppCompatEditText appCompatEditText = ((NoResultsRecyclerBinding) friendsFragment.getBinding()).searchEditText;
                            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchEditText");
                            BaseImageDecoder.makeVisible(appCompatEditText);
                        }
                        BaseImageDecoder.hide(((NoResultsRecyclerBinding) friendsFragment.getBinding()).firstNoResultsView);
                        BaseImageDecoder.makeVisible(((NoResultsRecyclerBinding) friendsFragment.getBinding()).firstRecyclerView);
                        List items = socializeResponse.getResult().getItems();
                        BaseListAdapter baseListAdapter = friendsFragment.friendsAdapter;
                        if (baseListAdapter != null) {
                            // The adapter gets a new ArrayList holding the response items; with a
                            // null adapter the views are still switched but nothing is filled.
                            baseListAdapter.setItems(new ArrayList<>(items));
                        }
                    } else {
                        // An empty response shows the empty state only when the adapter already
                        // holds no items, so rows from an earlier response stay on screen. A null
                        // adapter skips the empty state entirely.
                        BaseListAdapter baseListAdapter2 = friendsFragment.friendsAdapter;
                        if (baseListAdapter2 != null) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(baseListAdapter2.items);
                            if (arrayList.isEmpty()) {
                                NoResultsRecyclerBinding noResultsRecyclerBinding = (NoResultsRecyclerBinding) friendsFragment.getBinding();
                                int tabType = friendsFragment.tabType;
                                boolean searching = this.isSearching;
                                // Empty-state title and subtitle for the current tab
                                Pair pair;
                                // Tabs 0 and 1 each pick their subtitle by isSearching, while tab
                                // 2 and every other value use a fixed pair. For example, tab 1
                                // during a search gets the tab-1 title with the search subtitle.
                                if (tabType != 0) {
                                    if (tabType != 1) {
                                        if (tabType != 2) {
                                            pair = new Pair(friendsFragment.getString(2132018256), friendsFragment.getString(2132018064));
                                        } else {
                                            pair = new Pair(friendsFragment.getString(2132017706), friendsFragment.getString(2132017696));
                                        }
                                    } else {
                                        pair = new Pair(friendsFragment.getString(2132017702), friendsFragment.getString(searching ? 2132018391 : 2132018272));
                                    }
                                } else {
                                    pair = new Pair(friendsFragment.getString(2132017699), friendsFragment.getString(searching ? 2132018390 : 2132018271));
                                }
                                // The pair holds the title first and the subtitle second.
                                String subtitle = (String) pair.getSecond();
                                CustomNoResultsView customNoResultsView = noResultsRecyclerBinding.firstNoResultsView;
                                customNoResultsView.getClass();
                                Intrinsics.checkNotNullParameter(subtitle, "subtitle");
                                customNoResultsView.subtitleView.setText(subtitle);
                                String title = (String) pair.getFirst();
                                Intrinsics.checkNotNullParameter(title, "title");
                                customNoResultsView.titleView.setText(title);
                                BaseImageDecoder.makeVisible(customNoResultsView);
                                BaseImageDecoder.hide(((NoResultsRecyclerBinding) friendsFragment.getBinding()).firstRecyclerView);
                            }
                        }
                    }
                    // Runs for empty and non-empty lists alike. On tab 0, a true
                    // isFollowRequestExists stores true under showFollowRequestBadge in the
                    // current back stack entry's SavedStateHandle, and nothing here ever stores
                    // false.
                    if (friendsFragment.tabType == 0 && socializeResponse.getResult().isFollowRequestExists()) {
                        // findNavController throws if the fragment is not hosted by navigation; a
                        // missing current entry simply skips the badge.
                        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(friendsFragment).getCurrentBackStackEntry();
                        if (backStackEntry != null) {
                            androidx.lifecycle.SavedStateHandle badgeState = backStackEntry.getSavedStateHandle();
                            if (badgeState != null) {
                                badgeState.set("showFollowRequestBadge", Boolean.TRUE);
                            }
                        }
                    }
                }
            } else if (apiResult instanceof ApiResultError) {
                // Unlike the success path, the toast comes before the indicator is turned off;
                // requireContext throws if the fragment is detached.
                Toast.makeText(friendsFragment.requireContext(), apiResult.message, 1).show();
                FragmentActivity activity3 = friendsFragment.getActivity();
                MainActivity mainActivity3 = null;
                if (activity3 instanceof MainActivity) {
                    mainActivity3 = (MainActivity) activity3;
                }
                if (mainActivity3 != null) {
                    mainActivity3.setLoading(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
