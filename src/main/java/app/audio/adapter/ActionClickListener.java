/*
 * Dispatches clicks from many screens through one listener type: the constructor stores a kind
 * number and two untyped objects, and onClick switches on that kind, casts target and extra to the
 * types that kind expects, and runs that screen's action. The actions include filling a search
 * box, trimming audio with an FFmpeg-style command, saving about-me text, toggling the broadcast
 * microphone, validating a password reset, submitting a trimmed chat message, applying or clearing
 * AR effects, forwarding list items to adapter callbacks and throttling repeated taps. The
 * listener holds no state beyond its three final fields. All shared state lives in the fragments,
 * view models and adapters it is given.
 */
package app.audio.adapter;

import androidx.fragment.app.FragmentManager;

import app.album.ApplyEffectCoroutine;
import app.album.ArEffectHandler;
import app.autocut2.AutoCutMusicTrackAdapter;
import app.autocut2.AutoCutMusicTrackHolder;
import app.autocut2.AutoCutTrackWithState;
import appearance.AppearanceGridAdapter;
import appearance.InteractionIconViewHolder;
import app.camera2.ApplyArEffectCoroutine;
import app.camera2.CameraFragment;
import app.camera2.CameraViewModel;
import app.camera2.NotifyRecordingFileContinuation;
import app.camera2.SetEffectNameCoroutine;
import app.captions2.LanguageViewHolder;
import app.captions2.TypedAdapter;
import captions.CaptionsLanguageSelectionItem;
import app.dialog.ActionWrapper;
import app.dialog.EffectItemViewHolder;
import app.dialog2.CameraResetDialogFragment;
import app.editor.EditorEventHandler;
import app.editor.EditorFragment;
import app.editor.ui.OptionViewHolder;
import app.editor2.EditorActions;
import app.editor4.PollType;
import app.editor5.SimpleEffectAdapter;
import app.effects6.ConfigHolder;
import app.effects7.EffectListViewModel;
import app.gallery.resource.Album;
import app.gallery2.AlbumAdapter;
import app.gallery2.AlbumViewHolder;
import app.haptics.IntervalGate;
import app.haptics.TimeGate;
import app.home.dialogs.EditorAlertDialogFragment;
import app.lambda.DispatchLambda;
import app.livestreams.coroutines.StreamsCallbacks;
import app.media2.BaseImageDecoder;
import app.onboarding.ResetPasswordFragmentArgs;
import app.onboarding2.ResetPasswordSubmitter;
import app.tasks.SearchViewHolder;
import app.ui.binding.AudioPlayerBinding;
import app.ui.binding.BroadcastStageBinding;
import app.ui.binding.ReportCollectBlock;
import app.ui.binding.MessageInputBinding;
import app.ui.binding.SignInBinding;
import databinding.FragmentLiveStreamsBinding;
import app.work3.DecodeUtils;
import app.input2.MediaPaths;
import app.ffmpeg.FFmpegRunner;
import actions.ClickAction;
import broadcast.AboutMeSaver;
import app.coroutines.CoroutineLauncher;
import app.ui3.UiHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import text.PrefixMatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import audio.AudioProcessingCallback;
import com.fenriro.sdk.core.effects.CheckableArEffect;

import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.D0_2;

import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.ResetPasswordFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel;
import com.app.ellatro.util.MessageInputDialog;
import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.ellatro.core.data.live.model.LiveStream;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each instance stays bound to one action for its whole life. If a caller passes objects of the
 * wrong types for its kind, the ClassCastException comes on the first click, not at construction.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch of onClick. Values 0 to 16 have their own cases. Any other value, negative
     * ones included, falls to the last branch, which throttles clicks on an editor overlay.
     */
    public final int kind;
    /**
     * First context object. For most kinds it is the fragment, adapter, dialog or view that owns
     * the click. For kinds 3, 6 and 7 it is a binding instead, and for kind 10 it is a gate that
     * may be null.
     */
    public final Object target;
    /**
     * Second context object, such as the clicked item, a binding, a callback or an ImageView. Kind
     * 11 is the only branch that checks it for null, and then it does nothing.
     */
    public final Object extra;

    /**
     * Argument order differs from field order: obj becomes target, i becomes kind and obj2 becomes
     * extra.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which screen's click handling runs on target and extra
        switch (this.kind) {
            case 0:
                // Kind 0 copies the tapped history string into the search input. It then clicks
                // the search label programmatically, reusing whatever that label's own click does.
                TextItemAdapter textItemAdapter = (TextItemAdapter) this.target;
                String item = (String) this.extra;
                Intrinsics.checkNotNullParameter(textItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                SearchViewHolder searchViewHolder = textItemAdapter.listener;
                searchViewHolder.getClass();
                SearchViewWithHistory searchViewWithHistory = searchViewHolder.searchView;
                searchViewWithHistory.searchInput.setText(item);
                searchViewWithHistory.searchLabel.performClick();
                return;
            case 1:
                AudioTrimmerFragment audioTrimmerFragment = (AudioTrimmerFragment) this.target;
                Ref.ObjectRef item2 = (Ref.ObjectRef) this.extra;
                Intrinsics.checkNotNullParameter(audioTrimmerFragment, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$audioStream");
                // Start time is the trimmer's last position in milliseconds, formatted as mm:ss
                // with minutes taken modulo 60; for example, a lastPosition of 75000 gives 01:15.
                String startTime = String.format("%02d:%02d", audioTrimmerFragment.lastPosition / 60000 % 60, audioTrimmerFragment.lastPosition / 1000 % 60);
                // End is the start plus the maximum clip length. With a maximum of 30000 and the
                // start above, j is 105000 and formats as 01:45.
                long j = audioTrimmerFragment.getMaxLengthOfFile() + audioTrimmerFragment.lastPosition;
                // End time as minutes and seconds
                Object[] timeParts = new Object[2];
                timeParts[0] = j / 60000 % 60;
                timeParts[1] = j / 1000 % 60;
                String endTime = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
                String audioPath = audioTrimmerFragment.getUrl();
                AudioStreamViewModel audioStreamViewModel = audioTrimmerFragment.getViewModel();
                // Callback kind 19 is built from the trimmer and the audio stream reference. It is
                // handed to AudioProcessingCallback together with the output path.
                DispatchLambda callback = new DispatchLambda(audioTrimmerFragment, 19, item2);
                Intrinsics.checkNotNullParameter(audioPath, "audioPath");
                Intrinsics.checkNotNullParameter(startTime, "startTime");
                String outputPath = MediaPaths.newAudioPath();
                // Input path, times and output path are each wrapped in double quotes inside one
                // command string, so paths with spaces stay single arguments. -ss and -to cut the
                // input between the two mm:ss times.
                FFmpegRunner.executeCommand("-i \"" + audioPath + "\" -ss \"" + startTime + "\" -to \"" + endTime + "\" \"" + outputPath + "\"", new AudioProcessingCallback(callback, outputPath, 0));
                return;
            case 2:
                // Kind 2 delegates to the search view's static clear helper, passing the ImageView
                // stored as extra.
                SearchViewWithHistory.clearSearch((SearchViewWithHistory) this.target, (ImageView) this.extra);
                return;
            case 3:
                // Kind 3 has the binding as target and the fragment as extra, the reverse of most
                // other kinds.
                ReportCollectBlock this_initialize = (ReportCollectBlock) this.target;
                AboutMeFragment this$0 = (AboutMeFragment) this.extra;
                int i2 = AboutMeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this_initialize, "$this_initialize");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // String.valueOf turns a null editable into the text "null" rather than throwing.
                String about = String.valueOf(this_initialize.inputText.getText());
                // The save runs as a coroutine on the IO dispatcher in the fragment's lifecycle
                // scope. The back stack is popped right after the launch, without waiting for the
                // save.
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(this$0), this$0.getIoDispatcher(), null, new AboutMeSaver(this$0, about, null), 2);
                CoroutineLauncher.findNavController(this$0).popBackStack();
                return;
            case 4:
                LiveBroadcastFragment this$02 = (LiveBroadcastFragment) this.target;
                BroadcastStageBinding this_with = (BroadcastStageBinding) this.extra;
                int i3 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                LiveViewModel liveViewModel = this$02.getLiveViewModel();
                // Kind 4 flips the stored mute flag first. From here on z holds the new state, and
                // true means now muted.
                boolean z = !liveViewModel.isMuted();
                liveViewModel.setMuted(z);
                // The same text view gets one end drawable per state, so the icon follows the flag
                // just stored. The mic call then matches that state.
                AppCompatTextView appCompatTextView = this_with.getRoot().findViewById(2131362590);
                if (!z) {
                    appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232110, 0);
                    liveViewModel.unmuteMic();
                    return;
                } else {
                    appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131232109, 0);
                    liveViewModel.muteMic();
                    return;
                }
            default:
                // Only kind 5 uses unit2, as a marker that a stream with a non-null chat room ARN
                // was found.
                Unit unit2 = null;
                switch (this.kind) {
                    case 5:
                        LiveStreamsFragment this$03 = (LiveStreamsFragment) this.target;
                        FragmentLiveStreamsBinding this_with2 = (FragmentLiveStreamsBinding) this.extra;
                        int i5 = LiveStreamsFragment.INITIAL_VALUE;
                        Intrinsics.checkNotNullParameter(this$03, "this$0");
                        Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                        ArrayList arrayList = this$03.streams;
                        // Kind 5 looks up the stream at the view model's last index. getOrNull
                        // yields null for an out-of-range index or an empty list, which leads to
                        // the toast below.
                        LiveStream liveStream = (LiveStream) CollectionsKt.getOrNull(arrayList, this$03.getViewModel().lastStreamIndex);
                        if (liveStream != null) {
                            String chatRoomArn = liveStream.getChatRoomArn();
                            if (chatRoomArn != null) {
                                // An empty ARN still counts as found, so it shows no toast but
                                // also opens nothing.
                                if (chatRoomArn.length() > 0) {
                                    FragmentManager fragmentManager = this$03.getChildFragmentManager();
                                    Pair[] pairs = new Pair[1];
                                    pairs[0] = new Pair("open_comments_key", Boolean.TRUE);
                                    // Before navigating, the result is posted on the child
                                    // fragment manager under broadcast_options_input, with
                                    // open_comments_key set to true.
                                    fragmentManager.setFragmentResult("broadcast_options_input", BundleKt.bundleOf(pairs));
                                    CoroutineLauncher.findNavController(this$03).navigate(2131362885, null, null);
                                    com.bumptech.glide.d_2.k0(this$03, "request-key-message-input", new StreamsCallbacks(this$03, 0));
                                }
                                unit2 = Unit.INSTANCE;
                            }
                        }
                        // unit2 is null here when there is no stream at that index or its ARN is
                        // null. In that case a string resource is shown as a toast.
                        if (unit2 == null) {
                            String message = this$03.getString(2132017781);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            UiHelpersKt.showToast(0, this$03.requireContext(), message);
                            return;
                        }
                        return;
                    case 6:
                        SignInBinding this_with3 = (SignInBinding) this.target;
                        ResetPasswordFragment this$04 = (ResetPasswordFragment) this.extra;
                        Intrinsics.checkNotNullParameter(this_with3, "$this_with");
                        Intrinsics.checkNotNullParameter(this$04, "this$0");
                        // Kind 6 validates in a fixed order and stops at the first failure: empty
                        // password, then empty confirmation, then mismatch. Each failure fades in
                        // the same error label with its own message.
                        String password = String.valueOf(this_with3.passwordField.getText());
                        String confirmPassword = String.valueOf(this_with3.inputField.getText());
                        int length = password.length();
                        TextView textView = this_with3.labelText;
                        if (length == 0) {
                            Intrinsics.checkNotNullExpressionValue(textView, "errorTextView");
                            BaseImageDecoder.fadeInView(textView);
                            textView.setText(this$04.getString(2132017591));
                            return;
                        } else if (confirmPassword.length() == 0) {
                            Intrinsics.checkNotNullExpressionValue(textView, "errorTextView");
                            BaseImageDecoder.fadeInView(textView);
                            textView.setText(this$04.getString(2132017590));
                            return;
                        } else if (!PrefixMatcher.equals(password, confirmPassword, false)) {
                            Intrinsics.checkNotNullExpressionValue(textView, "errorTextView");
                            BaseImageDecoder.fadeInView(textView);
                            textView.setText(this$04.getString(2132017598));
                            return;
                        } else {
                            ResetPasswordViewModel resetViewModel = this$04.getResetViewModel();
                            // The user name comes from the fragment's navigation arguments.
                            // requireArguments throws if the fragment has none.
                            String userName = ResetPasswordFragmentArgs.fromBundle(this$04.requireArguments()).verificationIdentity;
                            Intrinsics.checkNotNullParameter(userName, "userName");
                            // Only the first field is submitted, since it was already compared
                            // with the confirmation.
                            ActionClickJoins.submitPasswordReset(resetViewModel, userName, password);
                            return;
                        }
                    case 7:
                        MessageInputBinding binding = (MessageInputBinding) this.target;
                        MessageInputDialog this$05 = (MessageInputDialog) this.extra;
                        Intrinsics.checkNotNullParameter(binding, "$binding");
                        Intrinsics.checkNotNullParameter(this$05, "this$0");
                        EditText editText = binding.inputField;
                        String obj = editText.getText().toString();
                        // Trims leading and trailing whitespace
                        int length2 = obj.length() - 1;
                        int i8 = 0;
                        boolean z2 = false;
                        // Kind 7 trims characters with code 32 or below from both ends. z2
                        // switches from scanning the front to scanning the back once a non-blank
                        // is found. For example, "  hi " gives i8 = 2 and length2 = 3, so
                        // subSequence(2, 4) is "hi". An all-blank input ends with i8 past length2
                        // and yields an empty string.
                        while (i8 <= length2) {
                            boolean z3 = Intrinsics.compare(obj.charAt(!z2 ? i8 : length2), 32) <= 0;
                            if (z2) {
                                if (!z3) {
                                    break;
                                }
                                length2--;
                            } else if (z3) {
                                i8++;
                            } else {
                                z2 = true;
                            }
                        }
                        // The trimmed text is submitted with the flag true even when it is empty.
                        // The field is cleared afterwards.
                        this$05.submitMessage(obj.subSequence(i8, length2 + 1).toString(), true);
                        editText.setText("");
                        return;
                    case 8:
                        TypedAdapter this$06 = (TypedAdapter) this.target;
                        CaptionsLanguageSelectionItem item3 = (CaptionsLanguageSelectionItem) this.extra;
                        Intrinsics.checkNotNullParameter(this$06, "this$0");
                        Intrinsics.checkNotNullParameter(item3, "$item");
                        // Kind 8 forwards the captions language item to the adapter's click
                        // callback.
                        this$06.onItemClick.invoke(item3);
                        return;
                    case 9:
                        CameraResetDialogFragment this$07 = (CameraResetDialogFragment) this.target;
                        Function0 listener = (Function0) this.extra;
                        int i10 = CameraResetDialogFragment.NO_VALUE;
                        Intrinsics.checkNotNullParameter(this$07, "this$0");
                        Intrinsics.checkNotNullParameter(listener, "$listener");
                        // Kind 9 dismisses the dialog before it runs the listener.
                        this$07.dismiss();
                        listener.invoke();
                        return;
                    case 10:
                        TimeGate intervalTarget = (TimeGate) this.target;
                        Function1 onClick = (Function1) this.extra;
                        Intrinsics.checkNotNullParameter(onClick, "$onClick");
                        // In kind 10, a null gate swallows the click. Otherwise the gate is
                        // treated as an IntervalGate, and the click passes only when its interval
                        // has elapsed.
                        if (intervalTarget != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            IntervalGate intervalGate = (IntervalGate) intervalTarget;
                            if (intervalGate.hasIntervalElapsed()) {
                                // lastTickMs is taken from the monotonic elapsedRealtime clock and
                                // stored before the callback runs.
                                intervalGate.lastTickMs = SystemClock.elapsedRealtime();
                                onClick.invoke(view);
                                return;
                            }
                            return;
                        }
                        return;
                    case 11:
                        EffectItemViewHolder this$08 = (EffectItemViewHolder) this.target;
                        ActionWrapper actionWrapper = (ActionWrapper) this.extra;
                        Intrinsics.checkNotNullParameter(this$08, "this$0");
                        // Kind 11 reads the effect from the row's view tag. A missing tag, or one
                        // of another type, ends the click with no change.
                        Object tag = this$08.itemView.getTag();
                        CheckableArEffect checkableArEffect = tag instanceof CheckableArEffect ? (CheckableArEffect) tag : null;
                        if (checkableArEffect != null) {
                            // An effect whose URI is an http or https address goes down the branch
                            // that marks it downloading. Other URIs are toggled directly in the
                            // else branch.
                            if (URLUtil.isNetworkUrl(checkableArEffect.arEffect.getUri())) {
                                if (actionWrapper != null) {
                                    this$08.getAdapterPosition();
                                    ClickAction clickAction = (ClickAction) actionWrapper;
                                    // Only ClickAction kind 0, whose target is a CameraFragment,
                                    // acts here. Any other kind returns with no change.
                                    switch (clickAction.kind) {
                                        case 0:
                                            // The effect is flagged as downloading and stored by
                                            // type id: 1001 goes into selectedEffect2 and 1000
                                            // into currentEffect. Other type ids skip that store
                                            // but still run the steps below.
                                            checkableArEffect.isDownloading = true;
                                            ArEffect arEffect = checkableArEffect.arEffect;
                                            int typeId = arEffect.getTypeId();
                                            Object obj2 = clickAction.target;
                                            if (typeId != 1000) {
                                                if (typeId == 1001) {
                                                    CameraFragment this$09 = (CameraFragment) obj2;
                                                    int i12 = CameraFragment.DEFAULT_FLAGS;
                                                    ArEffectHandler arEffectHandler = this$09.getViewModel().arEffectHandler;
                                                    arEffectHandler.getClass();
                                                    arEffectHandler.selectedEffect2 = arEffect;
                                                }
                                            } else {
                                                CameraFragment this$010 = (CameraFragment) obj2;
                                                int i13 = CameraFragment.DEFAULT_FLAGS;
                                                EffectListViewModel effectListHandler = this$010.getViewModel().arEffectHandler;
                                                effectListHandler.getClass();
                                                effectListHandler.currentEffect = arEffect;
                                            }
                                            CameraFragment cameraFragment = (CameraFragment) obj2;
                                            int i14 = CameraFragment.DEFAULT_FLAGS;
                                            cameraFragment.getViewModel().switchCamera();
                                            CameraViewModel viewModel = cameraFragment.getViewModel();
                                            CoroutineScope scope = D0_2.f(viewModel);
                                            ArEffectHandler arEffectHandler3 = viewModel.arEffectHandler;
                                            arEffectHandler3.getClass();
                                            java.util.Collection arrayList2 = arEffectHandler3.doubleMaskEffects;
                                            // A name is added to doubleMaskEffects only once. If
                                            // the name is already there, the refresh and the
                                            // ApplyEffectCoroutine launch are skipped, so a second
                                            // tap on the same effect starts no second job.
                                            if (!arrayList2.contains(arEffect.getName())) {
                                                arrayList2.add(arEffect.getName());
                                                arEffectHandler3.refreshSortedEffects();
                                                CoroutineLauncher.launch(scope, null, null, new ApplyEffectCoroutine(arEffectHandler3, checkableArEffect, null), 3);
                                            }
                                            break;
                                    }
                                    return;
                                }
                                return;
                            } else if ((!checkableArEffect.checked || !checkableArEffect.uncheckable) && actionWrapper != null) {
                                ClickAction clickAction2 = (ClickAction) actionWrapper;
                                // ClickAction kind 0 drives the camera screen. Any other kind
                                // drives the editor overlay in the default branch.
                                switch (clickAction2.kind) {
                                    case 0:
                                        String name = checkableArEffect.arEffect.getName();
                                        // An unchecked item is being turned on. Type 1000 launches
                                        // SetEffectNameCoroutine with the URI, and type 1001
                                        // launches ApplyArEffectCoroutine. Both run in the view
                                        // model's scope with the context taken from the default
                                        // config.
                                        if (!checkableArEffect.checked) {
                                            CameraFragment this$011 = (CameraFragment) clickAction2.target;
                                            ArEffect arEffect2 = checkableArEffect.arEffect;
                                            int i16 = CameraFragment.DEFAULT_FLAGS;
                                            this$011.getClass();
                                            int typeId2 = arEffect2.getTypeId();
                                            if (typeId2 != 1000) {
                                                if (typeId2 == 1001) {
                                                    CameraViewModel viewModel1 = this$011.getViewModel();
                                                    CoroutineLauncher.launch(D0_2.f(viewModel1), ConfigHolder.defaultConfig.resourceProvider, null, new ApplyArEffectCoroutine(null, viewModel1, arEffect2), 2);
                                                }
                                            } else {
                                                CameraViewModel viewModel2 = this$011.getViewModel();
                                                String uri = arEffect2.getUri();
                                                CoroutineLauncher.launch(D0_2.f(viewModel2), ConfigHolder.defaultConfig.resourceProvider, null, new SetEffectNameCoroutine(null, viewModel2, uri), 2);
                                            }
                                            // mask_applied is sent only for type 1001 with a
                                            // non-empty name.
                                            if (name.length() > 0 && checkableArEffect.arEffect.getTypeId() == 1001) {
                                                ((CameraFragment) clickAction2.target).getViewModel().applyMask("mask_applied", name);
                                            }
                                        } else {
                                            // A checked item is being turned off. The teardown
                                            // follows the type id the overlay view reports, not
                                            // the clicked effect's own type, and a null id does
                                            // nothing here.
                                            CameraFragment this$012 = (CameraFragment) clickAction2.target;
                                            int i17 = CameraFragment.DEFAULT_FLAGS;
                                            Integer effectTypeId = ((CameraOverlayView) this$012.findCachedView(2131362093)).getEffectTypeId();
                                            if (effectTypeId == null || effectTypeId.intValue() != 1000) {
                                                if (effectTypeId != null && effectTypeId.intValue() == 1001) {
                                                    this$012.getViewModel().switchCamera();
                                                }
                                            } else {
                                                CameraViewModel viewModel5 = this$012.getViewModel();
                                                CoroutineLauncher.launch(D0_2.f(viewModel5), ConfigHolder.defaultConfig.resourceProvider, null, new NotifyRecordingFileContinuation(viewModel5, null), 2);
                                            }
                                            // mask_canceled is sent for type 1001 even when the
                                            // name is empty.
                                            if (checkableArEffect.arEffect.getTypeId() == 1001) {
                                                ((CameraFragment) clickAction2.target).getViewModel().applyMask("mask_canceled", name);
                                            }
                                        }
                                        // After the apply or teardown, the handler's selection is
                                        // updated according to the clicked effect's type id. Ids
                                        // other than 1000 and 1001 stop here.
                                        int typeId3 = checkableArEffect.arEffect.getTypeId();
                                        if (typeId3 != 1000) {
                                            if (typeId3 == 1001) {
                                                CameraFragment this$013 = (CameraFragment) clickAction2.target;
                                                CameraViewModel viewModel3 = this$013.getViewModel();
                                                ArEffectHandler arEffectHandler4 = viewModel3.arEffectHandler;
                                                arEffectHandler4.getClass();
                                                // name2 is the name of the previously selected
                                                // effect, read before the selection changes.
                                                String name2 = arEffectHandler4.selectedEffect2.getName();
                                                boolean z4 = checkableArEffect.checked;
                                                ArEffect arEffect3 = checkableArEffect.arEffect;
                                                if (!z4) {
                                                    arEffectHandler4.selectedEffect2 = arEffect3;
                                                    arEffectHandler4.dismissBackgroundWarning();
                                                } else {
                                                    // Turning off reverts the selection to the handler's
                                                    // default effect rather than clearing it.
                                                    arEffectHandler4.selectedEffect2 = arEffectHandler4.getDefaultEffect();
                                                }
                                                // A cancel event for the previous name is logged
                                                // only when that name is non-empty and the clicked
                                                // effect's URI parses to Uri.EMPTY.
                                                if (name2.length() > 0) {
                                                    Uri parsedUri = Uri.parse(arEffect3.getUri());
                                                    Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(this)");
                                                    if (Intrinsics.areEqual(parsedUri, Uri.EMPTY)) {
                                                        arEffectHandler4.logEvent("mask_canceled", name2, "camera");
                                                    }
                                                }
                                                // The refresh comes after the selection change and
                                                // any logging, so it sees the new selection.
                                                arEffectHandler4.refreshSortedEffects();
                                                return;
                                            }
                                            return;
                                        }
                                        // Type 1000 sets currentEffect to the clicked effect when
                                        // turning on, or back to the default when turning off,
                                        // then applies it.
                                        CameraFragment this$014 = (CameraFragment) clickAction2.target;
                                        EffectListViewModel effectListViewModel = this$014.getViewModel().arEffectHandler;
                                        effectListViewModel.getClass();
                                        effectListViewModel.currentEffect = !checkableArEffect.checked ? checkableArEffect.arEffect : effectListViewModel.defaultEffect();
                                        effectListViewModel.applyCurrentEffect();
                                        return;
                                    default:
                                        // On the editor path, a null overlay callback means
                                        // nothing happens. Otherwise the list view model and the
                                        // editor view model both receive the clicked effect, or
                                        // the default one when turning off.
                                        EditorOverlayView editorOverlayView = (EditorOverlayView) clickAction2.target;
                                        EditorActions callback2 = editorOverlayView.getCallback();
                                        if (callback2 != null) {
                                            EditorFragment editorFragment = ((EditorEventHandler) callback2).editor;
                                            int i20 = EditorFragment.NO_FLAGS;
                                            EffectListViewModel effectListViewModel2 = editorFragment.getViewModel().arEffectHandler;
                                            effectListViewModel2.getClass();
                                            ArEffect arEffect4 = checkableArEffect.arEffect;
                                            boolean z5 = checkableArEffect.checked;
                                            effectListViewModel2.currentEffect = !z5 ? arEffect4 : effectListViewModel2.defaultEffect();
                                            effectListViewModel2.applyCurrentEffect();
                                            if (!z5) {
                                                editorFragment.getViewModel().applyArEffect(arEffect4);
                                            } else {
                                                editorFragment.getViewModel().applyArEffect(effectListViewModel2.defaultEffect());
                                            }
                                        }
                                        return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    case 12:
                        EditorAlertDialogFragment this$015 = (EditorAlertDialogFragment) this.target;
                        Function0 listener2 = (Function0) this.extra;
                        int i21 = EditorAlertDialogFragment.initialFlag;
                        Intrinsics.checkNotNullParameter(this$015, "this$0");
                        Intrinsics.checkNotNullParameter(listener2, "$listener");
                        // Kind 12 dismisses the dialog before it runs the listener, as kind 9
                        // does.
                        this$015.dismiss();
                        listener2.invoke();
                        return;
                    case 13:
                        AlbumAdapter this$016 = (AlbumAdapter) this.target;
                        Album album = (Album) this.extra;
                        int i22 = AlbumViewHolder.viewType;
                        Intrinsics.checkNotNullParameter(this$016, "this$0");
                        Intrinsics.checkNotNullParameter(album, "$album");
                        // Kind 13 passes the bound album to the adapter's item listener.
                        this$016.itemListener.invoke(album);
                        return;
                    case 14:
                        SimpleEffectAdapter this$017 = (SimpleEffectAdapter) this.target;
                        OptionViewHolder this$1 = (OptionViewHolder) this.extra;
                        int i23 = OptionViewHolder.DEFAULT_TYPE;
                        Intrinsics.checkNotNullParameter(this$017, "this$0");
                        Intrinsics.checkNotNullParameter(this$1, "this$1");
                        Function1 function1 = this$017.clickListener;
                        // Kind 14 reads the item at the holder's adapter position at click time,
                        // so it reflects the list as it is when clicked rather than when it was
                        // bound.
                        Object obj5 = this$017.getCurrentList().get(this$1.getAdapterPosition());
                        Intrinsics.checkNotNullExpressionValue(obj5, "currentList[adapterPosition]");
                        function1.invoke(obj5);
                        return;
                    case 15:
                        AutoCutMusicTrackAdapter this$018 = (AutoCutMusicTrackAdapter) this.target;
                        AutoCutTrackWithState this$119 = (AutoCutTrackWithState) this.extra;
                        int i24 = AutoCutMusicTrackHolder.TRACK_VIEW_TYPE;
                        Intrinsics.checkNotNullParameter(this$018, "this$0");
                        Intrinsics.checkNotNullParameter(this$119, "$autoCutMusicTrack");
                        // Kind 15 hands the track and its state to the adapter's track callback.
                        this$018.onTrackClick.invoke(this$119);
                        return;
                    case 16:
                        AppearanceGridAdapter this$019 = (AppearanceGridAdapter) this.target;
                        PollType item4 = (PollType) this.extra;
                        Intrinsics.checkNotNullParameter(this$019, "this$0");
                        Intrinsics.checkNotNullParameter(item4, "$data");
                        // Kind 16 passes the bound item to the grid adapter's select callback.
                        this$019.onSelect.invoke(item4);
                        return;
                    default:
                        EditorOverlayView this$020 = (EditorOverlayView) this.target;
                        Function1 onClick2 = (Function1) this.extra;
                        Intrinsics.checkNotNullParameter(this$020, "this$0");
                        Intrinsics.checkNotNullParameter(onClick2, "$onClick");
                        // Ignores clicks that come faster than the view's click interval
                        if (SystemClock.elapsedRealtime() - this$020.getLastTouchTime() > this$020.getTapTimeout().getMilliseconds()) {
                            this$020.setLastTouchTime(SystemClock.elapsedRealtime());
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            onClick2.invoke(view);
                            return;
                        }
                        return;
                }
        }
    }
}
