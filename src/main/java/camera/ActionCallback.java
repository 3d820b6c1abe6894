package camera;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;

import app.sticker.flow.EffectsAdapter;
import app.timeline.editor.TimelineEffectEditorActionButton;

import app.effects7.MediaStoreLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's camera/ActionCallback.kt (still pending: its other kinds need much of the
 * editor): kind 1, a click on an effect-editor timeline button (EffectsAdapter's selectionTracker), kind 14, which
 * maps a MediaStoreLoader cursor row to its item (MediaStoreLoader.toItem), and, with the first commit's lines, kinds
 * 17 and 18, a gallery cell's click and its adapter's item click. The first-commit file replaces this one when it
 * compiles. Kind 8 (written from AudioPlayerViewModel, its only caller in the build): the audio player's position into
 * the view model's durationLiveData. Kind 26, a type picked in the interactions sheet (the first commit's lines). Kinds 3 and 4, the captions
 * sheet's colour and font rows' taps. Kind 27, the loading sheet's cancel button (the first commit's line). Kind 22, the
 * session's audio files but the kept track's (EditorViewModel.clearCaches; its target the track).
 */
public final class ActionCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 1) {
            View view = (View) p1;
            Object tag = view.getTag();
            if (tag instanceof TimelineEffectEditorActionButton) {
                EffectsAdapter adapter = (EffectsAdapter) target;
                // Clicks within 300 ms of an accepted one are dropped, because the flag is only restored by the
                // delayed post.
                if (adapter.notifyOnChange) {
                    Handler handler = view.getHandler();
                    adapter.notifyOnChange = false;
                    handler.postDelayed(() -> adapter.notifyOnChange = true, 300L);
                    adapter.listener.invoke(((TimelineEffectEditorActionButton) tag).action);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 2) {
            // The editor's effect state changed: a timeline view model's player follows it.
            Object player = ((app.sticker.flow.TimelineBaseViewModel) target).mediaPlayer;
            if (player != null) {
                ((app.effects.controller.PlaybackListener) player).setEffectState((app.effects.state.EffectState) p1);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 3) {
            // A colour row's tap (the captions sheet): its colour, the view's tag, to the colour list's onSelect.
            ((app.captions2.IndexedListAdapter) target).onSelect.invoke((Integer) ((View) p1).getTag());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            // A font row's tap: its typeface, the view's tag, to the font list's onSelect.
            ((app.captions2.FontAdapter) target).onSelect.invoke((text.overlay.TextOnVideoTypeface) ((View) p1).getTag());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 8) {
            // The audio player's position (its callback) goes to the player view model's live data.
            ((app.ui.callbacks.AudioPlayerViewModel) target).durationLiveData.l(((Number) p1).longValue());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 13) {
            // A gallery thumb's image loaded (app.messaging.GalleryViewHolder): the cell's throbber goes.
            ((app.messaging.GalleryViewHolder) target).getItemView().findViewById(com.fenriro.sdk.cameraui.R.id.checkableThumbTrobber).setVisibility(View.GONE);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            return ((MediaStoreLoader) target).toItem((Cursor) p1);
        }
        if (kind == 17) {
            // A gallery cell's click: its bound item goes to the holder's onSelect (the adapter's kind 18).
            app.gallery.GalleryItemViewHolder holder = (app.gallery.GalleryItemViewHolder) target;
            if (holder.boundItem != null) {
                holder.onSelect.invoke(holder.boundItem);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 18) {
            app.gallery.resource.GalleryResource resource = (app.gallery.resource.GalleryResource) p1;
            ((app.gallery.GalleryAdapter) target).onItemClick.invoke(resource);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 21) {
            // The SDK's audio sink (first commit's lines, `k_2` AudioSinkThread: `T` its lock, `R` its output, `S`
            // resumed): the output plays only when asked to and the sink is resumed.
            com.fenriro.sdk.playback.internal.avplayer.audio.AudioSinkThread sink = (com.fenriro.sdk.playback.internal.avplayer.audio.AudioSinkThread) target;
            java.util.concurrent.locks.ReentrantLock lock = sink.lock;
            lock.lock();
            try {
                sink.output.setPlaying((Boolean) p1 && sink.resumed);
            } finally {
                lock.unlock();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 26) {
            app.editor4.PollType pollType = (app.editor4.PollType) p1;
            appearance.InteractionsDialogFragment fragment = (appearance.InteractionsDialogFragment) target;
            // The poll type is stored in the view model before the dialog closes.
            fragment.getViewModel().getPollState().setValue(new app.dialog.OneShotValue(pollType));
            fragment.close();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 27) {
            // The loading sheet's cancel button.
            ((app.loading.LoadingSheetFragment) target).onCancel.invoke();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 9) {
            // A PiP settings grid cell's click (ActionViewHolder): its action, the view's tag, to the grid's onItemClick.
            Object item = ((View) p1).getTag();
            if (item instanceof app.album.ShapeStyleBase) {
                ((app.editor.ui.GridItemAdapter) target).getOnItemClick().invoke(item);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            // An audio file of the session (EditorViewModel.clearCaches): true unless it is the kept track's file; with
            // no track, or one without a uri, every file counts as different.
            java.io.File file = (java.io.File) p1;
            app.effects7.MusicTrack track = (app.effects7.MusicTrack) target;
            return !kotlin.jvm.internal.Intrinsics.areEqual(file.getPath(), track == null || track.uri == null ? null : track.uri.getPath());
        }
        throw new IllegalStateException("ActionCallback kind " + kind + " is not in the build yet");
    }
}
