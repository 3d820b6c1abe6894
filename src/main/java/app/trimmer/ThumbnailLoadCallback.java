/*
 * Receives thumbnail results for VideoTrimmerViewModel, with kind choosing the consumer role. Kind
 * 0 publishes the whole thumbnail map and hands the collected metadata to clipsState. Any other
 * kind serves the trimmer for the selected clip. It publishes only the first entry's thumbnails
 * and builds TrimmerParams from the metadata, the selected clip's play range and the trim limits.
 * For every kind, errors are ignored.
 */
package app.trimmer;

import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Range;
import androidx.lifecycle.h0_2;
import app.dialog.OneShotValue;
import app.editor4.TrimRule;
import app.editor4.TrimmerParams;
import app.editor5.PlayerIconState;
import app.effects.frame.VideoRecordRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta;
import com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta;
import com.fenriro.sdk.ve.thumbs.ThumbConsumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ThumbnailLoadCallback implements ThumbConsumer {
    public final int kind;
    public final VideoTrimmerViewModel viewModel;

    public ThumbnailLoadCallback(VideoTrimmerViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void onThumbs(Map ranges) {
        int kind = this.kind;
        VideoTrimmerViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.thumbsLiveDataMap.setValue(ranges);
                return;
            default:
                h0_2 stateFlow = viewModel.trimmerThumbsLiveData;
                // Only the first entry in the map's iteration order is used. An empty map
                // publishes EmptyList instead of null, so trimmerThumbsLiveData always receives a
                // list.
                Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull((Iterable) ranges.entrySet());
                List list = entry != null ? (List) entry.getValue() : null;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                stateFlow.setValue(list);
                return;
        }
    }

    @Override
    public final void onMetaCollected(ResultVideoThumbsMeta result) {
        int kind = this.kind;
        VideoTrimmerViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The metadata is wrapped in a OneShotValue before being handed to clipsState.
                viewModel.clipsState.l(new OneShotValue(result));
                h0_2 liveData = viewModel.playbackPositionState;
                liveData.l(liveData.d());
                return;
            default:
                VideoRecordRange videoRecordRange = viewModel.getSelectedClip();
                TrimRule trimInfo = viewModel.trimLimits;
                // The window runs from playFromMs to playToMs, capped at maxVideoDurationMs past
                // the start. For example, playFromMs 2000, playToMs 20000 and a 15000 ms maximum
                // give [2000, 17000]. With no selected clip, the window is [0,
                // maxVideoDurationMs].
                Range trimViewRange = videoRecordRange != null
                        ? new Range(videoRecordRange.playFromMs, Math.min(videoRecordRange.playToMs, videoRecordRange.playFromMs + trimInfo.maxVideoDurationMs))
                        : new Range(0L, trimInfo.maxVideoDurationMs);

                // Searches the clip list for recordedClip by mediaId, and index ends at -1 if it
                // is absent. When recordedClip is null, a clip with a null mediaId would match.
                Iterator<VideoRecordRange> iterator = ((List<VideoRecordRange>) viewModel.getClips()).iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ParcelUuid mediaId = iterator.next().mediaId;
                    VideoRecordRange recordRange = viewModel.recordedClip;
                    if (Intrinsics.areEqual(mediaId, recordRange != null ? recordRange.mediaId : null)) {
                        break;
                    }
                    index++;
                }
                // The range goes to onRangeChanged only when the recorded clip is in the list,
                // with the window's lower bound as the position. The third argument is true unless
                // playerState.d() is PLAYING.
                if (index > -1) {
                    Comparable lowerRange = trimViewRange.getLower();
                    Intrinsics.checkNotNullExpressionValue(lowerRange, "trimViewRange.lower");
                    viewModel.onRangeChanged(trimViewRange, ((Number) lowerRange).longValue(), viewModel.playerState.d() != PlayerIconState.PLAYING, false);
                }

                // Converts the minimum item duration from milliseconds to microseconds, so 500 ms
                // becomes 500000. maxDuration below stays in milliseconds.
                long minDurationMicros = TimeUnit.MILLISECONDS.toMicros(trimInfo.minItemDurationMs);
                VideoRecordRange recordRange = viewModel.recordedClip;
                // The recorded clip's length, capped at the maximum, or 0 when there is no
                // recorded clip. For example, a 40000 ms clip with a 15000 ms maximum gives 15000.
                long maxDuration = recordRange != null ? Math.min(recordRange.durationMs, trimInfo.maxVideoDurationMs) : 0L;
                VideoRecordRange recordRange2 = viewModel.recordedClip;
                Uri sourceUri = recordRange2 != null ? recordRange2.sourceUri : null;
                // first throws NoSuchElementException when videoRangesThumbsMeta is empty, so this
                // branch expects at least one range.
                double progress = ((SingleVideoRangeThumbsMeta) CollectionsKt.first(result.videoRangesThumbsMeta)).lastThumbRemainderPart;
                if (sourceUri == null) {
                    // With no recorded clip the source becomes Uri.EMPTY, so TrimmerParams always
                    // receives a non-null Uri.
                    sourceUri = Uri.EMPTY;
                }
                Intrinsics.checkNotNullExpressionValue(sourceUri, "activeVideoRecordRange?.sourceUri ?: Uri.EMPTY");
                TrimmerParams params = new TrimmerParams(
                        result.totalDurationMicroSec,
                        minDurationMicros,
                        result.totalThumbsCount,
                        maxDuration,
                        trimViewRange,
                        result.durationScreenScaleMicroSec,
                        sourceUri,
                        progress
                );
                // The parameters are wrapped in a OneShotValue before being handed to
                // selectedClipState.
                viewModel.selectedClipState.l(new OneShotValue(params));
                return;
        }
    }
}
