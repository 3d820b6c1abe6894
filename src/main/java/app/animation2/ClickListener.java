/*
 * Routes a view click to one of thirty behaviours, chosen by the integer kind fixed at
 * construction, and casts the stored target to whatever type that branch expects. Most branches
 * drive fragment navigation: navigating up, going to a destination with arguments, or popping
 * back. Others change player track parameters, open or close popups, switch editor options between
 * their value and option layouts, clear filter and effect selections, or forward the click to a
 * callback held by the target. TrackOptionAdapter attaches kinds 0 and 2 to its action rows, and
 * each kind must be paired with a target of the type its branch casts to.
 */
package app.animation2;

import app.profile2.UserOptionsFragmentArgs;

import app.ui.binding.EditorPanelBinding;
import app.ui.binding.SwitchTextBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.mizmiz.R;
import com.app.mizmiz.domain.model.FilterItem;
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;
import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.custom.views.EditorOptionView;
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment;
import com.app.ellatro.features.gifts.presentation.fragments.GiftsHomeFragment;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment;
import com.app.ellatro.features.onboarding.presentation.login.LoginFragment;
import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.ResetPasswordFragment;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;
import com.app.ellatro.features.profile.presentation.fragments.UserOptionsFragment;
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment;
import com.app.mizmiz.features.search.presentation.models.PlacesEpoxyModel;
import com.app.mizmiz.features.search.presentation.models.TagsEpoxyModel;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment;
import com.app.ellatro.features.wallet.purchase.presentation.fragments.RechargeCoinsFragment;
import com.fenriro.sdk.audiobrowser.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.effect_player.EffectManager;

import j2.d0_2;

import app.messaging.PayloadHolder;

import effects.EffectCallbacks;

import app.effects.listener.FenriroRenderer;

import java.util.Iterator;

import app.onboarding.PhoneNumberFragmentArgs;

import app.friends.FriendsHomeArgs;

import app.video.ui.ReportVideoOptionsFragmentArgs;

import app.home.actions.ReelViewFragmentHolder;

import app.tasks.NoResultsListener;

import app.captions2.CaptionsSegmentController;
import app.captions2.CaptionsAdapter;

import app.ui4.FilterAdapter;

import effects.EqualizerEffectData;
import app.editor.music.EffectListAdapter;

import app.media2.BaseImageDecoder;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and fire
 * repeatedly. A target of the wrong type is only detected at click time, as a ClassCastException,
 * not at construction.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Receiver of the click, whose runtime type depends on kind. For example, it is a
     * TrackOptionAdapter for kinds 0 and 2, a function for kind 26, and a MusicLibrarySearchView
     * for any kind without its own case.
     */
    public final Object target;
    /**
     * Selects the switch branch. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch that clears search text.
     */
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // TrackOptionAdapter in mode 0 binds this kind to its action row. Nothing happens
                // unless the owner has a player that passes the c(29) check, and in that case the
                // popup is also left open.
                AudioFrameProcessor audioFrameProcessor = ((TrackOptionAdapter) this.target).owner;
                d0_2 player = audioFrameProcessor.player;
                if (player != null && ((j2.h_2) player).c(29)) {
                    // The current parameters are copied into a builder, adjusted by a(1) and h(1),
                    // rebuilt and handed back through U. Everything else in the player's existing
                    // settings is carried over unchanged.
                    J2.i_2 parameters = ((s2.G_2) audioFrameProcessor.player).F();
                    d0_2 currentPlayer = audioFrameProcessor.player;
                    int utilConstant = app.coins.C_2.a;
                    parameters.getClass();
                    J2.h_2 builder = new J2.h_2(parameters);
                    builder.a(1);
                    builder.h(1);
                    J2.i_2 updatedParameters = new J2.i_2(builder);
                    ((s2.G_2) currentPlayer).U(updatedParameters);
                    // Writes the same string resource that TrackOptionAdapter shows as this row's
                    // title into summary slot 1. This keeps the summary in step with the choice
                    // before the popup closes.
                    String string = audioFrameProcessor.getResources().getString(2132017660);
                    audioFrameProcessor.resultHolder.values[1] = string;
                    audioFrameProcessor.popupWindow.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                int stable = ItemViewHolder.$stable;
                // d() supplies the row index. Rows 0 and 1 open the owner's two option popups
                // against the shared anchor, and any other index just closes the popup.
                int position = itemViewHolder.d();
                AudioFrameProcessor owner = itemViewHolder.owner;
                View anchor = owner.anchor;
                if (position == 0) {
                    // getClass() throws NullPointerException if anchor is null, so displayPopup is
                    // never reached with a null anchor.
                    anchor.getClass();
                    owner.displayPopup(owner.firstOption, anchor);
                    return;
                } else if (position == 1) {
                    anchor.getClass();
                    owner.displayPopup(owner.secondOption, anchor);
                    return;
                } else {
                    owner.popupWindow.dismiss();
                    return;
                }
            }
            case 2: {
                // A TrackOptionAdapter whose kind is not 0 attaches this kind to its action row,
                // and the same player guard as kind 0 applies.
                AudioFrameProcessor audioFrameProcessor = ((TrackOptionAdapter) this.target).owner;
                d0_2 player = audioFrameProcessor.player;
                if (player != null && ((j2.h_2) player).c(29)) {
                    J2.i_2 parameters = ((s2.G_2) audioFrameProcessor.player).F();
                    d0_2 currentPlayer = audioFrameProcessor.player;
                    parameters.getClass();
                    // Unlike kind 0, this builder gets a(3) and its field u set directly to -3.
                    // The summary slot is not rewritten; only the popup is dismissed.
                    J2.h_2 builder = new J2.h_2(parameters);
                    builder.a(3);
                    builder.u = -3;
                    J2.i_2 updatedParameters = new J2.i_2(builder);
                    ((s2.G_2) currentPlayer).U(updatedParameters);
                    audioFrameProcessor.popupWindow.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                AudioTrimmerFragment audioTrimmerFragment = (AudioTrimmerFragment) this.target;
                int stable = AudioTrimmerFragment.$stable;
                // The result is sent only while the fragment still has an activity. dismiss runs
                // either way, so the sheet closes even when no listener receives the result.
                androidx.fragment.app.FragmentActivity activity = audioTrimmerFragment.getActivity();
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // Listeners registered for the key delete_audio_stream receive an empty
                        // Bundle, so the key must match theirs exactly.
                        fragmentManager.setFragmentResult("delete_audio_stream", new Bundle(0));
                    }
                }
                audioTrimmerFragment.dismiss();
                return;
            }
            case 4: {
                EditorPanelBinding editorPanelBinding = (EditorPanelBinding) this.target;
                int stable = CreateVideoFragment.$stable;
                // Collapses all three editor options, speed, filter and trim, back to their value
                // layouts. Kind 8 does the reverse for a single option.
                EditorOptionView firstOptionView = editorPanelBinding.speedOption;
                BaseImageDecoder.hide(firstOptionView.optionsLayout);
                BaseImageDecoder.makeVisible(firstOptionView.optionValueLayout);
                EditorOptionView secondOptionView = editorPanelBinding.filterOption;
                BaseImageDecoder.hide(secondOptionView.optionsLayout);
                BaseImageDecoder.makeVisible(secondOptionView.optionValueLayout);
                EditorOptionView thirdOptionView = editorPanelBinding.trimOption;
                BaseImageDecoder.hide(thirdOptionView.optionsLayout);
                BaseImageDecoder.makeVisible(thirdOptionView.optionValueLayout);
                return;
            }
            case 5: {
                FiltersListSheet filtersListSheet = (FiltersListSheet) this.target;
                int stable = FiltersListSheet.$stable;
                // The adapter's selection is cleared only when both the adapter and its selected
                // image view exist; the effect reset further down runs in every case.
                FilterAdapter filterAdapter = filtersListSheet.adapter;
                if (filterAdapter != null) {
                    AppCompatImageView selectedImageView = filterAdapter.selectedImageView;
                    if (selectedImageView != null) {
                        selectedImageView.setBackgroundDrawable(null);
                        // Linear scan for the first FilterItem that reports itself selected. Only
                        // that one is unselected, so any other selected items stay selected. With
                        // no match, candidate ends as null and nothing changes.
                        Iterator iterator = ((Iterable) filterAdapter.items).iterator();
                        Object candidate;
                        while (true) {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            if (((FilterItem) candidate).getSelected()) {
                                break;
                            }
                        }
                        FilterItem filterItem = (FilterItem) candidate;
                        if (filterItem != null) {
                            filterItem.setSelected(false);
                        }
                        // Dropping the reference means the next selection does not start from a
                        // view whose background has already been cleared.
                        filterAdapter.selectedImageView = null;
                    }
                }
                // This runs even when the adapter or its selected view is null, so every click
                // resets the first effect callback and the renderer's effect manager.
                PayloadHolder payloadHolder = filtersListSheet.getViewModel().effectManagerHolder;
                EffectCallbacks effectCallbacks = (EffectCallbacks) payloadHolder.getEffectCallbacks();
                effectCallbacks.firstEffect = null;
                EffectManager effectManager = ((FenriroRenderer) payloadHolder.getRenderer()).effectManager;
                // getClass() throws NullPointerException if the effect manager is missing, before
                // loadAsync is called with an empty string.
                effectManager.getClass();
                effectManager.loadAsync("");
                return;
            }
            case 6: {
                PostPrivacyFragment postPrivacyFragment = (PostPrivacyFragment) this.target;
                int stable = PostPrivacyFragment.$stable;
                // Pops this screen through the NavController that Wd.b_2.h0 returns for the
                // fragment. Kinds 9, 11, 12, 13, 15, 17, 20 and 24 do the same for their own
                // fragments.
                Wd.b_2.h0(postPrivacyFragment).navigateUp();
                return;
            }
            case 7: {
                CustomNoResultsView customNoResultsView = (CustomNoResultsView) this.target;
                int stable = CustomNoResultsView.$stable;
                // The listener is cast to ReelViewFragmentHolder, so any other implementation
                // throws ClassCastException. With no listener set, the click is ignored.
                NoResultsListener noResultsListener = customNoResultsView.getNoResultsListener();
                if (noResultsListener != null) {
                    ReelViewFragmentHolder reelViewFragmentHolder = (ReelViewFragmentHolder) noResultsListener;
                    int reelStable = ReelViewFragment.$stable;
                    ReelViewFragment reelViewFragment = reelViewFragmentHolder.fragment;
                    // With an active session, the current user's name and id go to
                    // friendsHomeFragment through FriendsHomeArgs.toBundle. Otherwise
                    // ReelViewFragment.navigateToDestination decides where to go.
                    if (reelViewFragment.getViewModel().isSessionActive()) {
                        androidx.navigation.NavController navController = Wd.b_2.h0(reelViewFragment);
                        String userName = reelViewFragment.getViewModel().getSessionManager().currentUser().getUserName();
                        String userId = reelViewFragment.getViewModel().getSessionManager().currentUser().getId();
                        navController.navigate(R.id.friendsHomeFragment, new FriendsHomeArgs(userName, userId, 3).toBundle(), null);
                        return;
                    }
                    ReelViewFragment.navigateToDestination(reelViewFragment);
                    return;
                }
                return;
            }
            case 8: {
                EditorOptionView editorOptionView = (EditorOptionView) this.target;
                int stable = EditorOptionView.$stable;
                // Expands the option only when clicks are enabled; a disabled view swallows the
                // click.
                if (editorOptionView.clickEnabled) {
                    BaseImageDecoder.hide(editorOptionView.optionValueLayout);
                    BaseImageDecoder.makeVisible(editorOptionView.optionsLayout);
                    return;
                }
                return;
            }
            case 9: {
                FollowRequestFragment followRequestFragment = (FollowRequestFragment) this.target;
                int stable = FollowRequestFragment.$stable;
                Wd.b_2.h0(followRequestFragment).navigateUp();
                return;
            }
            case 10: {
                GiftsHomeFragment giftsHomeFragment = (GiftsHomeFragment) this.target;
                int stable = GiftsHomeFragment.$stable;
                // Navigates forward to liveJoinedFragment with no arguments and no navigation
                // options.
                Wd.b_2.h0(giftsHomeFragment).navigate(R.id.liveJoinedFragment, null, null);
                return;
            }
            case 11: {
                AboutMeFragment aboutMeFragment = (AboutMeFragment) this.target;
                int stable = AboutMeFragment.$stable;
                Wd.b_2.h0(aboutMeFragment).navigateUp();
                return;
            }
            case 12: {
                AllowCommentsFragment allowCommentsFragment = (AllowCommentsFragment) this.target;
                int stable = AllowCommentsFragment.$stable;
                Wd.b_2.h0(allowCommentsFragment).navigateUp();
                return;
            }
            case 13: {
                JoinRequestsFragment joinRequestsFragment = (JoinRequestsFragment) this.target;
                int stable = JoinRequestsFragment.$stable;
                Wd.b_2.h0(joinRequestsFragment).navigateUp();
                return;
            }
            case 14: {
                SwitchTextBinding switchTextBinding = (SwitchTextBinding) this.target;
                int stable = LiveBroadcastOptionsFragment.$stable;
                // A click anywhere on the bound row flips the switch.
                switchTextBinding.toggleSwitch.toggle();
                return;
            }
            case 15: {
                VideoQualityFragment videoQualityFragment = (VideoQualityFragment) this.target;
                int stable = VideoQualityFragment.$stable;
                Wd.b_2.h0(videoQualityFragment).navigateUp();
                return;
            }
            case 16: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                int stable = LoginFragment.$stable;
                // Opens phone number entry with the arguments true and FORGOT_PASSWORD, reusing
                // that screen for password recovery.
                Wd.b_2.h0(loginFragment).navigate(R.id.phoneNumberFragment, new PhoneNumberFragmentArgs(true, VerificationType.FORGOT_PASSWORD).toBundle(), null);
                return;
            }
            case 17: {
                CountrySelectFragment countrySelectFragment = (CountrySelectFragment) this.target;
                int stable = CountrySelectFragment.$stable;
                Wd.b_2.h0(countrySelectFragment).navigateUp();
                return;
            }
            case 18: {
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                int stable = ResetPasswordFragment.$stable;
                // The stored code is cleared before popping. popBackStack with inclusive false
                // keeps verifyPhoneFragment and removes every entry above it, and saveState false
                // keeps no state for the removed entries.
                resetPasswordFragment.getResetViewModel().getResetData().code = "";
                Wd.b_2.h0(resetPasswordFragment).popBackStack(R.id.verifyPhoneFragment, false, false);
                return;
            }
            case 19: {
                UserOptionsFragment userOptionsFragment = (UserOptionsFragment) this.target;
                int stable = UserOptionsFragment.$stable;
                androidx.navigation.NavController navController = Wd.b_2.h0(userOptionsFragment);
                // The args carry the profile's userId, an empty videoId and isMedia false. They
                // are copied into a Bundle by hand under the keys userId, videoId and isMedia,
                // which must match the keys the report screen reads.
                ReportVideoOptionsFragmentArgs reportVideoOptionsFragmentArgs = new ReportVideoOptionsFragmentArgs(((UserOptionsFragmentArgs) userOptionsFragment.viewModel.getValue()).userId, "", false);
                Bundle bundle = new Bundle();
                bundle.putString("userId", reportVideoOptionsFragmentArgs.userId);
                bundle.putString("videoId", reportVideoOptionsFragmentArgs.videoId);
                bundle.putBoolean("isMedia", reportVideoOptionsFragmentArgs.isMedia);
                navController.navigate(R.id.reportVideoOptionsFragment, bundle, null);
                return;
            }
            case 20: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                int stable = SearchFragment.$stable;
                Wd.b_2.h0(searchFragment).navigateUp();
                return;
            }
            case 21:
                // Kinds 21 and 22 pass the clicked view to static handlers on the epoxy model
                // classes.
                PlacesEpoxyModel.handleItemClick((PlacesEpoxyModel) this.target, view);
                return;
            case 22:
                TagsEpoxyModel.handleItemClick((TagsEpoxyModel) this.target, view);
                return;
            case 23: {
                LocalVideoViewFragment localVideoViewFragment = (LocalVideoViewFragment) this.target;
                int stable = LocalVideoViewFragment.$stable;
                androidx.fragment.app.FragmentActivity activity = localVideoViewFragment.getActivity();
                // Back is pressed only when the host is a MainActivity; under any other activity,
                // or when detached, the click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
            }
            case 24: {
                UploadedVideoPrivacyFragment uploadedVideoPrivacyFragment = (UploadedVideoPrivacyFragment) this.target;
                int stable = UploadedVideoPrivacyFragment.$stable;
                Wd.b_2.h0(uploadedVideoPrivacyFragment).navigateUp();
                return;
            }
            case 25: {
                RechargeCoinsFragment rechargeCoinsFragment = (RechargeCoinsFragment) this.target;
                int stable = RechargeCoinsFragment.$stable;
                rechargeCoinsFragment.dismiss();
                return;
            }
            case 26: {
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                // eg.c_2.B is applied to the view before the wrapped function is invoked with that
                // same view.
                eg.c_2.B(view);
                listener.invoke(view);
                return;
            }
            case 27: {
                CaptionsAdapter captionsAdapter = (CaptionsAdapter) this.target;
                int stable = CaptionsSegmentController.$stable;
                // The clicked view is not passed on, because the adapter's callback takes no
                // arguments.
                captionsAdapter.onCaptionEdit.invoke();
                return;
            }
            case 28: {
                EffectListAdapter effectListAdapter = (EffectListAdapter) this.target;
                // The effect data travels as the view's tag. The click is dropped when the tag is
                // missing or not an EqualizerEffectData, and also when the effect is both checked
                // and uncheckable.
                Object tag = view.getTag();
                EqualizerEffectData effectData = tag instanceof EqualizerEffectData ? (EqualizerEffectData) tag : null;
                if (effectData == null || (effectData.effect.checked && effectData.effect.uncheckable)) {
                    return;
                }
                effectListAdapter.onItemClick.invoke(effectData);
                return;
            }
            default: {
                MusicLibrarySearchView musicLibrarySearchView = (MusicLibrarySearchView) this.target;
                int searchViewConstant = MusicLibrarySearchView.$stable;
                // Any kind outside 0 to 28 ends here and clears the search text, so the target
                // must be a MusicLibrarySearchView.
                musicLibrarySearchView.setText("");
                return;
            }
        }
    }

}
