/*
 * Turns an ExportFinishedEvent into a flat analytics map of the exported videos: the success flag,
 * aspect names, resolutions, effect counts by kind, source counts by origin, total export time, a
 * video duration and the video count. Any other event gives an empty map. Each metric comes from
 * its own pass over the event's VideoInfo list, so the list is walked many times and must hold
 * only VideoInfo objects. The only state is the AspectParams given at construction, which is read
 * here but never changed. SessionEventMapper reuses the result through super.toMap.
 */
package app.export.analytics;

import app.analytics.external.AnalyticsEvent;
import app.analytics.external.EventMapper;

import app.collect.CastAndTextUtils;

import app.haptics.RecordingSource;

import app.work3.DecodeUtils;

import kotlin.collections.MapsKt;

import Mh.l_2;

import effectstate.TrackEffect;

import effects.MusicEffect;

import media.AspectParams;
import media.VideoInfo;
import media.VideoInfoRange;

import kotlin.Pair;

import lg.r_2;
import lg.t_2;
import lg.u_2;
import kotlin.collections.MapsKt;

import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ExportEventMapper implements EventMapper {

    /**
     * Supplies the AspectSettings list that each exported video's ratio is matched against.
     * Subclasses get it through their super call.
     */
    public final AspectParams aspectsProvider;

    public ExportEventMapper(AspectParams aspectsProvider) {
        this.aspectsProvider = aspectsProvider;
    }

    /**
     * Builds eight top-level entries, with nested maps under ppt_effects and sources. A null info
     * throws NullPointerException at the first loop.
     */
    @Override
    public Map toMap(AnalyticsEvent event) {
        Map result;

        if (event instanceof ExportFinishedEvent) {
            ExportFinishedEvent eventExportFinished = ((ExportFinishedEvent) event);
            List infos = eventExportFinished.info;
            // Sized to exactly the eight keys set below. Adding a key means growing the array and
            // filling the new slot before MapsKt.mapOf reads it.
            Pair[] pairs = new Pair[8];
            pairs[0] = new Pair("export_success", eventExportFinished.exportSuccess);

            // Analytics name of the aspect setting that matches each exported video
            ArrayList aspects = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                double infoAspectRatio = info.aspectRatio;
                AspectSettings aspectItem = null;
                // The first setting in aspectsProvider.aspects order that lies within 1e-05 of the
                // video's ratio wins. The tolerance absorbs floating-point drift, so a ratio of
                // 1.777775 still matches a setting whose aspect is 1.7777778.
                for (Object settingsItem : (Iterable) aspectsProvider.aspects) {
                    if (Math.abs(((AspectSettings) settingsItem).getAspectRatio().getAspect() - infoAspectRatio) < 1e-05) {
                        aspectItem = (AspectSettings) settingsItem;
                        break;
                    }
                }
                String aspect = null;
                if (aspectItem instanceof EditorAspectSettings.Original) {
                    aspect = "original";
                } else if (aspectItem instanceof EditorAspectSettings._16_9) {
                    aspect = "16x9";
                } else if (aspectItem instanceof EditorAspectSettings._4_3) {
                    aspect = "4x3";
                } else if (aspectItem instanceof EditorAspectSettings._4_5) {
                    aspect = "4x5";
                } else if (aspectItem instanceof EditorAspectSettings._9_16) {
                    aspect = "9x16";
                }
                // A video with no matching setting, or whose match is none of the five listed
                // kinds, adds nothing. So aspects can hold fewer entries than infos.
                if (aspect != null) {
                    aspects.add(aspect);
                }
            }
            pairs[1] = new Pair("aspect_ratio", u_2.C1(aspects));

            ArrayList videoResolutions = new ArrayList<>(r_2.g1(infos, 10));
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                videoResolutions.add(info.size.toString());
            }
            Set resolutionSet = u_2.m2(videoResolutions);
            pairs[2] = new Pair("video_resolutions", resolutionSet);

            Pair[] pptEffects = new Pair[7];
            // Effect kinds are picked by integer codes passed straight to
            // DecodeUtils.countEffectsOfType. Each code pairs with the key on its own line, so
            // changing a code changes what that key counts.
            pptEffects[0] = new Pair("visual", DecodeUtils.countEffectsOfType(1, infos));
            ArrayList speedEffects = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                Iterable trackEffects = info.effects.trackEffects;
                ArrayList infoSpeedEffects = new ArrayList<>();
                Iterator trackIterator = trackEffects.iterator();
                // Track effects that carry a speed are collected
                while (trackIterator.hasNext()) {
                    TrackEffect trackEffect = (TrackEffect) trackIterator.next();
                    // Effects with a null speed never reach the speed count.
                    if (trackEffect.speed != null) {
                        infoSpeedEffects.add(trackEffect);
                    }
                }
                t_2.m1(infoSpeedEffects, speedEffects);
            }
            // HashSet.add returns false for a speed already seen, so the count is of distinct
            // speed values, not of effects: speeds 2.0, 2.0 and 0.5 give 2.
            HashSet speeds = new HashSet<>();
            ArrayList distinctSpeedEffects = new ArrayList<>();
            Iterator speedIterator = speedEffects.iterator();
            while (speedIterator.hasNext()) {
                Object speedEffect = speedIterator.next();
                if (speeds.add(((TrackEffect) speedEffect).speed)) {
                    distinctSpeedEffects.add(speedEffect);
                }
            }
            pptEffects[1] = new Pair("speed", distinctSpeedEffects.size());
            pptEffects[2] = new Pair("mask", DecodeUtils.countEffectsOfType(4, infos));
            pptEffects[3] = new Pair("color", DecodeUtils.countEffectsOfType(0, infos));
            pptEffects[4] = new Pair("text", DecodeUtils.countEffectsOfType(7, infos));
            pptEffects[5] = new Pair("sticker", DecodeUtils.countEffectsOfType(2, infos));
            pptEffects[6] = new Pair("blur", DecodeUtils.countEffectsOfType(6, infos));
            pairs[3] = new Pair("ppt_effects", MapsKt.mapOf(pptEffects));

            // Sources are counted once per id, music once per source uri
            Pair[] sources = new Pair[5];
            ArrayList cameraSources = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                // CAMERA, GALLERY and PIP ranges come from getSourcesByType; slideshow ranges
                // below are filtered by hand instead.
                t_2.m1(info.getSourcesByType(RecordingSource.CAMERA), cameraSources);
            }
            // Each category keeps its own id set, so one range id found under both camera and
            // gallery counts once in each.
            HashSet cameraIds = new HashSet<>();
            ArrayList distinctCameraSources = new ArrayList<>();
            for (Object source : cameraSources) {
                if (cameraIds.add(((VideoInfoRange) source).id)) {
                    distinctCameraSources.add(source);
                }
            }
            sources[0] = new Pair("camera", distinctCameraSources.size());

            ArrayList gallerySources = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                t_2.m1(info.getSourcesByType(RecordingSource.GALLERY), gallerySources);
            }
            HashSet galleryIds = new HashSet<>();
            ArrayList distinctGallerySources = new ArrayList<>();
            for (Object source : gallerySources) {
                if (galleryIds.add(((VideoInfoRange) source).id)) {
                    distinctGallerySources.add(source);
                }
            }
            sources[1] = new Pair("gallery", distinctGallerySources.size());

            ArrayList pipSources = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                t_2.m1(info.getSourcesByType(RecordingSource.PIP), pipSources);
            }
            HashSet pipIds = new HashSet<>();
            ArrayList distinctPipSources = new ArrayList<>();
            for (Object source : pipSources) {
                if (pipIds.add(((VideoInfoRange) source).id)) {
                    distinctPipSources.add(source);
                }
            }
            sources[2] = new Pair("pip", distinctPipSources.size());

            ArrayList slideshowSources = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                RecordingSource firstType = RecordingSource.SLIDESHOW;
                RecordingSource secondType = RecordingSource.CAMERA_SLIDESHOW;
                ArrayList matchingSources = new ArrayList<>();
                for (Object source : (Iterable) info.sources) {
                    VideoInfoRange range = (VideoInfoRange) source;
                    // Both slideshow kinds' names are tested against range.type through l_2.N0, so
                    // both kinds fall into one slideshow count.
                    if (l_2.N0(firstType.toString(), range.type, true) || l_2.N0(secondType.toString(), range.type, true)) {
                        matchingSources.add(source);
                    }
                }
                t_2.m1(matchingSources, slideshowSources);
            }
            HashSet slideshowIds = new HashSet<>();
            ArrayList distinctSlideshowSources = new ArrayList<>();
            for (Object source : slideshowSources) {
                if (slideshowIds.add(((VideoInfoRange) source).id)) {
                    distinctSlideshowSources.add(source);
                }
            }
            sources[3] = new Pair("slideshow", distinctSlideshowSources.size());

            ArrayList musicEffects = new ArrayList<>();
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                t_2.m1((Iterable) info.musicEffects, musicEffects);
            }
            HashSet audioUris = new HashSet<>();
            ArrayList distinctMusicEffects = new ArrayList<>();
            for (Object effect : musicEffects) {
                // Music is counted by source uri, not by effect, so two effects on the same uri
                // count as one audio source. All effects with a null uri also count as one.
                if (audioUris.add(((MusicEffect) effect).getSourceUri())) {
                    distinctMusicEffects.add(effect);
                }
            }
            sources[4] = new Pair("audio", distinctMusicEffects.size());
            pairs[4] = new Pair("sources", MapsKt.mapOf(sources));

            long defaultDuration = 0L;
            // Task durations are summed in milliseconds across all videos before a single
            // division: 1500 ms and 2500 ms give 4.0 seconds, and an empty list gives 0.0.
            long exportTaskDurationMs = 0L;
            for (VideoInfo info : (Iterable<VideoInfo>) infos) {
                exportTaskDurationMs += info.exportTaskDurationMs;
            }
            double exportDurationSec = exportTaskDurationMs / 1000.0;
            pairs[5] = new Pair("export_duration", exportDurationSec);

            VideoInfo firstInfo = (VideoInfo) u_2.C1(infos);
            // When u_2.C1 yields null, defaultDuration of 0 gives 0.0. Otherwise only that one
            // video's exportedVideoDurationMs is used, so 12500 becomes 12.5.
            double durationInSeconds = (firstInfo != null ? firstInfo.exportedVideoDurationMs : defaultDuration) / 1000.0;
            pairs[6] = new Pair("video_duration", durationInSeconds);
            // Counts every entry in info, including videos that added no aspect name.
            pairs[7] = new Pair("video_count", infos.size());

            // MapsKt.plus copies the first map and puts the second map's entries over it, so a key
            // returned by d_2.n() replaces the same key built here.
            result = MapsKt.plus(MapsKt.mapOf(pairs), com.bumptech.glide.d_2.n());
        } else {
            result = MapsKt.emptyMap();
        }

        return result;

    }

}
