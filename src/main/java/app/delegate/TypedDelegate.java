/*
 * Routes several unrelated callback interfaces through one class, where the integer passed at
 * construction picks which branch the shared methods take. The methods getBuffer, fromBundle,
 * onEvent and log switch on that id, and the others ignore it. fromBundle rebuilds different
 * Bundleable objects from Bundle keys and fills in defaults for absent values. resolveThumb
 * recomputes a text selection while one handle is dragged, and widens a selection that ends up
 * empty by one text boundary. The final id is the only state, so calls need no particular order.
 */
package app.delegate;

import app.holder.ReleasableHolder;

import app.tracks.TrackSelectionBuilder;
import app.tracks.TrackSelectionParameters;

import app.extractor.ExtractorConfig;
import app.extractor.ExtractorFactory;
import app.extractor.FilterViewHolder;

import app.source.MediaSource;
import app.source.MediaSourceFactory;
import app.source.ReportCollectBlock;

import app.captions.CaptionsProcessor;

import app.events.ThumbBound;
import app.events.ThumbContext;
import app.events.ThumbDefaults;
import app.events.ThumbRequest;
import app.events.ThumbResult;
import app.events.ThumbSide;
import app.events.CancelClickListener;

import app.ui2.TextBoundaries;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;
import com.bumptech.glide.d_2;

import okhttp3.logging.HttpLoggingInterceptor;

import app.media.PlaybackArgs;
import app.media.Bundleable;
import app.media.VideoItemArgs;
import app.media.TimeLineCallback;
import app.media.TimeLineCallbackBuilder;
import app.media.MediaMetadata;
import app.media.EditorScreen;
import app.media.EditorScreenDefaults;
import app.media.VideoCreationViewModel;
import app.media.PlayerEventListener;
import app.media.PlaybackSession;
import app.media.AudioFrameProcessor;
import app.media.SpeechFrameProcessor;
import app.media.BundleKeys;
import app.media.VideoPostFragmentFactory;
import app.media.SessionStateCallback;

import app.coins.AudioSamplesSink;
import app.coins.CameraFragment;

import app.preview.PreviewImageListener;


import java.lang.reflect.Constructor;
import java.nio.FloatBuffer;
import java.util.ArrayList;


import app.ranges.TimeRange;

public final class TypedDelegate implements CancelClickListener, CaptionsProcessor, SessionStateCallback, PreviewImageListener, CameraFragment, AudioSamplesSink, ExtractorFactory, ReportCollectBlock, HttpLoggingInterceptor.Logger, RenderParamsProvider {
    // Selects which behaviour the shared interface methods use.
    public final int id;

    /**
     * The id is stored without a range check, so any value that no switch lists falls into that
     * switch's default branch.
     */
    public TypedDelegate(int id) {
        this.id = id;
    }

    @Override
    public FloatBuffer getBuffer() {
        // Only ids 4 and 5 yield a buffer, so callers must cope with null for every other id.
        switch (this.id) {
            case 4:
                return BaseTransitionEffectDrawable.a();
            case 5:
                return BaseVisualEffectDrawable.a();
            default:
                return null;
        }
    }

    @Override
    public void accept(Object obj) {
        // A ClassCastException is thrown here if the argument is not a ReleasableHolder; otherwise
        // its wrapped resource is released.
        ReleasableHolder releasable = (ReleasableHolder) obj;
        releasable.resource.release();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Any id not listed here, including ids meant for other interfaces, falls to the default
        // branch and yields TrackSelectionParameters.
        switch (this.id) {
            case 6:
                ArrayList arrayList = bundle.getParcelableArrayList(PlaybackArgs.KEY_URIS);
                int[] intArray = bundle.getIntArray(PlaybackArgs.KEY_STATES);
                long[] longArray = bundle.getLongArray(PlaybackArgs.KEY_DURATIONS);
                // Absent arrays become empty arrays rather than null, so the constructor always
                // gets non-null arrays; the parcelable URI list is converted to a Uri[].
                return new PlaybackArgs(bundle.getLong(PlaybackArgs.KEY_TIME), bundle.getInt(PlaybackArgs.KEY_COUNT), bundle.getInt(PlaybackArgs.KEY_ORIGINAL_COUNT), intArray == null ? new int[0] : intArray, arrayList == null ? new Uri[0] : (Uri[]) arrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, bundle.getLong(PlaybackArgs.KEY_RESUME_OFFSET), bundle.getBoolean(PlaybackArgs.KEY_SERVER_SIDE));
            case 8:
                String str = AudioFrameProcessor.KEY_MODE;
                // The condition passed here is true only when the stored type tag is 0; a missing
                // tag reads as -1, which makes it false.
                com.bumptech.glide.c_2.p(bundle.getInt(BundleKeys.KEY_TYPE, -1) == 0);
                // The flag key is read only when the mode key is true; otherwise the no-argument
                // constructor is used.
                return bundle.getBoolean(AudioFrameProcessor.KEY_MODE, false) ? new AudioFrameProcessor(bundle.getBoolean(AudioFrameProcessor.KEY_FLAG, false)) : new AudioFrameProcessor();
            case 9:
                EditorScreen editor = new EditorScreen();
                EditorScreenDefaults defaults = EditorScreenDefaults.DEFAULT;
                // An absent key falls back to the DEFAULT instance, and the condition below
                // requires a non-negative minimum.
                long j = bundle.getLong(EditorScreenDefaults.KEY_MIN, defaults.min);
                com.bumptech.glide.c_2.p(j >= 0);
                editor.min = j;
                long j2 = bundle.getLong(EditorScreenDefaults.KEY_MAX, defaults.max);
                // The maximum may be Long.MIN_VALUE or any non-negative value; for example, -5
                // makes this condition false.
                com.bumptech.glide.c_2.p(j2 == Long.MIN_VALUE || j2 >= 0);
                editor.max = j2;
                // These three booleans also fall back to DEFAULT's values when their keys are
                // missing.
                editor.header = bundle.getBoolean(EditorScreenDefaults.KEY_HEADER, defaults.header);
                editor.footer = bundle.getBoolean(EditorScreenDefaults.KEY_FOOTER, defaults.footer);
                editor.timeline = bundle.getBoolean(EditorScreenDefaults.KEY_TIMELINE, defaults.timeline);
                return new VideoCreationViewModel(editor);
            case 10:
                // Each of the three indices defaults to 0 when its key is absent.
                return new VideoPostFragmentFactory(bundle.getInt(VideoPostFragmentFactory.KEY_PERIOD_INDEX, 0), bundle.getInt(VideoPostFragmentFactory.KEY_GROUP_INDEX, 0), bundle.getInt(VideoPostFragmentFactory.KEY_STREAM_INDEX, 0));
            case 11:
                Uri path = bundle.getParcelable(TimeLineCallback.KEY_URI);
                // Calling getClass throws NullPointerException when the URI key is missing, so
                // such a bundle fails here and not later.
                path.getClass();
                String string = bundle.getString(TimeLineCallback.KEY_MIME_TYPE);
                String string2 = bundle.getString(TimeLineCallback.KEY_LANGUAGE);
                int i = bundle.getInt(TimeLineCallback.KEY_SELECTION_FLAGS, 0);
                int i2 = bundle.getInt(TimeLineCallback.KEY_ROLE_FLAGS, 0);
                String string3 = bundle.getString(TimeLineCallback.KEY_LABEL);
                String string4 = bundle.getString(TimeLineCallback.KEY_ID);
                // The builder is filled field by field from the values read above and then passed
                // to the TimeLineCallback constructor.
                TimeLineCallbackBuilder Timeline = new TimeLineCallbackBuilder(0);
                Timeline.uri = path;
                Timeline.mimeType = string;
                Timeline.language = string2;
                Timeline.selectionFlags = i;
                Timeline.roleFlags = i2;
                Timeline.label = string3;
                Timeline.id = string4;
                return new TimeLineCallback(Timeline);
            case 14:
                String str2 = SpeechFrameProcessor.KEY_MODE;
                // Mirrors the branch for id 8, but the condition expects a type tag of 3 instead
                // of 0.
                com.bumptech.glide.c_2.p(bundle.getInt(BundleKeys.KEY_TYPE, -1) == 3);
                return bundle.getBoolean(SpeechFrameProcessor.KEY_MODE, false) ? new SpeechFrameProcessor(bundle.getBoolean(SpeechFrameProcessor.KEY_FLAG, false)) : new SpeechFrameProcessor();
            case 15:
                Bundle bundle2 = bundle.getBundle(PlaybackSession.KEY_METADATA);
                // A missing nested metadata bundle yields MediaMetadata.EMPTY, while a missing
                // item bundle further down yields null.
                MediaMetadata fromBundle = bundle2 != null ? (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle2) : MediaMetadata.EMPTY;
                // Position, duration, buffered and start use the same negative default when
                // absent, while offset and buffer default to 0.
                long j3 = bundle.getLong(PlaybackSession.KEY_POSITION, -9223372036854775807L);
                long j4 = bundle.getLong(PlaybackSession.KEY_DURATION, -9223372036854775807L);
                long j5 = bundle.getLong(PlaybackSession.KEY_BUFFERED, -9223372036854775807L);
                boolean z = bundle.getBoolean(PlaybackSession.KEY_PLAY_WHEN_READY, false);
                boolean z2 = bundle.getBoolean(PlaybackSession.KEY_IS_PLAYING, false);
                Bundle bundle3 = bundle.getBundle(PlaybackSession.KEY_ITEM);
                VideoItemArgs fromBundle2 = bundle3 != null ? (VideoItemArgs) VideoItemArgs.CREATOR.fromBundle(bundle3) : null;
                boolean z3 = bundle.getBoolean(PlaybackSession.KEY_LIVE, false);
                long j6 = bundle.getLong(PlaybackSession.KEY_OFFSET, 0L);
                long j7 = bundle.getLong(PlaybackSession.KEY_START, -9223372036854775807L);
                int i3 = bundle.getInt(PlaybackSession.KEY_REPEAT, 0);
                int i4 = bundle.getInt(PlaybackSession.KEY_SHUFFLE, 0);
                long j8 = bundle.getLong(PlaybackSession.KEY_BUFFER, 0L);
                PlaybackSession playbackSession = new PlaybackSession();
                // The live flag is not one of the configure arguments, so it is assigned on the
                // session after configure returns.
                playbackSession.configure(PlaybackSession.DEFAULT_STATE, fromBundle, null, j3, j4, j5, z, z2, fromBundle2, j6, j7, i3, i4, j8);
                playbackSession.isLive = z3;
                return playbackSession;
            default:
                TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
                TrackSelectionBuilder builder = new TrackSelectionBuilder(bundle);
                return new TrackSelectionParameters(builder);
        }
    }

    @Override
    public Constructor loadMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] types = ExtractorConfig.SUPPORTED_TYPES;
        // The class is looked up by name, so this throws ClassNotFoundException when it is not on
        // the classpath, and ClassCastException when it is not a FilterViewHolder subtype; the
        // result is its no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(FilterViewHolder.class).getConstructor(new Class[0]);
    }

    @Override
    public ThumbResult resolveThumb(ThumbRequest request) {
        ThumbResult initial = request.result;
        // With no earlier result, the request and the default settings are handed to d_2.g
        // instead.
        if (initial == null) {
            return d_2.g(request, ThumbDefaults.DEFAULT);
        }
        // When reversed is true, the start bound is recomputed and the end bound kept; otherwise
        // the end bound is recomputed and the start kept.
        boolean z = request.reversed;
        ThumbContext context = request.context;
        ThumbBound b = initial.end;
        ThumbBound a = initial.start;
        ThumbBound newLeft = z ? d_2.h(request, context, a) : a;
        ThumbBound newRight = z ? b : d_2.h(request, context, b);
        // Only the dragged bound is recomputed; if it did not move, the old result stays.
        if (eg.c_2.v(z ? newLeft : newRight, z ? a : b)) {
            return initial;
        }
        // The result counts as crossed when the side is CROSSED, or when it is COLLAPSED and the
        // left offset is past the right one; for example, COLLAPSED with offsets 7 and 3 gives
        // crossed.
        boolean crossed = request.side() == ThumbSide.CROSSED || (request.side() == ThumbSide.COLLAPSED && newLeft.offset > newRight.offset);
        ThumbResult result = new ThumbResult(newLeft, newRight, crossed);
        // Below, an empty selection is widened to cover at least one character.
        if (newLeft.blockId == newRight.blockId) {
            // Two bounds in the same block with different offsets already form a non-empty
            // selection, so that result is returned unchanged.
            if (newLeft.offset != newRight.offset) {
                return result;
            }
        } else {
            // Across different blocks, the selection is treated as empty only when one bound sits
            // at offset 0 and the other at the end of the text; for example, when not crossed, a
            // right offset of 0 and a left offset of 12 in 12-character text pass both checks.
            ThumbBound stuckBound = crossed ? newLeft : newRight;
            if (stuckBound.offset != 0) {
                return result;
            }
            ThumbBound stuckBoundCheck = crossed ? newRight : newLeft;
            if (context.layout.textBlock.text.content.length() != stuckBoundCheck.offset) {
                return result;
            }
        }
        ThumbResult thumbResult;
        String content = context.layout.textBlock.text.content;
        // For empty text there is no boundary to step to, so the result is returned without
        // widening.
        if (initial != null && content.length() != 0) {
            String content2 = context.layout.textBlock.text.content;
            int contentSize = content2.length();
            int cursor = context.cursor;
            boolean z2 = false;
            // At offset 0 the selection can only grow forward, so the next boundary after 0
            // becomes the new position of the dragged bound.
            if (cursor == 0) {
                int boundary = TextBoundaries.nextBoundary(0, content2);
                if (z) {
                    thumbResult = ThumbResult.copy(result, d_2.o(newLeft, context, boundary), null, true, 2);
                } else {
                    thumbResult = ThumbResult.copy(result, null, d_2.o(newRight, context, boundary), false, 1);
                }
            } else if (cursor == contentSize) {
                int boundary2 = TextBoundaries.previousBoundary(contentSize, content2);
                if (z) {
                    thumbResult = ThumbResult.copy(result, d_2.o(newLeft, context, boundary2), null, false, 2);
                } else {
                    thumbResult = ThumbResult.copy(result, null, d_2.o(newRight, context, boundary2), true, 1);
                }
            } else {
                if (initial.crossed) {
                    z2 = true;
                }
                // Inside the text, the step is backward when exactly one of reversed and the
                // earlier crossed flag is true, and forward otherwise; for example, reversed with
                // no earlier crossing steps back.
                if (z ^ z2) {
                    cursor = TextBoundaries.previousBoundary(cursor, content2);
                } else {
                    cursor = TextBoundaries.nextBoundary(cursor, content2);
                }
                // The recomputed bound is placed on the dragged side, and the other side is passed
                // as null.
                if (z) {
                    thumbResult = ThumbResult.copy(result, d_2.o(newLeft, context, cursor), null, z2, 2);
                } else {
                    thumbResult = ThumbResult.copy(result, null, d_2.o(newRight, context, cursor), z2, 1);
                }
            }
            result = thumbResult;
        }
        return result;
    }

    @Override
    public boolean matches(TimeRange matchedRange, TimeRange subject) {
        // Only the start of matchedRange is tested, so a range that begins inside subject but runs
        // past its end still matches.
        return subject.contains(matchedRange.start());
    }

    @Override
    public double scale(double d) {
        // Returns its input unchanged, so any value passed in comes back as it is.
        return d;
    }

    /**
     * Casts the argument to PlayerEventListener, throwing if it is another type, and signals that
     * it has finished.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).onFinish();
    }

    @Override
    public void onEvent(MediaSourceFactory mediaSourceFactory, MediaSource mediaSource) {
        // Only id 25 prepares the given source; every other id releases the factory and ignores
        // the source.
        switch (this.id) {
            case 25:
                mediaSourceFactory.prepareSource(mediaSource);
                return;
            default:
                mediaSourceFactory.release();
                return;
        }
    }

    @Override
    public void log(String message) {
        // Id 0 logs under the captions tag, and any other id logs under the second tag.
        switch (this.id) {
            case 0:
                Log.d("CaptionsApi", message);
                return;
            default:
                Log.d("Giphy", message);
                return;
        }
    }
}
