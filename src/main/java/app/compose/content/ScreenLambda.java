/*
 * Bundles many unrelated two-argument callbacks into one Function2 class. The constructor's kind
 * picks the behaviour, and target holds the object that behaviour works on. invoke switches on
 * kind and either handles the call inline or forwards it to renderContent (Compose screen bodies),
 * onThumbClick (gallery thumbnail taps) or onFragmentResult (fragment result bundles), each of
 * which switches on kind again. Each helper's default branch catches every kind it has no case
 * for, so the kind given to the constructor must match what invoke routes, and target must have
 * the type that branch casts to. Instances share no state beyond these two final fields.
 */
package app.compose.content;

import app.composables.ScreenContentLambda;
import app.cover.ExtendedCoverFragment;
import app.editor.OnActionCallback;
import app.editor.EditorFragment;
import app.effects7.Draft;
import app.export.ExportManager;
import app.feed.compose.ProfileScreenKt;
import app.feed.compose.VideoIconType;
import app.files.AppUtils;
import app.fragments.TopResultsFragment;
import app.fragments.UserSearchFragment;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryFragment;
import app.gallery.resource.GalleryResource;
import app.profile.ui.CloseableUtils;
import app.presentation.events.UserLevelCollector2;
import app.presentation.events.UserLevelLambda;
import app.presentation.events.UserLevelRefreshLambda;
import app.profile3.ProfileUiState;
import app.screens.ScreenBodyLambda;
import app.ui.binding.InputFormBinding;
import app.ui.callbacks.DispatchLambda;
import app.ui.compose.NavigationContentLambda;
import video.VideoStatus;

import editor.session.DraftSavedCoroutineKt;
import editor.session.EditorViewModel;
import editor.session.ResetStateSuspend;

import Nh.P_2;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.text.TextStyle;

import W.A1_2;
import androidx.compose.material3.Typography;
import W.F2_2;
import W.h0_2;
import W.j0_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.PlayerView;

import com.app.ellatro.base.BasePlaybackViewModel;
import com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoalsFragment;
import com.app.ellatro.features.live.streams.presentation.fragments.ContributorRankingFragment;
import com.app.ellatro.features.live.streams.presentation.fragments.SwitchUserFragment;
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.onboarding.data.CountryItem;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment;
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment;
import com.app.ellatro.features.settings.presentation.fragments.AccountInformationFragment;
import com.app.ellatro.features.settings.presentation.fragments.BlockedUsersFragment;
import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.BlockedUsersViewModel;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment;
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel;
import com.app.ellatro.features.wallet.presentation.UserLevelActivity;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.data.video.model.VideoItem;

import kotlin.Unit;

import androidx.navigation.NavController;

import java.io.Serializable;

public final class ScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke and in each helper. Values 0 through 18 each have a dedicated
     * path across the four switches, and any other value reaches the flow context check in
     * invoke's default branch.
     */
    public final int kind;
    /**
     * The object that each branch casts to its expected type: a fragment, an adapter, an activity,
     * a flow collector, or a String that may be null for kind 8. A mismatched type fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * The parameters come object first and kind second, the reverse of the field order.
     */
    public ScreenLambda(Object obj, int kind) {
        // Arity 2 matches Function2, the interface that invoke implements.
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Emits Compose content for kinds 0, 1, 2, 4, 8 to 12 and 14, and for kind 15 through the
     * default branch; changed is only tested against the mask 11.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    // Every branch opens with this guard. Only when changed masked by 11 equals 2
                    // (for example changed 2 or 6) and composerImpl.E() returns true does it call
                    // T() and return without building content; changed 3 gives 3 and always
                    // proceeds.
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    LiveStreamGoalsFragment liveStreamGoalsFragment = (LiveStreamGoalsFragment) obj;
                    // Turns the view model's goals flow into a MutableState, which is handed with
                    // the fragment to ScreenBodyLambda kind 18.
                    MutableState state = yg.j_2.m(((LiveStreamGoalsViewModel) liveStreamGoalsFragment.getViewModel()).getGoals(), composer);
                    int stable = LiveStreamGoalsFragment.$stable;
                    // The fragment branches differ only in which view model flows they collect and
                    // which body lambda and constant they pass to h0.b_2.c. All of them hand
                    // ProfileScreenKt.textStyles and the same trailing numbers to j0_2.a.
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(-287772830, new ScreenBodyLambda(liveStreamGoalsFragment, 18, state), composer), composer, 3456, 3);
                    return;
                }
            case 1:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    ContributorRankingFragment contributorRankingFragment = (ContributorRankingFragment) obj;
                    // Rankings take the place of goals here, and the body is ScreenBodyLambda kind
                    // 19 over the same kind of fragment-plus-state pair.
                    MutableState state = yg.j_2.m(((ContributorRankingViewModel) contributorRankingFragment.getViewModel()).getRankings(), composer);
                    int stable = ContributorRankingFragment.$stable;
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(-643961157, new ScreenBodyLambda(contributorRankingFragment, 19, state), composer), composer, 3456, 3);
                    return;
                }
            case 2:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    SwitchUserFragment switchUserFragment = (SwitchUserFragment) obj;
                    // The user flow of the switch-user view model feeds ScreenBodyLambda kind 20.
                    MutableState user = yg.j_2.m(((SwitchUserViewModel) switchUserFragment.getViewModel()).getUser(), composer);
                    int stable = SwitchUserFragment.$stable;
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(-1087311053, new ScreenBodyLambda(switchUserFragment, 20, user), composer), composer, 3456, 3);
                    return;
                }
            case 4:
                if ((changed & 11) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                // Only the icon's drawable resource id is used. It goes through Nf.a_2.U0, and the
                // result goes to h0_2.a with null in the second position.
                h0_2.a(Nf.a_2.U0(((VideoIconType) obj).getDrawableResId(), composer, 0), null, null, 0L, composer, 56, 12);
                return;
            case 8:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    String str = (String) obj;
                    // A null target string renders nothing, not even empty text. Otherwise the
                    // text is drawn bold in the headlineSmall style of the Typography read through
                    // F2_2.a.
                    if (str != null) {
                        TextStyle textStyle = ((Typography) (Z.s_2.of(composer)).l(F2_2.a)).getHeadlineSmall();
                        w2_2.b(str, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
                        return;
                    }
                    return;
                }
            case 9:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) obj;
                    MutableState state2 = yg.j_2.m(((AccountDetailsViewModel) accountDetailsFragment.getViewModel()).getAccountDetailsFlow(), composer);
                    // The NavController comes from Wd.b_2.h0 applied to the fragment.
                    // ScreenContentLambda kind 8 receives it together with the account details
                    // state and the fragment.
                    NavController navController = Wd.b_2.h0(accountDetailsFragment);
                    int stable = AccountDetailsFragment.$stable;
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(35658617, new ScreenContentLambda(navController, state2, accountDetailsFragment, 8), composer), composer, 3456, 3);
                    return;
                }
            case 10:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    AccountInformationFragment accountInformationFragment = (AccountInformationFragment) obj;
                    int stable = AccountInformationFragment.$stable;
                    MutableState state3 = yg.j_2.m(((AccountInformationViewModel) accountInformationFragment.getViewModel()).getAccountInformationFlow(), composer);
                    NavController navController = Wd.b_2.h0(accountInformationFragment);
                    // Unlike kind 9, the fragment itself is not passed on: NavigationContentLambda
                    // kind 1 receives only the NavController and the information state.
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(2071326245, new NavigationContentLambda(navController, state3, 1), composer), composer, 3456, 3);
                    return;
                }
            case 11:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    BlockedUsersFragment blockedUsersFragment = (BlockedUsersFragment) obj;
                    // Reads the view model's public uiState field directly.
                    // NavigationContentLambda kind 2 gets the same NavController-and-state pair as
                    // kind 10.
                    MutableState state4 = yg.j_2.m(((BlockedUsersViewModel) blockedUsersFragment.getViewModel()).uiState, composer);
                    NavController navController = Wd.b_2.h0(blockedUsersFragment);
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(-1324349909, new NavigationContentLambda(navController, state4, 2), composer), composer, 3456, 3);
                    return;
                }
            case 12:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                    NavController navController = Wd.b_2.h0(feedbackFragment);
                    // No view model state is collected here. ScreenBodyLambda kind 24 gets the
                    // NavController first and the fragment last, the reverse of where kinds 18 to
                    // 20 place the fragment.
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(-1225874279, new ScreenBodyLambda(navController, 24, feedbackFragment), composer), composer, 3456, 3);
                    return;
                }
            case 14:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    ReportVideoOptionsFragment reportVideoOptionsFragment = (ReportVideoOptionsFragment) obj;
                    MutableState state5 = yg.j_2.m(((ReportViewModel) reportVideoOptionsFragment.getReportViewModel()).loadingState, composer);
                    MutableState state6 = yg.j_2.m(((ReportViewModel) reportVideoOptionsFragment.getReportViewModel())._reportState, composer);
                    int stable = ReportVideoOptionsFragment.$stable;
                    // Both flows come from the report view model, but ScreenContentLambda kind 10
                    // receives the report state before the loading state, the reverse of the order
                    // they are collected in.
                    j0_2.a(null, null, ProfileScreenKt.textStyles, h0.b_2.c(1490392299, new ScreenContentLambda(reportVideoOptionsFragment, state6, state5, 10), composer), composer, 3456, 3);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        Z.s_2 composerImpl = Z.s_2.of(composer);
                        if (composerImpl.E()) {
                            composerImpl.T();
                            return;
                        }
                    }
                    UserLevelActivity userLevelActivity = (UserLevelActivity) obj;
                    UserLevelViewModel orLoadUserLevelViewModel = UserLevelActivity.o(userLevelActivity);
                    kotlinx.coroutines.CoroutineDispatcher defaultScheduler = P_2.b;
                    // Kind 15: loadUserLevel, using the view model returned by
                    // UserLevelActivity.o, is handed to Wd.b_2.P0 with P_2.b before any state is
                    // read.
                    Wd.b_2.P0(D0_2.f(orLoadUserLevelViewModel), defaultScheduler, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new UserLevelCollector2(orLoadUserLevelViewModel).loadUserLevel((kotlin.coroutines.Continuation) continuation), 2);
                    // A second handle is built as a ViewModelLazy over the activity's view model
                    // store, its viewModelProvider field and its default creation extras. getValue
                    // is called again at each use below rather than kept in a local.
                    ViewModelLazy viewModelLazy = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserLevelViewModel.class), userLevelActivity::getViewModelStore, () -> userLevelActivity.viewModelProvider, userLevelActivity::getDefaultViewModelCreationExtras);
                    // These two launches and the one above run each time execution reaches this
                    // branch, that is on every pass that the guard at the top does not skip.
                    Wd.b_2.P0(D0_2.f((UserLevelViewModel) viewModelLazy.getValue()), defaultScheduler, null, new UserLevelLambda((UserLevelViewModel) viewModelLazy.getValue()), 2);
                    Wd.b_2.P0(D0_2.f((UserLevelViewModel) viewModelLazy.getValue()), defaultScheduler, null, new UserLevelRefreshLambda((UserLevelViewModel) viewModelLazy.getValue()), 2);
                    // Four states feed BoardActionCallback kind 2 in a fixed order: the loading
                    // flag first, then status, level and levels, then the activity.
                    MutableState state7 = yg.j_2.m(((UserLevelViewModel) viewModelLazy.getValue()).getStatus(), composer);
                    MutableState state8 = yg.j_2.m(((UserLevelViewModel) viewModelLazy.getValue()).getLevel(), composer);
                    MutableState state9 = yg.j_2.m(((UserLevelViewModel) viewModelLazy.getValue()).getLevels(), composer);
                    MutableState uiState = yg.j_2.m(((UserLevelViewModel) viewModelLazy.getValue()).mutableLoading, composer);
                    // Unlike the fragment branches, the content goes to A1_2.a with
                    // androidx.compose.foundation.layout.c_2.c as its first argument instead of to
                    // j0_2.a.
                    A1_2.a(androidx.compose.foundation.layout.c_2.c, null, null, null, null, 0, 0L, 0L, null, h0.b_2.c(750340431, new BoardActionCallback(uiState, state7, state8, state9, userLevelActivity, 2), composer), composer, 805306374, 510);
                    return;
                }
        }
    }

    /**
     * Handles a thumbnail tap for kind 16, where target is a GalleryAdapter, and for kind 17
     * through the default branch, where target is a GalleryFragment.
     */
    public final void onThumbClick(View view, GalleryResource galleryResource) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 16:
                eg.c_2.E(view, "rect");
                eg.c_2.E(galleryResource, "resource");
                ((GalleryAdapter) obj).onSelectionChanged.invoke(view, galleryResource);
                break;
            default:
                eg.c_2.E(view, "thumbView");
                eg.c_2.E(galleryResource, "galleryResource");
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                int stable = GalleryFragment.$stable;
                // While the view model's clickGuard is active, the tap is dropped with no
                // feedback. Otherwise openMediaItem runs with a DispatchLambda kind 1 that carries
                // the fragment, the tapped view and the resource.
                if (!galleryFragment.getViewModel().clickGuard.active) {
                    GalleryFragment.Companion.openMediaItem(galleryFragment, galleryResource, (kotlin.jvm.functions.Function1) new DispatchLambda(galleryFragment, view, galleryResource, 1));
                    break;
                }
                break;
        }
    }

    /**
     * Receives a fragment result for kind 3, where target is a PhoneNumberFragment, and for kind 5
     * through the default branch, where target is a ComposeProfileFragment. The request key in str
     * is never read, only the bundle.
     */
    public final void onFragmentResult(String str, Bundle bundle) {
        CountryItem country;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 3:
                eg.c_2.E(str, "<anonymous parameter 0>");
                eg.c_2.E(bundle, "bundle");
                Serializable serializable = bundle.getSerializable("SELECTED_COUNTRY");
                // A missing SELECTED_COUNTRY entry and one of another type both leave country
                // null, and the result is then ignored with no UI change.
                if (serializable instanceof CountryItem) {
                    country = (CountryItem) serializable;
                } else {
                    country = null;
                }
                if (country != null) {
                    PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) obj;
                    int stable = PhoneNumberFragment.$stable;
                    ((InputFormBinding) (Object) phoneNumberFragment.getBinding()).messageText.setText(country.getPhoneCode());
                    // The phone code goes to both the visible messageText and the registration
                    // view model's country code field, so the two agree after a selection.
                    phoneNumberFragment.getRegistrationViewModel().getCountryCodeField().setValue(country.getPhoneCode());
                    Context contextR0 = phoneNumberFragment.requireContext();
                    // The string resource, formatted with the country's name code, names the image
                    // Glide loads into iconView. DiskCacheStrategy.DATA keeps the retrieved source
                    // data in the disk cache.
                    com.bumptech.glide.Glide.with(contextR0).load(phoneNumberFragment.getResources().getString(2132017417, country.getNameCode())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(((InputFormBinding) (Object) phoneNumberFragment.getBinding()).iconView);
                    break;
                }
                break;
            default:
                eg.c_2.E(str, "<anonymous parameter 0>");
                eg.c_2.E(bundle, "bundle");
                Serializable serializable2 = bundle.getSerializable("user");
                UserData userData = null;
                // As with kind 3, a missing or non-UserData user entry leaves userData null, and
                // the bundle is ignored.
                if (serializable2 instanceof UserData) {
                    userData = (UserData) serializable2;
                }
                if (userData != null) {
                    ComposeProfileFragment composeProfileFragment = (ComposeProfileFragment) obj;
                    int stable = ComposeProfileFragment.$stable;
                    ProfileViewModel viewModel = composeProfileFragment.getViewModel();
                    MutableStateFlow stateFlow;
                    Object value;
                    // Compare-and-set retry until the user is stored in the profile state
                    do {
                        // The flow is read again on each attempt, and the copy is built from the
                        // value just read. A concurrent change between getValue and compareAndSet
                        // therefore causes another round on the newer state instead of being
                        // overwritten.
                        stateFlow = viewModel.mutableProfileState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ProfileUiState.copy((ProfileUiState) value, false, false, false, userData, 31)));
                    break;
                }
                break;
        }
    }

    /**
     * Returns Unit for kinds 0 to 18 and an Integer count for any other kind, which is why the
     * declared return type is Object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Only the default branch assigns found, where it holds the job at which the parent walk
        // stops.
        Object found = null;
        switch (kind) {
            // Composable kinds unbox the second argument from Number into the changed int. Kinds 3
            // and 5 go to onFragmentResult, and 16 and 17 go to onThumbClick.
            case 0:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                onFragmentResult((String) obj, (Bundle) obj2);
                return unit;
            case 4:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                onFragmentResult((String) obj, (Bundle) obj2);
                return unit;
            case 6:
                {
                    VideoItem videoItem = (VideoItem) obj;
                    int index = ((Number) obj2).intValue();
                    eg.c_2.E(videoItem, "video");
                    UserSearchFragment userSearchFragment = (UserSearchFragment) this.target;
                    String id = videoItem.getId();
                    String userId = videoItem.getUserId();
                    // Kind 6: a null user id on the video becomes an empty string before the
                    // launch. The list position is passed as the index, together with the SEARCH
                    // status value.
                    CloseableUtils.launchVideo(userSearchFragment, id, userId == null ? "" : userId, index, VideoStatus.SEARCH.getValue());
                    return unit;
                }
            case 7:
                {
                    int index = ((Number) obj2).intValue();
                    eg.c_2.E(obj, "item");
                    TopResultsFragment topResultsFragment = (TopResultsFragment) this.target;
                    // Kind 7 accepts a mixed list. UserData opens that user's profile, VideoItem
                    // launches playback from the given index, and any other item type does
                    // nothing.
                    if (obj instanceof UserData) {
                        CloseableUtils.openUserProfile(topResultsFragment, ((UserData) obj).getId());
                    } else if (obj instanceof VideoItem) {
                        VideoItem videoItem = (VideoItem) obj;
                        CloseableUtils.launchVideo(topResultsFragment, videoItem.getId(), videoItem.getUserId(), index, VideoStatus.SEARCH.getValue());
                    }
                    return unit;
                }
            case 8:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                {
                    PlayerView playerView = (PlayerView) obj;
                    int index = ((Number) obj2).intValue();
                    eg.c_2.E(playerView, "playerView");
                    int nextIndex = index + 1;
                    LocalVideoViewFragment localVideoViewFragment = (LocalVideoViewFragment) this.target;
                    // Preloads the following item only when one exists. With three pending videos
                    // and index 2, nextIndex 3 is not below size 3, so the next video is null;
                    // with index 0 it is element 1.
                    VideoItem videoItem2 = nextIndex < localVideoViewFragment.pendingVideos.size() ? (VideoItem) localVideoViewFragment.pendingVideos.get(nextIndex) : null;
                    BasePlaybackViewModel videosViewModel = localVideoViewFragment.getVideosViewModel();
                    // The current item is read without a bounds check, so index must be a valid
                    // position in pendingVideos.
                    Object current = localVideoViewFragment.pendingVideos.get(index);
                    eg.c_2.D(current, "get(...)");
                    // The player returned by startPlayback, given the current video and the
                    // optional next one, is attached to the view.
                    playerView.setPlayer(videosViewModel.startPlayback((VideoItem) current, videoItem2));
                    return unit;
                }
            case 14:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                onThumbClick((View) obj, (GalleryResource) obj2);
                return unit;
            case 17:
                onThumbClick((View) obj, (GalleryResource) obj2);
                return unit;
            case 18:
                {
                    // Kind 18: obj must be a non-null Boolean because it is unboxed here. The
                    // value of saved chooses between finishing and routing by cover provider;
                    // nothing at all happens when the fragment has no actionCallback.
                    boolean saved = (Boolean) obj;
                    Draft draft = (Draft) obj2;
                    OnActionCallback actionCallback = ((EditorFragment) this.target).actionCallback;
                    if (actionCallback != null) {
                        // The callback must be the VideoCreationActivity; any other
                        // OnActionCallback implementation fails this cast.
                        VideoCreationActivity videoCreationActivity = (VideoCreationActivity) actionCallback;
                        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        if (saved) {
                            EditorViewModel editorViewModel = videoCreationActivity.viewModel;
                            // A null view model never gets past this check, and the same guard
                            // repeats before each later use of videoCreationActivity.viewModel.
                            if (editorViewModel == null) {
                                eg.c_2.a1("viewModel");
                                throw null;
                            }
                            // With saved true, the editor reset is handed to Wd.b_2.P0 with an
                            // empty context, and the activity is then finished. The cover routing
                            // below is skipped.
                            Wd.b_2.P0(D0_2.f(editorViewModel), emptyContext, null, new ResetStateSuspend(null, editorViewModel), 2);
                            ((ExportManager) videoCreationActivity.p0.getValue()).getClass();
                            videoCreationActivity.finish();
                        } else {
                            EditorViewModel editorViewModel2 = videoCreationActivity.viewModel;
                            if (editorViewModel2 == null) {
                                eg.c_2.a1("viewModel");
                                throw null;
                            }
                            // With saved false, the next screen depends on coverProvider. EXTENDED
                            // pushes an ExtendedCoverFragment onto the stack, NONE calls L() on
                            // the activity, and any other value leaves the screen as it is.
                            switch (editorViewModel2.coverProvider) {
                                case EXTENDED:
                                    {
                                        int stable = ExtendedCoverFragment.$stable;
                                        // The new fragment's only argument records whether editor
                                        // mode is enabled, under the key
                                        // ENABLE_RECORDING_WITHOUT_MASK.
                                        kotlin.Pair[] pairArr = {new kotlin.Pair("ENABLE_RECORDING_WITHOUT_MASK", Boolean.valueOf(videoCreationActivity.isEditorModeEnabled()))};
                                        Fragment extendedCoverFragment = new ExtendedCoverFragment();
                                        extendedCoverFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
                                        FragmentManager supportFragmentManager = videoCreationActivity.getSupportFragmentManager();
                                        eg.c_2.D(supportFragmentManager, "supportFragmentManager");
                                        AppUtils.addFragmentToStack(supportFragmentManager, extendedCoverFragment, "ExtendedCoverImageFragm", true, false);
                                        break;
                                    }
                                case NONE:
                                    videoCreationActivity.L();
                                    break;
                                default:
                                    break;
                            }
                        }
                        // A non-null draft is passed to draftSavedCoroutine whether saved was true
                        // or false, after the finish or routing above has been started.
                        if (draft != null) {
                            EditorViewModel editorViewModel3 = videoCreationActivity.viewModel;
                            if (editorViewModel3 == null) {
                                eg.c_2.a1("viewModel");
                                throw null;
                            }
                            Wd.b_2.P0(D0_2.f(editorViewModel3), emptyContext, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> DraftSavedCoroutineKt.draftSavedCoroutine(editorViewModel3, draft, (kotlin.coroutines.Continuation) continuation), 2);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Counts context elements and checks that emissions come from the collecting coroutine
                    int count = ((Number) obj).intValue();
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                    // Acts as one fold step over an emission context: count is the running total,
                    // and element is the current entry, looked up by its key in the collector's
                    // collectContext.
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) this.target).collectContext.get(key);
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        // For the Job key, the walk climbs through parents past ScopeCoroutine
                        // jobs. It stops at the first job that is either the collector's job or
                        // not a ScopeCoroutine.
                        for (Job job = (Job) element; job != null; job = job.getParent()) {
                            if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                found = job;
                                break;
                            }
                        }
                        // If the stopping job is not the collector's job, the call throws. When
                        // collectJob is null, a chain made only of ScopeCoroutine jobs ends at
                        // null and passes.
                        if (found != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // A matching job adds one only when the collect context has a job; with
                        // none, count is returned unchanged.
                        return collectJob != null ? count + 1 : count;
                    }
                    // Any other element must be the identical instance found in collectContext to
                    // add one. A different or absent one returns Integer.MIN_VALUE and discards
                    // count: for example, count 1 with the same dispatcher gives 2, and a
                    // different dispatcher gives MIN_VALUE.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
        }
    }
}
