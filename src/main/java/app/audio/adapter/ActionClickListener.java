package app.audio.adapter;

import android.os.SystemClock;
import app.editor4.PollType;
import appearance.AppearanceGridAdapter;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.coroutines.CoroutineLauncher;
import app.haptics.IntervalGate;
import app.haptics.TimeGate;
import app.tasks.SearchViewHolder;
import app.ui.binding.ReportCollectBlock;
import app.work3.DecodeUtils;
import broadcast.AboutMeSaver;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.livestreams.coroutines.StreamsCallbacks;
import app.ui3.UiHelpersKt;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.ellatro.core.data.live.model.LiveStream;
import databinding.FragmentLiveStreamsBinding;
import java.util.ArrayList;
import java.util.Arrays;
import app.input2.MediaPaths;
import app.ffmpeg.FFmpegRunner;
import app.lambda.DispatchLambda;
import audio.AudioProcessingCallback;
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import kotlin.jvm.internal.Ref;

/**
 * Minimal form of the first commit's ActionClickListener (the full file is in pending/: its other kinds cast target to
 * the audio, onboarding, editor and live screens of other parts that don't compile yet). Only kind 0, a search history
 * row's text, kind 3, the live's about-me sheet's save button, kind 5, the live viewer's comment field (on the
 * built viewer binding; the shown live is the view model's lastStreamIndex, named currentPosition there), and kind 10,
 * a click let through the view's interval gate (CoinsScreenKt.bindClick; IntervalTarget/isIntervalPassed are the
 * built TimeGate/hasIntervalElapsed), kind 13, a gallery album row (AlbumAdapter), kind 14, an interest suggestion (SimpleEffectAdapter's clickListener), kind 9, a camera reset dialog's button (it closes, then its action runs), kind 15, an auto-cut music track's cover (AutoCutMusicTrackAdapter), kind 17, an editor overlay button's click let through the overlay's tap interval (its `T`/`U` the
 * overlay's lastTouchTime/tapTimeout), kind 8, a language row of the captions sheet (TypedAdapter's onItemClick), and kind 16, a cell of the
 * interactions dialog's grid (AppearanceGridAdapter's onSelect; the branch's read of
 * InteractionIconViewHolder.DEFAULT_INDEX, a class-loading touch, is left out: the Kotlin holder declares no such
 * constant), and kind 1, the sound trimmer's save: the sound cut by FFmpeg to the kept window (on the built Kotlin
 * trimmer, which shows no start time: the window's start is its lastPosition; the path is its url, the length its
 * maxLengthOfFile), with the first-commit lines of those branches; the
 * first-commit file replaces this one when it compiles.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which screen's click handling runs on target and extra
        switch (this.kind) {
            case 12:
                // EditorAlertDialogFragment's buttons: the dialog closes, then the button's action runs (the first
                // commit's dismissInternal(false, false), DialogFragment's private member, is its dismiss()).
                app.home.dialogs.EditorAlertDialogFragment this$015 = (app.home.dialogs.EditorAlertDialogFragment) this.target;
                kotlin.jvm.functions.Function0 listener2 = (kotlin.jvm.functions.Function0) this.extra;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                this$015.dismiss();
                listener2.invoke();
                return;
            case 13:
                app.gallery2.AlbumAdapter this$016 = (app.gallery2.AlbumAdapter) this.target;
                app.gallery.resource.Album album = (app.gallery.resource.Album) this.extra;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                Intrinsics.checkNotNullParameter(album, "$album");
                this$016.itemListener.invoke(album);
                return;
            case 0:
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
                String startTime = String.format("%02d:%02d", audioTrimmerFragment.lastPosition / 60000 % 60, audioTrimmerFragment.lastPosition / 1000 % 60);
                long j = audioTrimmerFragment.getMaxLengthOfFile() + audioTrimmerFragment.lastPosition;
                // End time as minutes and seconds
                Object[] timeParts = new Object[2];
                timeParts[0] = j / 60000 % 60;
                timeParts[1] = j / 1000 % 60;
                String endTime = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
                String audioPath = audioTrimmerFragment.getUrl();
                AudioStreamViewModel audioStreamViewModel = audioTrimmerFragment.getViewModel();
                DispatchLambda callback = new DispatchLambda(audioTrimmerFragment, 19, item2);
                Intrinsics.checkNotNullParameter(audioPath, "audioPath");
                Intrinsics.checkNotNullParameter(startTime, "startTime");
                String outputPath = MediaPaths.newAudioPath();
                // Mended: MediaPaths names the cut .mp3 whatever the sound holds, so it is encoded to MP3, not copied.
                FFmpegRunner.executeCommand("-i \"" + audioPath + "\" -ss \"" + startTime + "\" -to \"" + endTime + "\" \"" + outputPath + "\"", new AudioProcessingCallback(callback, outputPath, 0));
                return;
            case 3:
                ReportCollectBlock this_initialize = (ReportCollectBlock) this.target;
                AboutMeFragment this$0 = (AboutMeFragment) this.extra;
                int i2 = AboutMeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this_initialize, "$this_initialize");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String about = String.valueOf(this_initialize.inputText.getText());
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(this$0), this$0.getIoDispatcher(), null, new AboutMeSaver(this$0, about, null), 2);
                CoroutineLauncher.findNavController(this$0).popBackStack();
                return;
            case 5:
                LiveStreamsFragment this$03 = (LiveStreamsFragment) this.target;
                FragmentLiveStreamsBinding this_with2 = (FragmentLiveStreamsBinding) this.extra;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                Unit unit2 = null;
                ArrayList arrayList = this$03.streams;
                LiveStream liveStream = (LiveStream) CollectionsKt.getOrNull(arrayList, this$03.getViewModel().lastStreamIndex);
                if (liveStream != null) {
                    String chatRoomArn = liveStream.getChatRoomArn();
                    if (chatRoomArn != null) {
                        if (chatRoomArn.length() > 0) {
                            FragmentManager fragmentManager = this$03.getChildFragmentManager();
                            Pair[] pairs = new Pair[1];
                            pairs[0] = new Pair("open_comments_key", Boolean.TRUE);
                            fragmentManager.setFragmentResult("broadcast_options_input", BundleKt.bundleOf(pairs));
                            CoroutineLauncher.findNavController(this$03).navigate(2131362885, null, null);
                            com.bumptech.glide.d_2.k0(this$03, "request-key-message-input", new StreamsCallbacks(this$03, 0));
                        }
                        unit2 = Unit.INSTANCE;
                    }
                }
                if (unit2 == null) {
                    String message = this$03.getString(2132017781);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    UiHelpersKt.showToast(0, this$03.requireContext(), message);
                    return;
                }
                return;
            case 10:
                TimeGate intervalTarget = (TimeGate) this.target;
                Function1 onClick = (Function1) this.extra;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                if (intervalTarget != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    IntervalGate intervalGate = (IntervalGate) intervalTarget;
                    if (intervalGate.hasIntervalElapsed()) {
                        intervalGate.lastTickMs = SystemClock.elapsedRealtime();
                        onClick.invoke(view);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                app.autocut2.AutoCutMusicTrackAdapter this$018 = (app.autocut2.AutoCutMusicTrackAdapter) this.target;
                app.autocut2.AutoCutTrackWithState this$119 = (app.autocut2.AutoCutTrackWithState) this.extra;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                Intrinsics.checkNotNullParameter(this$119, "$autoCutMusicTrack");
                this$018.onTrackClick.invoke(this$119);
                return;
            case 14:
                app.editor5.SimpleEffectAdapter this$017 = (app.editor5.SimpleEffectAdapter) this.target;
                app.editor.ui.OptionViewHolder this$1 = (app.editor.ui.OptionViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                kotlin.jvm.functions.Function1 function1 = this$017.clickListener;
                Object obj5 = this$017.getCurrentList().get(this$1.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj5, "currentList[adapterPosition]");
                function1.invoke(obj5);
                return;
            case 8:
                app.captions2.TypedAdapter this$06 = (app.captions2.TypedAdapter) this.target;
                captions.CaptionsLanguageSelectionItem item3 = (captions.CaptionsLanguageSelectionItem) this.extra;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                this$06.onItemClick.invoke(item3);
                return;
            case 9:
                app.dialog2.CameraResetDialogFragment this$07 = (app.dialog2.CameraResetDialogFragment) this.target;
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) this.extra;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // The first commit's dismissInternal(false, false), DialogFragment's private member, is its dismiss().
                this$07.dismiss();
                listener.invoke();
                return;
            case 16:
                AppearanceGridAdapter this$019 = (AppearanceGridAdapter) this.target;
                PollType item4 = (PollType) this.extra;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$data");
                this$019.onSelect.invoke(item4);
                return;
            case 17:
                com.fenriro.sdk.veui.ui.widget.EditorOverlayView this$020 = (com.fenriro.sdk.veui.ui.widget.EditorOverlayView) this.target;
                kotlin.jvm.functions.Function1 onClick2 = (kotlin.jvm.functions.Function1) this.extra;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                Intrinsics.checkNotNullParameter(onClick2, "$onClick");
                // Ignores clicks that come faster than the view's click interval
                if (android.os.SystemClock.elapsedRealtime() - this$020.getLastTouchTime() > this$020.getTapTimeout().getMilliseconds()) {
                    this$020.setLastTouchTime(android.os.SystemClock.elapsedRealtime());
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onClick2.invoke(view);
                    return;
                }
                return;
            default:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
    }
}
