/*
 * Builds the music effects that the export tasks write into the session file, each effect made by
 * the exporter's EditorSessionHelper. The constructor used fixes the mode: mode 0 takes
 * VideoSource items and yields one effect whose length is their summed duration, while mode 1
 * takes VideoRecordRange clips, joins camera clips into playback spans held as AudioEffectInfo,
 * turns each span into a MusicSegment with its own copy of the track, and chains their effects end
 * to end. invoke returns buildMusicEffects in both modes.
 */
package app.draft;

import android.net.Uri;

import app.audio.VideoSource;
import app.editor3.EditorSessionHelper;
import app.effects.frame.VideoRecordRange;
import app.effects7.MusicTrack;
import app.haptics.RecordingSource;
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ClipsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SessionLauncher exporter;
    public final MusicTrack draft;
    /**
     * 0 or 1, set only by which constructor ran; buildMusicEffects reads it to choose how items
     * are interpreted.
     */
    public final int mode;
    public final List items;

    /**
     * Mode 0 constructor, used by ExportTask.
     */
    public ClipsProvider(SessionLauncher videoExporter, MusicTrack musicTrack, List list) {
        super(0);
        this.mode = 0;
        this.exporter = videoExporter;
        this.draft = musicTrack;
        this.items = list;
    }

    /**
     * Mode 1 constructor, told apart from the other only by parameter order; ClipsExportTask uses
     * it.
     */
    public ClipsProvider(SessionLauncher videoExporter, List items, MusicTrack draft) {
        super(0);
        this.mode = 1;
        this.exporter = videoExporter;
        this.items = items;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same call; the switch that matters is inside buildMusicEffects.
        switch (this.mode) {
            case 0:
                return buildMusicEffects();
            default:
                return buildMusicEffects();
        }
    }

    public final ArrayList buildMusicEffects() {
        int mode = this.mode;
        List source = this.items;
        MusicTrack musicTrack = this.draft;
        SessionLauncher videoExporter = this.exporter;
        switch (mode) {
            case 0: {
                // one effect spanning the total length of all sources
                EditorSessionHelper editorSessionHelper = (EditorSessionHelper) videoExporter.editorSessionHelper;
                // Mode 0 reads the track unconditionally, so draft must be non-null here.
                long trackStartMs = musicTrack.startMs;
                Iterator it = source.iterator();
                long durationMs = 0;
                // Sums every source; e.g. items of 3000 ms and 2000 ms give one effect of duration
                // 5000, with 0 passed as the second and last arguments.
                while (it.hasNext()) {
                    durationMs += ((VideoSource) it.next()).getDurationMs();
                }
                return eg.c_2.F0((Iterable) te.e_2.z0(
                        editorSessionHelper.createRepeatedMusicEffect(musicTrack, 0L, trackStartMs, durationMs, 0L)));
            }
            default: {
                Object segments;
                // Without a track there are no segments, so the effects loop below runs zero
                // times.
                if (musicTrack == null) {
                    segments = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    // collect playback ranges of camera clips, merging adjacent ones
                    ArrayList ranges = new ArrayList();
                    // Timeline position in ms where the current clip starts; it advances past
                    // every clip, camera or not, so clips of other sources leave gaps between
                    // spans.
                    long position = 0L;
                    for (VideoRecordRange clip : (List<VideoRecordRange>) source) {
                        if (clip != null) {
                            RecordingSource recordingSource = clip.type;
                            // Only CAMERA and CAMERA_SLIDESHOW clips get music; other types just
                            // move the position.
                            if (recordingSource != null && (recordingSource == RecordingSource.CAMERA || recordingSource == RecordingSource.CAMERA_SLIDESHOW)) {
                                AudioEffectInfo last = (AudioEffectInfo) lg.u_2.K1(ranges);
                                kotlin.ranges.LongRange lastRange;
                                long lastEnd;
                                // The entry held in last is extended when its range ends exactly
                                // where this clip starts; e.g. a span 0..1000 followed by a 500 ms
                                // camera clip at 1000 becomes 0..1500 and keeps its offset.
                                if (last != null && (lastRange = last.playbackRange) != null && (lastEnd = lastRange.getLast()) == position) {
                                    long clipDurationMs = clip.getDurationMs();
                                    int lastIndex = te.e_2.d0(ranges);
                                    kotlin.ranges.LongRange merged = new kotlin.ranges.LongRange(lastRange.getFirst(), lastEnd + clipDurationMs);
                                    ranges.set(lastIndex, new AudioEffectInfo(merged, last.playbackOffset));
                                } else {
                                    // Otherwise a new span starts here, its offset being the
                                    // earlier entry's offset plus that entry's length, or 0 with
                                    // no entry; e.g. after span 0..1000 with offset 0 and a 500 ms
                                    // non-camera clip, a 2000 ms camera clip gives span 1500..3500
                                    // with offset 1000.
                                    long playbackOffset = last != null ? last.playbackOffset : 0L;
                                    kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(position, clip.getDurationMs() + position);
                                    kotlin.ranges.LongRange previous;
                                    long previousLength;
                                    if (last != null && (previous = last.playbackRange) != null) {
                                        previousLength = previous.getLast() - previous.getFirst();
                                    } else {
                                        previousLength = 0L;
                                    }
                                    ranges.add(new AudioEffectInfo(range, playbackOffset + previousLength));
                                }
                            }
                        }
                        position += clip.getDurationMs();
                    }
                    ArrayList musicSegments = new ArrayList(lg.r_2.g1(ranges, 10));
                    segments = musicSegments;
                    for (AudioEffectInfo info : (ArrayList<AudioEffectInfo>) ranges) {
                        // Each segment gets a copy of the track under a fresh random UUID but with
                        // the same title, uri, subtitle, startMs and endMs.
                        UUID uuid = UUID.randomUUID();
                        String title = musicTrack.title;
                        Uri uri = musicTrack.uri;
                        MusicTrack copy = new MusicTrack(uuid, title, uri, musicTrack.subtitle, musicTrack.startMs, musicTrack.endMs);
                        kotlin.ranges.LongRange range = info.playbackRange;
                        long rangeStart = range.getFirst();
                        // Length is last minus first of the span, e.g. 1500..3500 gives 2000; the
                        // AudioEffectInfo offset is not carried into the segment.
                        long rangeLength = range.getLast() - rangeStart;
                        musicSegments.add(new MusicSegment(copy, rangeStart, musicTrack.startMs, rangeLength));
                    }
                }
                Iterable iterable = (Iterable) segments;
                ArrayList effects = new ArrayList(lg.r_2.g1(iterable, 10));
                // Running total of effect durations, so each effect is told where the earlier ones
                // end; e.g. effects of 1000 and 2000 ms are created with offsets 0 and 1000.
                long offset = 0L;
                for (MusicSegment segment : (Iterable<MusicSegment>) iterable) {
                    MusicTrack track = segment.track;
                    EditorSessionHelper helper = (EditorSessionHelper) videoExporter.editorSessionHelper;
                    SerializableMusicEffectParams effect = helper.createRepeatedMusicEffect(track, segment.offsetMs, segment.startMs, segment.durationMs, offset);
                    offset = effect.getEffectDurationMs() + offset;
                    effects.add(effect);
                }
                return eg.c_2.F0(effects);
            }
        }
    }
}
