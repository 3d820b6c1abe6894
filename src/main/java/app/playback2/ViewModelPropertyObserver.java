package app.playback2;

import app.timeline.TimelineActionCallback;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

import app.media.trim.VideoDecoderWorker;

import collections.ListUtils;

import coroutines.MathUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Minimal form of pending/src/main/java/app/playback2/ViewModelPropertyObserver.java (its ObservableDelegate is
 * Kotlin's ObservableProperty): kind 0, the SDK video player's current decoder (VideoPlayer's DecoderIndexDelegate),
 * and kind 2, the timeline's milliseconds per pixel, with the first commit's lines; its other kinds react on the
 * editor activity and the renderer options, which are pending, and throw.
 */
public final class ViewModelPropertyObserver<T> extends ObservableProperty<T> {
    public final int kind;
    public final Object target;

    public ViewModelPropertyObserver(T initialValue, int kind, Object target) {
        super(initialValue);
        this.kind = kind;
        this.target = target;
    }

    @Override
    protected final void afterChange(KProperty<?> property, T oldValue, T newValue) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                // newValue is a track index. An index outside activeTracks finds no worker and
                // changes nothing.
                int index = ((Number)newValue).intValue();
                ((Number)oldValue).intValue();
                VideoDecoderWorker worker = (VideoDecoderWorker)ListUtils.getOrNull(index, ((VideoPlayer)this.target).activeTracks);
                if(worker != null) {
                    WorkerScheduler scheduler = ((VideoPlayer)this.target).frameQueue;
                    scheduler.currentWorker.set(worker.workerId);
                    Integer threadId = (Integer)scheduler.threadPriorities.get(worker.workerId);
                    // -1 means the worker's thread id is not yet known, so no priority is touched.
                    if(((threadId == null ? -1 : ((int)threadId)) != -1)) {
                        // On Android's niceness scale lower means more urgent. -15 puts the
                        // selected worker's thread ahead of the other decoders.
                        android.os.Process.setThreadPriority((threadId == null ? -1 : ((int)threadId)), -15);
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(property, "property");
                double scale = ((Number) newValue).doubleValue();
                ((Number) oldValue).doubleValue();
                TimelineContainerView timelineContainerView = (TimelineContainerView) this.target;
                TimelineActionCallback timelineActionCallback = timelineContainerView.getActionCallback();
                if (timelineActionCallback != null) {
                    // Seeks to the container width divided by scale, rounded. For example, width
                    // 1080 at scale 2.0 seeks to 540.
                    timelineActionCallback.seekTo(MathUtils.roundToInt(((double) timelineContainerView.getWidth()) / scale));
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("ViewModelPropertyObserver kind " + this.kind + " is in the pending first-commit file");
        }
    }
}
