/*
 * Routes each value emitted by a Kotlin flow to a screen, view model or helper chosen when the
 * collector is built. The constructor pairs an integer kind with a target object. `emit` switches
 * on that kind, casts the target and the emitted value to the types that kind expects, and either
 * updates the UI or state directly or delegates to a coroutine. `handleList`, `runSuspend`,
 * `handleEvent` and `handleToggle` switch on the same kind again, so each kind reaches exactly one
 * branch. Every path returns `Unit`, or the coroutine suspension marker when delegated work
 * suspends.
 */
package app.dispatch;


import holders.FloatCallbackHolder;

import app.ui.binding.ZaltaRexBinding;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.SearchTabsLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment;
import com.app.ellatro.features.home.config.AppViewModel;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.battle.view.MatchInviteDialog;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.onboarding.data.CountryItem;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment;
import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment;
import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment;
import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.data.countryselect.model.CountryList;
import com.ellatro.core.data.countryselect.model.CountryResponse;
import com.ellatro.core.data.friends.model.UserAvailableHost;
import com.ellatro.core.data.friends.model.UserAvailableInviteResponse;
import com.ellatro.core.data.live.model.Channel;
import com.ellatro.core.data.live.model.JoinStreamAsViewerResult;
import com.ellatro.core.data.live.model.ParticipantDetail;
import com.ellatro.core.data.live.model.ParticipantsItem;
import com.ellatro.core.data.live.model.UpdatedLiveBroadcastItem;
import com.ellatro.core.data.video.model.VideoItem;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;

import broadcast.JoinRequestsAdapterUpdate;
import app.coins.state.CoinUiState;
import comparators.SizeComparator;
import flows.FlowUtils;
import app.chat.state.FollowersUpdateHandler;
import app.friends.FriendsHomeArgs;
import app.friends.ui.FriendsTabsAdapter;
import app.pelrovan.GiftAnimationPlayer;
import app.pelrovan.PlayerErrorCoroutine;
import app.pelrovan.PlayerStopCoroutine;
import gifts.tabs.GiftSelectionListener;
import gifttab.GiftTabFragment;
import gifts.ui.GiftsAdapter;
import app.live.battle.InviteUiState;
import app.live.join.LiveStreamGoalsLoader;
import app.live.join.LiveStreamsLoadCoroutine;
import app.live.join.SwitchUserProfileUpdater;
import app.coroutines.CoroutineLauncher;
import app.livestream.ui.LiveStreamViewHolder;
import logging.DebugLog;
import messages.DialogMessages;
import messages.FragmentMessages;
import app.paging.SnapshotList;
import player.EndedState;
import player.IdleState;
import player.PlayerErrorState;
import player.PlayerState;
import player.PlayingState;
import app.creator.ui.PostFailureHandler;
import app.gifts.download.ProfileUpdateCoroutine;
import app.data.register.LoginViewModel;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import app.session3.ScreenHost;
import app.search.adapters.SearchTabsAdapter;
import app.auth.SessionState;
import app.settings.update.AccountDetailsUpdateCollector;
import app.settings.update.SettingsScreenDataCollector;
import com.google.android.material.tabs.TabLayoutMediator;
import tabtitles.TabTitleProvider;
import ui.PostActionListener;
import ui.Snackbars;
import app.util2.CommonUtils;
import app.presentation.events.CoinHistoryRefundUiState;
import app.presentation.events.TransactionHistoryCollector;
import app.presentation.events.TransactionHistoryRefundCollector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * One instance serves one flow collection, and its kind and target must match. If the target has
 * the wrong runtime type, the first emitted value throws a ClassCastException from the cast in the
 * chosen branch.
 */
public final class ActionDispatcher implements FlowCollector {
    /**
     * Selects the branch for every emitted value. Kinds 0 to 28 have named cases in `emit`. Any
     * other value, negative ones included, falls through the defaults to `handleEvent`'s default,
     * which treats the target as a `TransactionHistoryViewModel`.
     */
    public final int kind;
    /**
     * The object each branch acts on. It is read on every emission and never replaced, so it stays
     * referenced for as long as the collector is.
     */
    public final Object target;

    /**
     * The argument order is the target first, then the kind, which is the reverse of the field
     * declaration order.
     */
    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object emit(final Object data, final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        // Several kinds share a helper that switches on the kind again, so the helper's default
        // branch also catches kinds not named in it. Kind 4 reaches `runSuspend`'s default
        // (`VideoPostFragment`), kind 11 reaches `handleToggle`'s default
        // (`JoinRequestsFragment`), and kind 19 reaches `handleList`'s default (`SearchFragment`).
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the emitted value entirely and only runs the API-level-gated step
                // in `runSuspend`.
                return runSuspend(continuation);
            case 1: {
                // The value must be a non-null Number of any boxed type. For example, an `Integer`
                // 3 is passed on as 3.0f.
                float floatValue = ((Number) data).floatValue();
                final FloatCallbackHolder holder = (FloatCallbackHolder) this.target;
                holder.state.update(floatValue);
                return unit;
            }
            case 2: {
                final SnapshotList pagingData = (SnapshotList) data;
                final ScreenHost host = (ScreenHost) this.target;
                // Replaces the host's state flow value with the new snapshot. `MutableStateFlow`
                // skips notifying collectors when the new value equals the current one.
                host.stateFlow.setValue(pagingData);
                return unit;
            }
            case 3:
                return handleEvent((ApiResult) data, continuation);
            case 4:
                // Kind 4 also ignores the value and runs the `VideoPostFragment` failure handler
                // on the main dispatcher through `runSuspend`'s default branch.
                return runSuspend(continuation);
            case 5: {
                final ArrayList history = (ArrayList) data;
                // The history list is passed through unchanged to the static update on the search
                // view held as target.
                SearchViewWithHistory.updateSearchHistory((SearchViewWithHistory) this.target, history);
                return unit;
            }
            case 6:
                // Kind 6 builds the friends tabs. Kinds 7 and 19 below share the same helper, and
                // each gets its own branch there.
                handleList((List) data);
                return unit;
            case 7:
                handleList((List) data);
                return unit;
            case 8:
                return handleEvent((ApiResult) data, continuation);
            case 9:
                // The emitted value is unboxed into a primitive boolean, so a null value throws a
                // NullPointerException before `handleToggle` runs.
                return handleToggle((Boolean) data, continuation);
            case 10:
                return handleEvent((ApiResult) data, continuation);
            case 11:
                return handleToggle((Boolean) data, continuation);
            case 12: {
                final PlayerState state = (PlayerState) data;
                // Every state is logged, including idle ones that are otherwise ignored.
                DebugLog.log("debug_new", "AlphaPlayerEvents." + state);
                // Only two states cause work: `EndedState` launches the stop routine and
                // `PlayerErrorState` launches the error routine. Idle, playing and any other state
                // do nothing beyond the log line.
                if (!(state instanceof IdleState)) {
                    if (state instanceof EndedState) {
                        // The stop routine is launched in a fresh scope on the main dispatcher and
                        // not awaited, so `emit` returns `Unit` at once while the player stops
                        // asynchronously.
                        CoroutineLauncher.launch(CommonUtils.createScope(MainDispatcherLoader.dispatcher), null, null,
                                new PlayerStopCoroutine((GiftAnimationPlayer) this.target, null), 3);
                    } else if (!(state instanceof PlayingState) && state instanceof PlayerErrorState) {
                        DebugLog.log("debug_new", "AlphaPlayerEvents.PlayerError");
                        // The error routine is launched the same way as the stop routine:
                        // fire-and-forget on the main dispatcher.
                        CoroutineLauncher.launch(CommonUtils.createScope(MainDispatcherLoader.dispatcher), null, null,
                                new PlayerErrorCoroutine((GiftAnimationPlayer) this.target, null), 3);
                    }
                }
                return unit;
            }
            case 13: {
                final JoinStreamAsViewerResult joinResult = (JoinStreamAsViewerResult) data;
                // A null result, a missing updated broadcast or a null participant list skips the
                // whole branch. None of the later state changes happen then, including the
                // `surfaceReady` flag.
                if (joinResult != null) {
                    UpdatedLiveBroadcastItem updatedLiveBroadcast = joinResult.getUpdatedLiveBroadcast();
                    if (updatedLiveBroadcast != null) {
                        List<ParticipantsItem> participants = updatedLiveBroadcast.getParticipants();
                        if (participants != null) {
                            final LiveStreamsFragment fragment = (LiveStreamsFragment) this.target;
                            String playbackUrl = null;
                            // Finds the participant whose user id equals the view model's
                            // `pendingUserId`, and takes its playback URL and other-participant
                            // list. If several match, the last one wins. If none match,
                            // `playbackUrl` stays null and `participantIds` keeps its old value.
                            for (ParticipantsItem item : participants) {
                                String userId = item.getUserId();
                                if (userId != null) {
                                    if (Intrinsics.areEqual(userId, fragment.getViewModel().pendingUserId)) {
                                        Channel channel = item.getChannel();
                                        playbackUrl = channel != null ? channel.getPlaybackUrl() : null;
                                        LiveStreamsViewModel model = fragment.getViewModel();
                                        List otherParticipantsPosition = item.getOtherParticipantsPosition();
                                        if (otherParticipantsPosition == null) {
                                            // A null position list becomes an empty list, so the
                                            // concatenation below never works on a null
                                            // `participantIds`.
                                            otherParticipantsPosition = EmptyList.INSTANCE;
                                        }
                                        model.participantIds = otherParticipantsPosition;
                                    }
                                }
                            }
                            // The follow state is refreshed from the broadcast's participant
                            // details before any player start, and only when a stream view holder
                            // already exists.
                            ParticipantDetail participantDetails = joinResult.getUpdatedLiveBroadcast()
                                    .getParticipantDetails();
                            if (participantDetails != null) {
                                LiveStreamViewHolder holder = fragment.streamPlayer;
                                if (holder != null) {
                                    holder.updateFollowState(participantDetails);
                                }
                            }
                            LiveStreamViewHolder holder = fragment.streamPlayer;
                            if (holder != null) {
                                // Shows a string resource in the ranking marquee, passing true as
                                // the second argument.
                                String joinedMessage = fragment.getString(2132017825);
                                holder.setRankingMarquee(joinedMessage, true);
                            }
                            LiveStreamsViewModel model = fragment.getViewModel();
                            // Appends the list that `CommonUtils.toList` builds from
                            // `pendingUserId` after the current ids. For example, ids [a, b] and a
                            // pending "c" yield [a, b] followed by that list.
                            Collection pendingIds = (Collection) CommonUtils.toList(fragment.getViewModel().pendingUserId);
                            model.participantIds = CollectionsKt.plus((Iterable) fragment.getViewModel().participantIds,
                                    (Iterable) pendingIds);
                            // Playback starts only when a user is pending and the surface was
                            // marked ready by an earlier emission. In every other case the else
                            // branch sets `surfaceReady` to true, so a later emission with a
                            // pending user can start playback.
                            if (fragment.getViewModel().pendingUserId != null && fragment.getViewModel().surfaceReady) {
                                SurfaceView surfaceView = fragment.getSurfaceView();
                                // If the fragment has no surface view yet, nothing is started and
                                // `pendingUserId` is kept, so a later join result can try again.
                                if (surfaceView != null) {
                                    // The URL comes from the matching participant found above and
                                    // is null when no participant matched.
                                    fragment.getViewModel().startPlayer(fragment.requireContext(), playbackUrl, surfaceView);
                                    LiveStreamViewHolder viewHolder = fragment.streamPlayer;
                                    if (viewHolder != null) {
                                        // Header fields are filled only when the view holder and
                                        // its binding both exist. The player has already been
                                        // started at this point either way.
                                        ZaltaRexBinding binding = viewHolder.binding;
                                        if (binding != null) {
                                            UpdatedLiveBroadcastItem broadcast = joinResult.getUpdatedLiveBroadcast();
                                            ParticipantDetail usernameDetails = broadcast.getParticipantDetails();
                                            String username = usernameDetails != null ? usernameDetails.getUsername() : null;
                                            // Shows the participant's username, full name and the
                                            // fragment's formatted viewer count. Missing details
                                            // leave null text in those views.
                                            binding.message3.setText(username);
                                            ParticipantDetail fullNameDetails = broadcast.getParticipantDetails();
                                            String fullName = fullNameDetails != null ? fullNameDetails.getFullName() : null;
                                            binding.titleText.setText(fullName);
                                            String viewerCount = app.format.CountFormatKt.formatCount(fragment.getViewerCount());
                                            binding.message5.setText(viewerCount);
                                            // The follow state is applied again from the same
                                            // details once the header is bound.
                                            ParticipantDetail boundDetails = broadcast.getParticipantDetails();
                                            if (boundDetails != null) {
                                                LiveStreamViewHolder currentHolder = fragment.streamPlayer;
                                                if (currentHolder != null) {
                                                    currentHolder.updateFollowState(boundDetails);
                                                }
                                            }
                                            Context context = fragment.requireContext();
                                            // Loads the participant photo with Glide into the
                                            // thumbnail, using one drawable resource as both the
                                            // placeholder and the error image.
                                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                                            ParticipantDetail photoDetails = broadcast.getParticipantDetails();
                                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(photoDetails
                                                    != null ? photoDetails.getPhoto() : null).placeholder(2131232537))
                                                    .error(2131232537)).into(binding.thumbnailImage);
                                        }
                                    }
                                    FragmentActivity activity = fragment.getActivity();
                                    LiveMainActivity liveActivity;
                                    // The loading indicator is hidden only when the host activity
                                    // is a `LiveMainActivity`. Other hosts keep whatever loading
                                    // state they had.
                                    if (activity instanceof LiveMainActivity) {
                                        liveActivity = (LiveMainActivity) activity;
                                    } else {
                                        liveActivity = null;
                                    }
                                    if (liveActivity != null) {
                                        liveActivity.showLoading(false);
                                    }
                                    // Clearing the pending id after a successful start keeps the
                                    // next join result from restarting the player for the same
                                    // user.
                                    fragment.getViewModel().pendingUserId = null;
                                }
                            } else {
                                // Reached when no user is pending or the surface was not yet
                                // marked ready.
                                fragment.getViewModel().surfaceReady = true;
                            }
                            Iterable ids = (Iterable) fragment.getViewModel().participantIds;
                            // Null ids are dropped before the streams are loaded, so the loader
                            // only receives real user ids.
                            ArrayList nonNullIds = new ArrayList<>();
                            for (String id : (Iterable<String>) ids) {
                                if (id != null) {
                                    nonNullIds.add(id);
                                }
                            }
                            LiveStreamsFragment.loadParticipantStreams(fragment, nonNullIds);
                            LiveStreamsViewModel viewModel = fragment.getViewModel();
                            // Reloads the live streams on the IO dispatcher in the scope that
                            // `D0_2.f` returns for the view model. This runs after every accepted
                            // join result and is not awaited.
                            CoroutineLauncher.launch(androidx.lifecycle.D0_2.f(viewModel), Dispatchers.getIO(), null,
                                    new LiveStreamsLoadCoroutine(viewModel, null), 2);
                        }
                    }
                }
                return unit;
            }
            case 14:
                return handleEvent((ApiResult) data, continuation);
            case 15:
                return handleEvent((ApiResult) data, continuation);
            case 16:
                return handleEvent((ApiResult) data, continuation);
            case 17:
                return handleEvent((ApiResult) data, continuation);
            case 18: {
                int intValue = ((Number) data).intValue();
                // Switches to the main dispatcher to apply the integer to the profile fragment.
                // The result is checked for the suspension marker so that `emit` suspends with it.
                Object result = CoroutineLauncher.withContext(continuation, MainDispatcherLoader.dispatcher,
                        new app.profile2.ProfileIntUpdateCoroutine((ProfileFragment) this.target, intValue, null));
                // Any non-suspended result is replaced by `Unit`, because the caller only
                // distinguishes "suspended" from "finished".
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 19:
                handleList((List) data);
                return unit;
            case 20:
                return handleEvent((ApiResult) data, continuation);
            case 21:
                return handleEvent((ApiResult) data, continuation);
            case 22:
                return handleEvent((ApiResult) data, continuation);
            case 23:
                return handleEvent((ApiResult) data, continuation);
            case 24:
                return handleEvent((ApiResult) data, continuation);
            case 25:
                return handleEvent((ApiResult) data, continuation);
            case 26:
                return handleEvent((ApiResult) data, continuation);
            case 27:
                return handleEvent((ApiResult) data, continuation);
            case 28:
                return handleEvent((ApiResult) data, continuation);
            default:
                return handleEvent((ApiResult) data, continuation);
        }
    }

    /**
     * Handles list-valued emissions for kinds 6, 7 and every other kind routed here, which from
     * `emit` is kind 19. In every branch, an empty list leaves the screen untouched, so an empty
     * emission never clears tabs or an adapter that were set earlier.
     */
    public final Object handleList(List list) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 6: {
                final FriendsHomeFragment fragment = (FriendsHomeFragment) this.target;
                if (!list.isEmpty()) {
                    // Each non-empty list builds a new adapter and a new tab mediator, so the tabs
                    // always mirror the latest list.
                    MainTabsBinding binding = (MainTabsBinding) fragment.getBinding();
                    FriendsHomeArgs args = fragment.getArgs();
                    String userId = args.userId;
                    FriendsTabsAdapter adapter = new FriendsTabsAdapter(fragment, userId, list);
                    ViewPager2 viewPager = binding.viewPager;
                    // The adapter must be set before `attach()`, because `TabLayoutMediator`
                    // throws an IllegalStateException when the pager has no adapter at attach
                    // time.
                    viewPager.setAdapter(adapter);
                    // Tab titles are produced per position by the provider from the same list that
                    // feeds the adapter, so titles and pages stay aligned.
                    TabTitleProvider titleProvider = new TabTitleProvider(2, list);
                    TabLayout tabLayout = binding.tabLayout;
                    new TabLayoutMediator(tabLayout, viewPager, titleProvider).attach();
                    // The tab from the fragment's arguments is selected only after the mediator is
                    // attached, so the tab strip follows the change.
                    viewPager.setCurrentItem(args.selectedTab);
                }
                return unit;
            }
            case 7:
                if (!list.isEmpty()) {
                    final GiftTabFragment fragment = (GiftTabFragment) this.target;
                    GiftSelectionListener listener = new GiftSelectionListener(fragment);
                    // The new adapter is stored on the fragment before it is bound, so
                    // `fragment.adapter` and the list's adapter are the same instance.
                    fragment.adapter = new GiftsAdapter(list, listener);
                    RecyclerListBinding2 binding = (RecyclerListBinding2) fragment.getBinding();
                    GiftsAdapter adapter = fragment.adapter;
                    binding.list.setAdapter(adapter);
                }
                return unit;
            default: {
                final SearchFragment fragment = (SearchFragment) this.target;
                if (!list.isEmpty()) {
                    SearchTabsLayout binding = (SearchTabsLayout) fragment.getBinding();
                    // Search tabs follow the same order as the friends tabs: adapter first, then
                    // mediator attach, then extra pager wiring.
                    SearchTabsAdapter adapter = new SearchTabsAdapter(fragment, list);
                    ViewPager2 viewPager = binding.pager;
                    viewPager.setAdapter(adapter);
                    TabTitleProvider titleProvider = new TabTitleProvider(4, list);
                    TabLayout tabLayout = binding.tabs;
                    new TabLayoutMediator(tabLayout, viewPager, titleProvider).attach();
                    // registers the fragment's page change callback on the pager
                    viewPager.registerOnPageChangeCallback(fragment.getScrollListener());
                }
                return unit;
            }
        }
    }

    /**
     * Runs the no-argument work for kind 0 and for any other kind routed here, which from `emit`
     * is kind 4.
     */
    public final Object runSuspend(final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Api34TargetImpl impl = (Api34TargetImpl) this.target;
                // On devices below API 34 this branch does nothing. On API 34 and above, it
                // applies the target's `value` to whatever `resolve()` returns.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.INSTANCE.apply(impl.resolve(), impl.value);
                }
                return unit;
            }
            default: {
                // Runs the post failure handler on the main dispatcher and passes on the
                // suspension marker if the handler suspends.
                Object result = CoroutineLauncher.withContext(continuation, MainDispatcherLoader.dispatcher,
                        new PostFailureHandler((VideoPostFragment) this.target, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }

    /**
     * Handles `ApiResult` emissions. Some kinds hand the result to a coroutine on a view model's
     * dispatcher, and others inspect the result type inline. The inline kinds test for loading,
     * empty, success and error results, and each handles only the types its branch names.
     */
    public final Object handleEvent(final ApiResult apiResult, final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 3: {
                final NewFollowersViewModel viewModel = (NewFollowersViewModel) this.target;
                // The follower update runs on the dispatcher the view model exposes, not on the
                // caller's context.
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new FollowersUpdateHandler(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                final AppViewModel viewModel = (AppViewModel) this.target;
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new ProfileUpdateCoroutine(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10:
                // On an error, the invite state is replaced by a copy built from the current
                // value. The other result types below are handled separately.
                if (apiResult instanceof ApiResultError) {
                    // The state is read and replaced with `compareAndSet` in a loop. If another
                    // writer changes the value between the read and the write, the attempt fails
                    // and is repeated from the fresh value, so no concurrent update is lost.
                    final MutableStateFlow uiState = (MutableStateFlow) ((CoHostInviteViewModel) this.target).getUiState();
                    Object value;
                    // retry until the compare-and-set wins
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            InviteUiState.copy((InviteUiState) value, false, 0, null, null, 14))) {}
                } else if (!(apiResult instanceof LoadingState)) {
                    if (apiResult instanceof ApiResultSuccess) {
                        // Success with null data leaves the invite state unchanged.
                        final UserAvailableInviteResponse response = (UserAvailableInviteResponse) apiResult.data;
                        if (response != null) {
                            final CoHostInviteViewModel viewModel = (CoHostInviteViewModel) this.target;
                            final MutableStateFlow uiState = (MutableStateFlow) viewModel.getUiState();
                            Object current;
                            InviteUiState state;
                            List<UserAvailableHost> items;
                            String photo;
                            do {
                                // Each retry re-reads the state, the host items and the session
                                // photo, so a lost race never writes stale inputs.
                                current = uiState.getValue();
                                state = (InviteUiState) current;
                                items = response.getResult().getItems();
                                UserData user = ((SessionState) viewModel.getSessionManager().state.getValue()).profile;
                                // The photo falls back to an empty string when there is no session
                                // profile or the profile has no photo.
                                if (user == null || (photo = user.getPhoto()) == null) {
                                    photo = "";
                                }
                            } while (!uiState.compareAndSet(current, InviteUiState.copy(state, false, 0, photo, items, 2)));
                        }
                    } else {
                        boolean isEmpty = apiResult instanceof ApiResultEmpty;
                    }
                }
                return unit;
            case 14: {
                final LiveStreamGoalsViewModel viewModel = (LiveStreamGoalsViewModel) this.target;
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new LiveStreamGoalsLoader(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 15: {
                final SwitchUserViewModel viewModel = (SwitchUserViewModel) this.target;
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new SwitchUserProfileUpdater(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 16: {
                // Login results are handed directly to the view model's own suspending handler,
                // with no dispatcher switch here.
                Object result = ((LoginViewModel) this.target).dispatchEvent(apiResult, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 17: {
                // This branch does not check the result type: any result whose data is a non-null
                // `CountryList` is applied, and null data leaves the list unchanged.
                final CountryList countryList = (CountryList) apiResult.data;
                if (countryList != null) {
                    final MutableStateFlow countries = ((CountrySelectFragmentViewModel) this.target).countries;
                    final ArrayList items = new ArrayList<>();
                    for (CountryResponse response : countryList.getCountries()) {
                        String name = response.getName();
                        String nameCode = response.getName_code();
                        String phoneCode = response.getPhone_code();
                        // Missing names and codes become empty strings, and the phone code always
                        // gets a "+" prefix. For example, "44" becomes "+44" and a null code
                        // becomes "+".
                        items.add(new CountryItem(name == null ? "" : name,
                                nameCode == null ? "" : nameCode,
                                "+".concat(phoneCode == null ? "" : phoneCode)));
                    }
                    // Lists with zero or one item are left as built. Longer lists are sorted with
                    // the comparator before publishing.
                    if (items.size() > 1) {
                        CollectionsKt.sortWith(items, new SizeComparator(9));
                    }
                    // Publishes a new list object on each accepted result, replacing the previous
                    // country list as a whole.
                    countries.setValue(items);
                }
                return unit;
            }
            case 20:
                // Empty results are ignored. Loading shows the activity spinner, and success or
                // error hides it. The spinner is touched only when the host is a `MainActivity`.
                if (!(apiResult instanceof ApiResultEmpty)) {
                    if (apiResult instanceof LoadingState) {
                        final FragmentActivity activity = ((AccountPrivacyFragment) this.target).getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(true);
                        }
                    } else if (apiResult instanceof ApiResultSuccess) {
                        final FragmentActivity activity = ((AccountPrivacyFragment) this.target).getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(false);
                        }
                    } else if (apiResult instanceof ApiResultError) {
                        final AccountPrivacyFragment fragment = (AccountPrivacyFragment) this.target;
                        final FragmentActivity activity = fragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(false);
                        }
                        // The error toast is shown even when the host is not a `MainActivity`.
                        FragmentMessages.showToast(fragment, "Failed to update");
                    }
                }
                return unit;
            case 21:
                if (!(apiResult instanceof ApiResultEmpty)) {
                    if (apiResult instanceof LoadingState) {
                        final FragmentActivity activity = ((FeedbackFragment) this.target).getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(true);
                        }
                    } else if (apiResult instanceof ApiResultSuccess) {
                        final FeedbackFragment fragment = (FeedbackFragment) this.target;
                        final FragmentActivity activity = fragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(false);
                        }
                        FragmentMessages.showToast(fragment, "Submitted");
                        // On success, the screen pops itself off the navigation back stack after
                        // showing the confirmation toast.
                        CoroutineLauncher.findNavController(fragment).popBackStack();
                    } else if (apiResult instanceof ApiResultError) {
                        final FeedbackFragment fragment = (FeedbackFragment) this.target;
                        final FragmentActivity activity = fragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            mainActivity.setLoading(false);
                        }
                        FragmentMessages.showToast(fragment, "Failed to submit feedback");
                    }
                }
                return unit;
            case 22: {
                final AccountDetailsViewModel viewModel = (AccountDetailsViewModel) this.target;
                // Account detail results are processed on the view model's dispatcher by the
                // collector coroutine.
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new AccountDetailsUpdateCollector(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 23: {
                final SettingsViewModel viewModel = (SettingsViewModel) this.target;
                // Settings results are processed the same way, on the view model's own dispatcher.
                Object result = CoroutineLauncher.withContext(continuation, viewModel.getDispatcher(),
                        new SettingsScreenDataCollector(apiResult, viewModel, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 24:
                if (!(apiResult instanceof ApiResultEmpty)) {
                    if (apiResult instanceof LoadingState) {
                        final FragmentActivity activity = ((LocalVideoViewFragment) this.target).getActivity();
                        // The loading indicator goes through the activity only when it implements
                        // `PostActionListener`. Other hosts get no indicator.
                        PostActionListener listener = activity instanceof PostActionListener ? (PostActionListener) activity : null;
                        if (listener != null) {
                            listener.showLoading(true);
                        }
                    } else if (apiResult instanceof ApiResultSuccess) {
                        final LocalVideoViewFragment fragment = (LocalVideoViewFragment) this.target;
                        final FragmentActivity activity = fragment.getActivity();
                        PostActionListener listener = activity instanceof PostActionListener ? (PostActionListener) activity : null;
                        if (listener != null) {
                            listener.showLoading(false);
                        }
                        // With no selected video, success only hides loading. Otherwise the video
                        // is removed from the pending list.
                        final VideoItem videoItem = fragment.getVideosViewModel().selectedVideo;
                        if (videoItem != null) {
                            final ArrayList videos = fragment.pendingVideos;
                            // The index is taken before removal so that the adapter is told which
                            // position disappeared. For example, with pending [A, B, C] and B
                            // selected, the index is 1, the list becomes [A, C], and position 1 is
                            // reported as removed.
                            final int index = videos.indexOf(videoItem);
                            videos.remove(videoItem);
                            // When the last pending video is removed, the screen pops itself
                            // instead of updating the adapter.
                            if (videos.isEmpty()) {
                                CoroutineLauncher.findNavController(fragment).popBackStack();
                            } else {
                                String message = fragment.getString(2132017456);
                                Snackbars.show(fragment, message, 0, 6);
                                final app.comments.ui.VideoFeedAdapter adapter = fragment.adapter;
                                if (adapter == null) {
                                    // An adapter that was never assigned throws an
                                    // `UninitializedPropertyAccessException` naming "adapter".
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                adapter.notifyItemRangeRemoved(index, 1);
                            }
                        }
                    } else if (apiResult instanceof ApiResultError) {
                        final LocalVideoViewFragment fragment = (LocalVideoViewFragment) this.target;
                        final FragmentActivity activity = fragment.getActivity();
                        PostActionListener listener = activity instanceof PostActionListener ? (PostActionListener) activity : null;
                        if (listener != null) {
                            listener.showLoading(false);
                        }
                        String message = fragment.getString(2132017684);
                        Snackbars.show(fragment, message, 0, 6);
                    }
                }
                return unit;
            case 25:
                // Loading and empty results are ignored. Success publishes the video item as a
                // fragment result, and an error shows a toast.
                if (!(apiResult instanceof ApiResultEmpty) && !(apiResult instanceof LoadingState)) {
                    if (apiResult instanceof ApiResultSuccess) {
                        final UploadedVideoPrivacyFragment fragment = (UploadedVideoPrivacyFragment) this.target;
                        CoroutineLauncher.findNavController(fragment);
                        final FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // The result goes through the activity's support `FragmentManager`, so
                            // a listener registered there for the key "updated_video_privacy"
                            // receives the bundle.
                            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                final Pair[] pairs = new Pair[1];
                                final VideoItem videoItem = fragment.videoItem;
                                if (videoItem == null) {
                                    // A `videoItem` that was never assigned throws an
                                    // `UninitializedPropertyAccessException` naming "videoItem",
                                    // and the result is not published.
                                    Intrinsics.throwUninitializedPropertyAccessException("videoItem");
                                    throw null;
                                }
                                pairs[0] = new Pair("updated_video_privacy", videoItem);
                                fragmentManager.setFragmentResult("updated_video_privacy", BundleKt.bundleOf(pairs));
                            }
                        }
                    } else if (apiResult instanceof ApiResultError) {
                        DialogMessages.showToast((UploadedVideoPrivacyFragment) this.target, "Failed to update");
                    }
                }
                return unit;
            case 26:
                // An error replaces the coin state with a copy built from the current value, using
                // the same retry loop as the invite state.
                if (apiResult instanceof ApiResultError) {
                    final MutableStateFlow uiState = ((CoinExchangeViewModel) this.target).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            CoinUiState.copy$default((CoinUiState) value, false, null, null, 14))) {}
                } else if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)
                        && apiResult instanceof ApiResultSuccess) {
                    // The success data is itself a `CoinUiState`. Only its `coins` field is copied
                    // into the current state, and null data leaves the state unchanged.
                    final CoinUiState loaded = (CoinUiState) apiResult.data;
                    if (loaded != null) {
                        final MutableStateFlow uiState = ((CoinExchangeViewModel) this.target).uiState;
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                CoinUiState.copy$default((CoinUiState) value, false, loaded.coins, null, 10))) {}
                    }
                }
                return unit;
            case 27:
                // The refund history follows the same pattern: an error writes one copy of the
                // current state, and success with non-null data writes the refund into the state.
                if (apiResult instanceof ApiResultError) {
                    final MutableStateFlow uiState = ((CoinHistoryRefundViewModel) this.target).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            CoinHistoryRefundUiState.copy$default((CoinHistoryRefundUiState) value, null, 3))) {}
                } else if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)
                        && apiResult instanceof ApiResultSuccess) {
                    final CoinsHistoryRefund refund = (CoinsHistoryRefund) apiResult.data;
                    if (refund != null) {
                        final MutableStateFlow uiState = ((CoinHistoryRefundViewModel) this.target).uiState;
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                CoinHistoryRefundUiState.copy$default((CoinHistoryRefundUiState) value, refund, 6))) {}
                    }
                }
                return unit;
            case 28: {
                // Kind 28 hands the result to the refund history collector on the main dispatcher.
                Object result = CoroutineLauncher.withContext(continuation, MainDispatcherLoader.dispatcher,
                        new TransactionHistoryRefundCollector(apiResult, (TransactionHistoryRefundViewModel) this.target, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // Every kind without its own case lands here and is handled as a transaction
                // history result on the main dispatcher.
                Object result = CoroutineLauncher.withContext(continuation, MainDispatcherLoader.dispatcher,
                        new TransactionHistoryCollector(apiResult, (TransactionHistoryViewModel) this.target, null));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }

    /**
     * Handles boolean emissions for kind 9 and any other kind routed here, which from `emit` is
     * kind 11. A false value never does anything.
     */
    public final Object handleToggle(final boolean b, final Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 9:
                if (b) {
                    final MatchInviteDialog dialog = (MatchInviteDialog) this.target;
                    // A true value dismisses the match invite dialog. Repeated true values call
                    // `dismiss` again.
                    dialog.dismiss();
                }
                return unit;
            default:
                if (b) {
                    final JoinRequestsFragment fragment = (JoinRequestsFragment) this.target;
                    final LiveStreamsViewModel liveStreamsViewModel = JoinRequestsFragment.getLiveStreamsViewModel(fragment);
                    JoinRequestsAdapterUpdate update = new JoinRequestsAdapterUpdate(fragment, null);
                    // A true value starts collecting the view model's participants state into the
                    // adapter updater. If that collection suspends, the marker is returned, and
                    // this collector cannot take its next value until the collection finishes.
                    Object result = FlowUtils.collect(liveStreamsViewModel.participantsState, update, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = result;
                    }
                }
                return unit;
        }
    }
}
