package app.live.actions;

import android.graphics.SurfaceTexture;
import app.display.AnalyticsClickEvent;
import app.profile.ui.CloseableUtils;
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText;
import editor.text.BaseTextEditorFragment;
import app.egl.EglEnvironment;
import javax.microedition.khronos.egl.EGLConfig;
import app.profile3.ProfileUiState;
import com.ellatro.core.data.videopost.model.DraftVideoData;
import app.pelrovan.EventQueue;
import app.pelrovan.GiftRenderer;
import com.app.ellatro.features.live.giftanimator.model.MessageEvent;
import java.util.ArrayList;
import java.util.List;
import app.haptics.ProcessingMode;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import app.coroutines.CoroutineLauncher;
import app.editor3.ExoAudioPlayer;
import app.editor3.PositionReporter;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import player.PlayerEngine;
import range.TimeRange2;
import session.PlayerSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's ActionLambda (the full file is in pending/: its other kinds reach the editor,
 * players, the camera and live screens that don't compile yet). Here the profile's kinds, copied as they stand:
 * 8 (a settings row's click hands its title on), 1 (a gift banner's event joins the playing list), 19 and 20 (the audio browser's player: a track loaded, the position polled; media3's names as `player.PlayerEngine` hands them on), 5 (edit profile), 6 (share profile) and 7 (a draft cell), 27 (a quiz answer's add animation ended), 21 (the editor's reset: the draft's parent dropped, then the reset), 22 (the editor's save-dialog confirm: the export's handler told whether to save only), 23 (the text editor's
 * field restyled when its text size changes), 11 (the GL player's window surface, which invoke returns) and 15 (the import-failed dialog's retry: the same picks imported again in the same mode). The other kinds throw; the first-commit file
 * replaces this one when it compiles.
 */
public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object extra;
    public final Object payload;

    /**
     * The argument order is extra, kind, payload, which differs from the field order; swapping
     * extra and payload only fails at invoke time.
     */
    public ActionLambda(Object extra, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Creates an EGL window surface on the payload SurfaceTexture, using the
        // environment's display and its lazily resolved config. No attribute list is
        // passed.
        if (kind == 11) {
            EglEnvironment environment = (EglEnvironment) extra;
            return environment.egl.eglCreateWindowSurface(environment.getDisplay(), (EGLConfig) environment.config.getValue(), (SurfaceTexture) payload,
                    null);
        }
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        int kind = this.kind;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (kind) {
            case 1:
                {
                    // Caps the queue: when it already holds two or more events, the oldest one is
                    // removed before the new one is appended. For example [a, b] plus c becomes
                    // [b, c].
                    EventQueue queue = ((GiftRenderer) extra).eventQueue;
                    MessageEvent event = (MessageEvent) payload;
                    queue.getClass();
                    Intrinsics.checkNotNullParameter(event, "event");
                    ArrayList events = queue.playing.events;
                    if (events.size() >= 2) {
                        events.remove(0);
                    }
                    events.add(event);
                    return;
                }
            case 27:
                ((app.editor2.QuizItemAnimator) extra).animateItem((androidx.recyclerview.widget.RecyclerView.ViewHolder) payload);
                return;
            case 5:
                {
                    ((Function1) extra).invoke(((ProfileUiState) payload).user);
                    return;
                }
            case 6:
                {
                    ((Function2) extra).invoke(((ProfileUiState) payload).user, AnalyticsClickEvent.SHARE_PROFILE_CLICK);
                    return;
                }
            case 7:
                {
                    ((Function1) extra).invoke((DraftVideoData) payload);
                    return;
                }
            case 8:
                {
                    ((Function1) extra).invoke(((settings.RowItem) payload).title);
                    return;
                }
            case 19:
                {
                    // Replaces whatever is loaded with a single item built from the payload Uri.
                    ExoAudioPlayer audioPlayer = (ExoAudioPlayer) extra;
                    PlayerSession value = (PlayerSession) audioPlayer.lazyPlayer.getValue();
                    Uri uri = (Uri) payload;
                    MediaSource item = value.create(MediaItem.fromUri(uri));
                    PlayerEngine handle = audioPlayer.player;
                    // An existing player is stopped and reloaded, then rewound to 0 and started.
                    if (handle != null) {
                        handle.stop();
                        handle.setMediaSources(Collections.singletonList(item), true);
                        handle.seekTo(0L);
                        handle.play();
                    } else {
                        PlayerEngine newHandle = new PlayerEngine(audioPlayer.context);
                        newHandle.play();
                        newHandle.stop();
                        newHandle.setMediaSources(Collections.singletonList(item), true);
                        // The new handle is stored, so later calls take the reuse path above.
                        audioPlayer.player = newHandle;
                    }
                    return;
                }
            case 20:
                {
                    ExoAudioPlayer audioPlayer = (ExoAudioPlayer) extra;
                    PlayerEngine handle = audioPlayer.player;
                    // Without a player there is neither looping nor position reporting.
                    if (handle != null) {
                        CoroutineScope scope = (CoroutineScope) payload;
                        TimeRange2 loopRange = audioPlayer.loopRange;
                        if (loopRange != null) {
                            // Once the position reaches the range end it jumps back to the start.
                            if (handle.getCurrentPosition() >= loopRange.end) {
                                handle.seekTo(loopRange.start);
                            } else {
                                handle.getCurrentPosition();
                            }
                        }
                        Function1 callback = audioPlayer.callback;
                        if (callback != null) {
                            // The position reporter runs on the main dispatcher in the payload scope,
                            // and only while a callback is set.
                            CoroutineLauncher.launch(scope, Dispatchers.getMain(), null, new PositionReporter(callback, handle, null), 2);
                        }
                    }
                    return;
                }
            case 21:
                {
                    app.editor.EditorViewModel.loadDraftSnapshot((app.editor.EditorViewModel) extra);
                    ((Function0) payload).invoke();
                    return;
                }
            case 22:
                {
                    boolean fallback = false;
                    ((Function1) extra).invoke((app.haptics.AutoSaveMode) payload == app.haptics.AutoSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT ? true : fallback);
                    return;
                }
            case 23:
                {
                    AutoSizeEditText text = (AutoSizeEditText) extra;
                    Intrinsics.checkNotNullExpressionValue(text, "invoke");
                    BaseTextEditorFragment fragment = (BaseTextEditorFragment) payload;
                    // The last argument is a quarter of the current text size in pixels, so 48
                    // gives 12.
                    CloseableUtils.applyTextShadow(text, fragment.getDisplayColor(), fragment.getTextScale().floatValue(), text.getTextSize() / 4);
                    return;
                }
            case 15:
                {
                    VideoCreationActivity activity = (VideoCreationActivity) extra;
                    editor.session.EditorViewModel viewModel = activity.viewModel;
                    // Reading viewModel before it is assigned throws instead of passing null on.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    List selectedItems = viewModel.selectedItems;
                    activity.F((ProcessingMode) payload, selectedItems);
                    return;
                }
            default:
                throw new IllegalStateException("kind " + kind + " is in the pending first-commit file");
        }
    }
}
