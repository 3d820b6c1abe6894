/*
 * Drives timeline playback with a VideoPlayer and an AudioController that share one
 * PlaybackStateMachine built with the SourceRanges. setVideoListener builds both players into
 * property delegates, and the other methods reach them through getVideoPlayer and getMusicPlayer.
 * setTrackRanges probes each source's real span, fills SourceRanges with microsecond ranges and
 * millisecond offsets, rebuilds the audio taken from the video ranges and reconciles the video
 * decoders. Music effects and that video audio are merged and queued to the music thread as a
 * PrepareCommand when the list changes. The playing flag is mirrored to both players through
 * setPaused.
 */
package app.audio.output;

import app.action.Producer;

import app.callback.PlayerCallback;


import app.effects.controller.AudioOutputSession;
import app.effects.controller.DecodeOutput;
import app.effects.controller.PlayerListener;
import app.effects.controller.VideoListener;

import app.effects.event.PlaybackState;

import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRecordRange;

import effects.MusicEffect;

import O9.TrackEffect;

import app.media.trim.MediaTrimReader;
import app.media.trim.VideoDecoderWorker;

import app.playback.PlaybackStateMachine;

import app.playback2.VideoPlayer;
import app.playback2.WorkerScheduler;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;

import kotlin.Result.Failure;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import collections.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioController;
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioSource;
import com.fenriro.sdk.playback.internal.avplayer.audio.AvPlayerMusicThread;
import com.fenriro.sdk.playback.internal.avplayer.audio.FloatEncodingPredicate;
import com.fenriro.sdk.playback.internal.avplayer.audio.FrameReceivedCommand;
import com.fenriro.sdk.playback.internal.avplayer.audio.PrepareCommand;
import com.fenriro.sdk.playback.internal.avplayer.audio.ReleaseCommand;
import com.fenriro.sdk.playback.internal.avplayer.audio.ResumeCommand;
import com.fenriro.sdk.playback.internal.avplayer.audio.SeekCommand;
import com.fenriro.sdk.playback.internal.avplayer.audio.SetSpeedEffectsCommand;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.N_2;

import app.track.TrackFormatStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.util2.CommonUtils;

import collections.MapUtils;

import coroutines.MathUtils;

import kotlin.ranges.LongRange;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.ResultKt;

import kotlin.text.Charsets;

public final class TimelinePlayer implements AudioOutputSession {
  /**
   * Property metadata used as keys into the two delegates: index 0 for videoPlayer and index 1 for
   * musicPlayer. The getters and setVideoListener must use the same index.
   */
  public static final KProperty[] delegatedProperties;
  /**
   * True between play and pause. It is passed straight to setPaused on both players, and is also
   * read when a new video player or track list is installed.
   */
  public boolean playing;
  public PlayerListener playerListener;
  public VideoListener videoListener;
  public final Context context;
  public final N_2 decoderFactory;
  public final FloatEncodingPredicate audioOutput;
  /**
   * Also passed to the state machine's constructor, so both refer to the object that
   * setTrackRanges fills. buildVideoAudioSources reads its ranges by index and needs an entry for
   * every track range.
   */
  public final SourceRanges sourceRanges;
  public final PlaybackStateMachine stateMachine;
  public final TrackFormatStore videoPlayerDelegate;
  public final TrackFormatStore musicPlayerDelegate;
  public PlaybackState state;
  /**
   * Accepted track ranges as passed through copyWith$default; while the list is empty, seekTo does
   * nothing.
   */
  public List trackRanges;
  /**
   * Audio sources derived from trackRanges with videoVolume applied. They are rebuilt on volume or
   * range changes and appended after musicSources.
   */
  public List videoAudioSources;
  public List musicSources;
  public float videoVolume;
  public boolean speedEffectsEnabled;
  /**
   * Kept even while disabled so that re-enabling restores them; only the active list reaches the
   * players and the state machine.
   */
  public Iterable speedEffects;
  /**
   * Default draw size until setVideoSize runs; it is read when setVideoListener creates the video
   * player.
   */
  public Size videoSize;
  /**
   * Listener installed on each new video player; a separate AudioOutputHolder instance goes to the
   * state machine.
   */
  public final AudioOutputHolder outputHolder;
  public final PlayerCallback playerCallback;

  static {
    MutablePropertyReference1Impl videoPlayerReference = new MutablePropertyReference1Impl(TimelinePlayer.class, "videoPlayer",
        "getVideoPlayer()Lcom/fenriro/sdk/playback/internal/avplayer/video/AVPlayerVideo;", 0);
    ReflectionFactory factory = Reflection.factory;
    delegatedProperties = new KProperty[]{factory.mutableProperty1(videoPlayerReference),
        factory.mutableProperty1(new MutablePropertyReference1Impl(TimelinePlayer.class, "musicPlayer",
        "getMusicPlayer()Lcom/fenriro/sdk/playback/internal/avplayer/audio/AVPlayerMusic;", 0))};
  }

  public TimelinePlayer(Context context, FloatEncodingPredicate audioOutput) {
    DecoderFactory videoDecoderFactory = DecoderFactory.INSTANCE;
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.decoderFactory = videoDecoderFactory;
    this.audioOutput = audioOutput;
    AudioOutputHolder audioOutputHolder = new AudioOutputHolder(this);
    this.sourceRanges = new SourceRanges(context);
    this.stateMachine = new PlaybackStateMachine(audioOutputHolder, this.sourceRanges);
    this.videoPlayerDelegate = new TrackFormatStore();
    this.musicPlayerDelegate = new TrackFormatStore();
    this.state = PlaybackState.IDLE;
    EmptyList emptyList = EmptyList.INSTANCE;
    this.trackRanges = emptyList;
    this.videoAudioSources = emptyList;
    this.musicSources = emptyList;
    this.videoVolume = 1.0f;
    this.speedEffectsEnabled = true;
    this.speedEffects = emptyList;
    this.videoSize = new Size(720, 1280);
    this.outputHolder = new AudioOutputHolder(this);
    this.playerCallback = new PlayerCallback(this, 1);
  }

  @Override
  public final boolean isFinished() {
    return this.state == PlaybackState.FINISHED;
  }

  @Override
  public final void play(boolean autoStart) {
    // Repeated calls are ignored, so autoStart only takes effect on the first call after
    // construction or a pause.
    if (this.playing) {
      return;
    }
    this.playing = true;
    getVideoPlayer().looping = autoStart;
    // The flag is already true here, so both players receive setPaused(true), music first.
    getMusicPlayer().setPaused(this.playing);
    getVideoPlayer().setPaused(this.playing);
  }

  @Override
  public final void setSpeedEffectsEnabled(boolean speedEffectsEnabled) {
    this.speedEffectsEnabled = speedEffectsEnabled;
    // The music thread gets the new effects first, then the state machine's observers are updated,
    // then the video speed is recomputed at the current position.
    updateSpeedEffects();
    Iterable effects;
    if (this.speedEffectsEnabled) {
      effects = this.speedEffects;
    } else {
      effects = EmptyList.INSTANCE;
    }
    PlaybackStateMachine machine = this.stateMachine;
    Intrinsics.checkNotNullParameter(effects, "speedEffects");
    // Disabled effects are passed as an empty list, so the machine sees none while the stored
    // speedEffects stay intact.
    machine.observers = effects;
    applySpeedEffects();
  }

  @Override
  public final void setVideoListener(VideoListener videoListener) {
    Intrinsics.checkNotNullParameter(videoListener, "videoListener");
    this.videoListener = videoListener;
    FloatEncodingPredicate output = this.audioOutput;
    Context musicContext = this.context;
    PlaybackStateMachine machine = this.stateMachine;
    // Each call builds fresh players that share stateMachine, and replaces whatever the delegates
    // held before.
    AudioController musicPlayer = new AudioController(musicContext, machine, output);
    KProperty[] properties = delegatedProperties;
    KProperty musicProperty = properties[1];
    this.musicPlayerDelegate.setValue(musicProperty, musicPlayer);
    Object companion = VideoPlayer.Companion;
    Size size = this.videoSize;
    Context videoContext = this.context;
    PlayerCallback callback = this.playerCallback;
    N_2 factory = this.decoderFactory;
    PlaybackStateMachine videoMachine = this.stateMachine;
    VideoPlayer videoPlayer = new VideoPlayer(videoContext, callback, size, factory, videoMachine);
    // Looping starts true here; play later overwrites it with its argument.
    videoPlayer.looping = true;
    videoPlayer.playerListener = this.outputHolder;
    // A player created mid-playback picks up the current playing flag at once.
    videoPlayer.setPaused(this.playing);
    KProperty videoProperty = properties[0];
    this.videoPlayerDelegate.setValue(videoProperty, videoPlayer);
  }

  @Override
  public final void setMusicEffects(List list) {
    Iterable iterable = (Iterable) list;
    // Maps each MusicEffect field for field into an AudioSource whose last flag is false, unlike
    // the true used for sources built from video ranges. A null element fails the not-null check.
    ArrayList sources = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
    for (MusicEffect effect : (Iterable<MusicEffect>) iterable) {
      Intrinsics.checkNotNullParameter(effect, "source");
      ParcelUuid uuid = effect.getUuid();
      Uri playUri = effect.getPlayUri();
      long startOnSourceMs = effect.getStartOnSourceMs();
      long normalSpeedEffectDurationMs = effect.getNormalSpeedEffectDurationMs();
      long startOnTimelineMs = effect.getStartOnTimelineMs();
      float volume = effect.getVolume();
      FadeEffect fadeEffect = effect.getFadeEffect();
      sources.add(new AudioSource(uuid, playUri, startOnSourceMs, normalSpeedEffectDurationMs, startOnTimelineMs, volume,
          fadeEffect, false));
    }
    // The list is replaced wholesale, then merged with videoAudioSources and queued only if the
    // merged list differs.
    this.musicSources = sources;
    updateMusicSources();
  }

  @Override
  public final void setSpeedEffects(ArrayList speedEffects) {
    Intrinsics.checkNotNullParameter(speedEffects, "speedEffects");
    // toList takes a snapshot, so later changes to the caller's list don't alter the stored
    // effects.
    this.speedEffects = (Iterable) CollectionsKt.toList(speedEffects);
    updateSpeedEffects();
    Iterable effects;
    if (this.speedEffectsEnabled) {
      effects = this.speedEffects;
    } else {
      effects = EmptyList.INSTANCE;
    }
    PlaybackStateMachine machine = this.stateMachine;
    Intrinsics.checkNotNullParameter(effects, "speedEffects");
    machine.observers = effects;
    applySpeedEffects();
  }

  @Override
  public final void onTrackIndexChanged(int index) {
  }

  @Override
  public final void seekTo(TimeBundle position) {
    // Without track ranges there is no range to index into, so the seek is skipped.
    if (this.trackRanges.isEmpty()) {
      return;
    }
    // During playback both players get setPaused(false) for the seek and setPaused(true) again
    // afterwards.
    if (this.playing) {
      getVideoPlayer().setPaused(false);
      getMusicPlayer().setPaused(false);
    }
    // Timestamps are reset and the music seek completes before the video seek is issued.
    this.stateMachine.resetTimestamps();
    getMusicPlayer().seekAndWait();
    VideoPlayer videoPlayer = getVideoPlayer();
    long timeMs = position.time;
    List ranges = this.trackRanges;
    int index = position.window;
    // position.time is relative to the range start, so playFromMs is added: window 1, time 500 and
    // playFromMs 2000 seek range 1 at 2500 ms. A window outside trackRanges throws from get.
    videoPlayer.seekTo(index, timeMs + ((VideoRecordRange) ranges.get(index)).playFromMs);
    if (this.playing) {
      getMusicPlayer().setPaused(true);
      getVideoPlayer().setPaused(true);
    }
  }

  @Override
  public final void setVideoVolume(float volume) {
    // Exact float comparison; an equal volume skips rebuilding and re-preparing the audio.
    if (this.videoVolume == volume) {
      return;
    }
    this.videoVolume = volume;
    // Volume is stored in every AudioSource, so all video audio sources are rebuilt and the merged
    // list is re-queued.
    this.videoAudioSources = buildVideoAudioSources(this.trackRanges);
    updateMusicSources();
  }

  @Override
  public final void setVideoSize(Size size) {
    Intrinsics.checkNotNullParameter(size, "size");
    if (Intrinsics.areEqual(this.videoSize, size)) {
      return;
    }
    this.videoSize = size;
    VideoPlayer videoPlayer = getVideoPlayer();
    videoPlayer.drawSize = size;
    // Besides the player's draw size, the last decode output's params are updated in place and
    // their matrices recomputed, but only when their size differs.
    DecodeOutput decodeOutput = videoPlayer.lastOutput;
    if (decodeOutput != null) {
      DecodeParams decodeParams = decodeOutput.decodeParams;
      if (decodeParams != null && !size.equals(decodeParams.drawSize)) {
        decodeParams.drawSize = size;
        decodeParams.updateMatrices();
      }
    }
  }

  @Override
  public final ArrayList setTrackRanges(List list, TimeBundle position) throws java.io.IOException {
    Iterable iterable = (Iterable) list;
    int rangeCount = CollectionSizes.collectionSizeOrDefault(iterable, 10);
    ArrayList ranges = new ArrayList<>(rangeCount);
    for (VideoRecordRange range : (Iterable<VideoRecordRange>) iterable) {
      // Ranges go through copyWith$default into a new list, which is what gets compared with, and
      // later assigned to, the video player's sources.
      ranges.add(VideoRecordRange.copyWith$default(range, null, null, 0L, 0L, null, 0.0f, 32767));
    }
    VideoPlayer videoPlayer = getVideoPlayer();
    // onReleased is set by release, so a released player never takes new ranges.
    if (!Intrinsics.areEqual(videoPlayer.sources, ranges) && videoPlayer.onReleased == null) {
      this.trackRanges = ranges;
      SourceRanges estimator = this.sourceRanges;
      int capacity = MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(ranges, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      // Keyed by sourceUri so that each distinct file gets one reader. Duplicate uris collapse to
      // one entry, and the capacity is at least 16.
      LinkedHashMap rangesByUri = new LinkedHashMap<>(initialCapacity);
      for (Object element : ranges) {
        rangesByUri.put(((VideoRecordRange) element).sourceUri, element);
      }
      int readersCapacity = MathUtils.mapCapacity(rangesByUri.size());
      LinkedHashMap mediaReaders = new LinkedHashMap<>(readersCapacity);
      for (Map.Entry entry : (Set<Map.Entry>) rangesByUri.entrySet()) {
        Object key = entry.getKey();
        Uri uri = (Uri) entry.getKey();
        Context readerContext = estimator.context;
        try {
          // If any reader fails to open, the readers already opened are closed and the error is
          // rethrown. trackRanges has already been replaced at that point.
          mediaReaders.put(key, new MediaTrimReader(readerContext, uri, true));
        } catch (Throwable th) {
          for (MediaTrimReader opened : (Collection<MediaTrimReader>) mediaReaders.values()) {
            opened.close();
          }
          throw th;
        }
      }
      int timeRangeCount = CollectionSizes.collectionSizeOrDefault(ranges, 10);
      ArrayList timeRanges = new ArrayList<>(timeRangeCount);
      Iterator iterator = ranges.iterator();
      while (true) {
        boolean hasNext = iterator.hasNext();
        Object success = null;
        if (!hasNext) {
          break;
        }
        VideoRecordRange range = (VideoRecordRange) iterator.next();
        Object result;
        try {
          // Each probe runs inside its own try, so one unreadable range falls back below without
          // affecting the others. getValue finds every uri because the map was built from all
          // ranges.
          MediaTrimReader reader = (MediaTrimReader) MapUtils.getValue(mediaReaders, range.sourceUri);
          long startUs = reader.getDurationUs(range.playFromMs * 1000L);
          // Millisecond bounds become microseconds, and the end is queried one millisecond past
          // playToMs: playFromMs 1000 and playToMs 4999 query 1,000,000 and 5,000,000 µs.
          long endUs = reader.getMaxEndUs((range.playToMs + 1L) * 1000L);
          result = new TimeRange(startUs, endUs);
        } catch (Throwable th) {
          result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Failure)) {
          success = result;
        }
        TimeRange timeRange = (TimeRange) success;
        // On failure the raw bounds are used without the extra millisecond: 1000 to 4999 ms gives
        // 1,000,000 to 4,999,000 µs.
        if (timeRange == null) {
          long startUs = range.playFromMs * 1000L;
          long endUs = range.playToMs * 1000L;
          timeRange = new TimeRange(startUs, endUs);
        }
        timeRanges.add(timeRange);
      }
      estimator.ranges = timeRanges;
      // Readers are closed only after every range is probed, since ranges sharing a uri share a
      // reader.
      for (MediaTrimReader reader : (Collection<MediaTrimReader>) mediaReaders.values()) {
        reader.close();
      }
      // The last range is dropped because offsets are start times, and only earlier ranges push a
      // start later.
      Iterable durationRanges = (Iterable) CollectionsKt.dropLast(estimator.ranges, 1);
      int durationCount = CollectionSizes.collectionSizeOrDefault(durationRanges, 10);
      ArrayList durationsMs = new ArrayList<>(durationCount);
      for (TimeRange timeRange : (Iterable<TimeRange>) durationRanges) {
        // Integer division truncates each duration to whole milliseconds.
        durationsMs.add(Long.valueOf(timeRange.durationUs / 1000L));
      }
      // Running totals of the durations
      Iterator durationIterator = durationsMs.iterator();
      boolean hasDurations = durationIterator.hasNext();
      EmptyList emptyList = EmptyList.INSTANCE;
      Object accumulated;
      if (!hasDurations) {
        accumulated = emptyList;
      } else {
        Object sum = durationIterator.next();
        int sumCount = CollectionSizes.collectionSizeOrDefault(durationsMs, 10);
        ArrayList sums = new ArrayList<>(sumCount);
        accumulated = sums;
        sums.add(sum);
        while (durationIterator.hasNext()) {
          long duration = ((Number) durationIterator.next()).longValue();
          sum = ((Number) sum).longValue() + duration;
          sums.add(sum);
        }
      }
      long defaultStartMs = 0L;
      Collection start = (Collection) CommonUtils.listOfSingle(0L);
      // Offsets begin at 0. Durations of 3000, 2000 and 4000 ms give sums [3000, 5000] from the
      // first two, and offsetsMs [0, 3000, 5000].
      estimator.offsetsMs = CollectionsKt.plus(start, (Iterable) accumulated);
      // Timestamps are reset and the audio is rebuilt from the new ranges before the music seek,
      // so the PrepareCommand for the new list is queued ahead of it.
      this.stateMachine.resetTimestamps();
      this.videoAudioSources = buildVideoAudioSources(ranges);
      updateMusicSources();
      getMusicPlayer().seekAndWait();
      TimeBundle target;
      if (position != null) {
        VideoRecordRange range = (VideoRecordRange) ListUtils.getOrNull(position.window, ranges);
        long startMs = range != null ? range.playFromMs : 0L;
        // The target is made absolute within the source: window 0, time 250 and playFromMs 1000
        // give (0, 1250). An unknown window adds 0, and the sum is cast to int.
        int timeMs = position.time + (int) startMs;
        int index = position.window;
        target = new TimeBundle(index, timeMs);
      } else {
        target = null;
      }
      VideoPlayer timelinePlayer = getVideoPlayer();
      // The condition is checked again before the video player's sources are replaced.
      if (!Intrinsics.areEqual(timelinePlayer.sources, ranges) && timelinePlayer.onReleased == null) {
        timelinePlayer.sources = ranges;
        ArrayList currentDecoders = timelinePlayer.activeTracks;
        // The decoder at the current index is remembered, to decide later whether the current
        // position can be kept.
        VideoDecoderWorker currentDecoder = (VideoDecoderWorker) ListUtils.getOrNull(
            timelinePlayer.getCurrentDecoderIndex(), currentDecoders);
        ArrayList allDecoders = timelinePlayer.activeTracks;
        // Existing decoders are grouped by their range's mediaId so that a new range with the same
        // mediaId can reuse them; ranges without a match get an empty group.
        LinkedHashMap decodersByUuid = new LinkedHashMap<>();
        for (Object element : allDecoders) {
          ParcelUuid videoSourceUuid = ((VideoDecoderWorker) element).videoRange.mediaId;
          Object group = decodersByUuid.get(videoSourceUuid);
          if (group == null) {
            group = new ArrayList<>();
            decodersByUuid.put(videoSourceUuid, group);
          }
          ((List) group).add(element);
        }
        LinkedHashMap groups = MapUtils.toLinkedMap(decodersByUuid);
        int pairCount = CollectionSizes.collectionSizeOrDefault(ranges, 10);
        ArrayList pairs = new ArrayList<>(pairCount);
        for (VideoRecordRange range : (ArrayList<VideoRecordRange>) ranges) {
          List group = (List) groups.get(range.mediaId);
          if (group == null) {
            group = emptyList;
          }
          pairs.add(new Pair(range, group));
        }
        // With several ranges only the last decoder of each range is reused
        if (pairs.size() > 1) {
          int trimmedCount = CollectionSizes.collectionSizeOrDefault(pairs, 10);
          ArrayList trimmed = new ArrayList<>(trimmedCount);
          for (Pair pair : (ArrayList<Pair>) pairs) {
            VideoRecordRange range = (VideoRecordRange) pair.getFirst();
            // listOfNotNull over lastOrNull keeps at most one decoder per range, and none for an
            // empty group.
            List lastDecoders = CommonUtils.listOfNotNull(CollectionsKt.lastOrNull((List) pair.getSecond()));
            trimmed.add(new Pair(range, lastDecoders));
          }
          pairs = trimmed;
        }
        List newDecoders = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) pairs) {
          VideoRecordRange range = (VideoRecordRange) pair.getFirst();
          List rangeDecoders = (List) pair.getSecond();
          List updated;
          // A range with no reusable decoder gets a new one. Otherwise each reused decoder is
          // pointed at the new range and, if its params exist, given the new rotation and draw
          // params. When two ranges share a mediaId they share the decoder, and the later range's
          // update wins.
          if (rangeDecoders.isEmpty()) {
            updated = CommonUtils.listOfSingle(timelinePlayer.createDecoder(range, false));
          } else {
            Iterable existing = (Iterable) rangeDecoders;
            for (VideoDecoderWorker decoder : (Iterable<VideoDecoderWorker>) existing) {
              Intrinsics.checkNotNullParameter(range, "newRange");
              decoder.videoRange = range;
              DecodeParams params = decoder.params;
              if (params != null) {
                params.setRotation(decoder.videoRange.rotation.getAngle());
                DecodeParams decodeParams = decoder.params;
                if (decodeParams == null) {
                  // Throws if params became null between the two reads.
                  Intrinsics.throwUninitializedPropertyAccessException("decodeParams");
                  throw null;
                }
                decodeParams.setDrawParams(decoder.videoRange.drawParams);
              }
            }
            updated = (List) existing;
          }
          CollectionsKt.addAll(newDecoders, (Iterable) updated);
        }
        VideoDecoderWorker lastDecoder = (VideoDecoderWorker) CollectionsKt.lastOrNull(newDecoders);
        // Whatever was collected, the list ends up as exactly two decoders: the last one and a
        // fresh decoder for its same range. Every other previous decoder falls into
        // removedDecoders.
        if (lastDecoder != null) {
          VideoDecoderWorker[] pairDecoders = new VideoDecoderWorker[2];
          VideoRecordRange lastRange = lastDecoder.videoRange;
          pairDecoders[0] = lastDecoder;
          pairDecoders[1] = timelinePlayer.createDecoder(lastRange, false);
          newDecoders = CommonUtils.listOf(pairDecoders);
        }
        Set decoderSet = CollectionsKt.toSet((Iterable) newDecoders);
        // Previous decoders that were not kept are handed to resubmitFrames after activeTracks is
        // replaced.
        List removedDecoders = CollectionsKt.minus(timelinePlayer.activeTracks, (Iterable) decoderSet);
        timelinePlayer.activeTracks.clear();
        timelinePlayer.activeTracks.addAll((Collection) decoderSet);
        timelinePlayer.resubmitFrames((Iterable) removedDecoders);
        int restartFromFirst;
        // The position is kept (flag 0) only when a decoder was current before and the same
        // decoder object still sits at the current index; otherwise playback restarts at the first
        // range.
        if (currentDecoder != null) {
          ArrayList decoders = timelinePlayer.activeTracks;
          if (Intrinsics.areEqual(ListUtils.getOrNull(timelinePlayer.getCurrentDecoderIndex(), decoders),
              currentDecoder)) {
            restartFromFirst = 0;
          } else {
            restartFromFirst = 1;
          }
        } else {
          restartFromFirst = 1;
        }
        Pair seekTarget;
        resolve: {
          // An explicit target whose window lies inside sources takes priority over both
          // fallbacks.
          if (target != null) {
            int count = timelinePlayer.sources.size();
            int index = target.window;
            if (index >= 0 && index < count) {
              Integer targetIndex = index;
              Long targetTimeMs = (long) target.time;
              seekTarget = new Pair(targetIndex, targetTimeMs);
              break resolve;
            }
          }
          if (restartFromFirst != 0) {
            Integer firstIndex = 0;
            VideoRecordRange firstRange = (VideoRecordRange) CollectionsKt.firstOrNull(timelinePlayer.sources);
            // The first range starts at its playFromMs, or at 0 when there are no ranges.
            Long firstTimeMs = firstRange != null ? firstRange.playFromMs : defaultStartMs;
            seekTarget = new Pair(firstIndex, firstTimeMs);
          } else {
            Integer index = timelinePlayer.currentIndex;
            Long frameTime = timelinePlayer.currentFrameTime;
            seekTarget = new Pair(index, frameTime);
          }
        }
        timelinePlayer.seekTo(((Number) seekTarget.getFirst()).intValue(), ((Number) seekTarget.getSecond()).longValue());
        // Frames are prefetched only when decoders remain.
        if (!timelinePlayer.activeTracks.isEmpty()) {
          timelinePlayer.prefetchFrames();
        }
      }
      // The paused state is re-applied to both players after the reset and the seeks.
      getVideoPlayer().setPaused(this.playing);
      getMusicPlayer().setPaused(this.playing);
      return getSourceRanges();
    }
    // Unchanged or released: returns the stored spans without touching any player.
    return getSourceRanges();
  }

  @Override
  public final void setPlayerListener(PlayerListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.playerListener = listener;
  }

  @Override
  public final void release(Producer onReleased) {
    try {
      pause();
      AvPlayerMusicThread commands = getMusicPlayer().playerThread;
      ReflectionFactory factory = Reflection.factory;
      commands.dropCommands(factory.getOrCreateKotlinClass(FrameReceivedCommand.class), factory.getOrCreateKotlinClass(PrepareCommand.class),
          factory.getOrCreateKotlinClass(SeekCommand.class), factory.getOrCreateKotlinClass(ResumeCommand.class));
      commands.commands.put(ReleaseCommand.a);
      VideoPlayer videoPlayer = getVideoPlayer();
      videoPlayer.sources = (List) EmptyList.INSTANCE;
      videoPlayer.onReleased = onReleased;
      ArrayList decoders = videoPlayer.activeTracks;
      List oldDecoders = CollectionsKt.toList(decoders);
      decoders.clear();
      videoPlayer.resubmitFrames((Iterable) oldDecoders);
      if (videoPlayer.submittedFrames.isEmpty()) {
        WorkerScheduler scheduler = videoPlayer.frameQueue;
        scheduler.threadPriorities.clear();
        scheduler.executor.shutdown();
        Function0 releaseCallback = videoPlayer.onReleased;
        if (releaseCallback != null) {
          releaseCallback.invoke();
        }
      }
    } catch (Throwable undeclared) {
      // Checked exceptions from the players are rethrown unchanged without being declared.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final void seekToStart() {
    // Window 0 at time 0 becomes the first range's playFromMs once seekTo adds it.
    seekTo(new TimeBundle(0, 0));
  }

  @Override
  public final TimeBundle getCurrentPosition() {
    PlaybackStateMachine machine;
    // The position is read from the state machine rather than from either player.
    return new TimeBundle((machine = this.stateMachine).rangeIndex, machine.rangePosition);
  }

  /**
   * Clamps the range to what the reader reports: the start is raised to the reader's value for
   * Long.MIN_VALUE and the length capped by its value for Long.MAX_VALUE. With startUs 1,000,000,
   * endUs 5,000,000 and a reader start of 1,500,000, the source starts at 1500 ms, lasts at most
   * 3500 ms and sits 500 ms later on the timeline.
   */
  public final AudioSource createAudioSource(float volume, long startUs, long endUs, long timelineOffsetMs, Uri uri,
      ParcelUuid parcelUuid) {
    Object result;
    try {
      MediaTrimReader mediaSourceReader = new MediaTrimReader(this.context, uri, false);
      long max;
      long min;
      try {
        max = Math.max(startUs, mediaSourceReader.getDurationUs(Long.MIN_VALUE));
        min = Math.min(endUs - max, mediaSourceReader.getMaxEndUs(Long.MAX_VALUE));
      } finally {
        // The reader is closed even when a probe throws.
        mediaSourceReader.close();
      }
      long startOnSourceMs = max / 1000L;
      long durationMs = min / 1000L;
      long startOnTimelineMs = timelineOffsetMs + (max - startUs) / 1000L;
      FadeEffect fadeEffect = FadeEffect.DEFAULT;
      result = new AudioSource(parcelUuid, uri, startOnSourceMs, durationMs, startOnTimelineMs, volume, fadeEffect, true);
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Any failure, opening included, yields null, which buildVideoAudioSources filters out.
    return (AudioSource) (result instanceof Failure ? null : result);
  }

  @Override
  public final void pause() {
    // Only a playing session is paused; both players then receive setPaused(false).
    if (!this.playing) {
      return;
    }
    this.playing = false;
    getVideoPlayer().setPaused(this.playing);
    getMusicPlayer().setPaused(this.playing);
  }

  public final AudioController getMusicPlayer() {
    KProperty property = delegatedProperties[1];
    return (AudioController) this.musicPlayerDelegate.getValue(this, property);
  }

  /**
   * Microsecond ranges become millisecond LongRanges, truncating any remainder.
   */
  public final ArrayList getSourceRanges() {
    Iterable ranges = (Iterable) this.sourceRanges.ranges;
    ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ranges, 10));
    for (TimeRange timeRange : (Iterable<TimeRange>) ranges) {
      arrayList.add(new LongRange(timeRange.startUs / 1000L, timeRange.endUs / 1000L));
    }
    return arrayList;
  }

  /**
   * Builds one audio source per range, plus one for any additional audio uri, from the matching
   * entry of sourceRanges.ranges, so that list must be at least as long as the input.
   * timelineOffsetMs accumulates each range's duration: spans of 3,000,000 and 2,000,000 µs place
   * the sources at 0 and 3000 ms.
   */
  public final ArrayList buildVideoAudioSources(List list) {
    Iterable iterable = (Iterable) list;
    ArrayList sources = new ArrayList<>();
    int index = 0;
    long timelineOffsetMs = 0L;
    for (Object element : iterable) {
      int nextIndex = index + 1;
      AudioSource extraSource = null;
      if (index < 0) {
        CommonUtils.throwIndexOverflow();
        throw null;
      }
      VideoRecordRange range = (VideoRecordRange) element;
      TimeRange timeRange = (TimeRange) this.sourceRanges.ranges.get(index);
      long startUs = timeRange.startUs;
      Uri uri = range.sourceUri;
      float volume = this.videoVolume;
      ParcelUuid uuid = range.mediaId;
      long endUs = timeRange.endUs;
      AudioSource source = createAudioSource(volume, startUs, endUs, timelineOffsetMs, uri, uuid);
      Uri emptyUri = Uri.EMPTY;
      Uri extraAudioUri = range.additionalAudioSourceUri;
      // Only ranges whose additional uri differs from Uri.EMPTY get a second source, which shares
      // the range's bounds and offset but uses its own volume.
      if (!Intrinsics.areEqual(extraAudioUri, emptyUri)) {
        // Stable id derived from the extra audio uri and the range id
        byte[] bytes = (extraAudioUri + "_" + range.mediaId).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        UUID extraUuid = UUID.nameUUIDFromBytes(bytes);
        ParcelUuid extraParcelUuid = new ParcelUuid(extraUuid);
        extraSource = createAudioSource(range.additionalAudioSourceVolume, startUs, endUs, timelineOffsetMs, range.additionalAudioSourceUri,
            extraParcelUuid);
      }
      // The offset advances by the probed span even when a source came back null, so later ranges
      // keep their place.
      timelineOffsetMs += (endUs - startUs) / 1000L;
      CollectionsKt.addAll(sources, ArraysKt.filterNotNull(new AudioSource[]{source, extraSource}));
      index = nextIndex;
    }
    return sources;
  }

  public final VideoPlayer getVideoPlayer() {
    KProperty property = delegatedProperties[0];
    return (VideoPlayer) this.videoPlayerDelegate.getValue(this, property);
  }

  public final void updateMusicSources() {
    try {
      AudioController musicPlayer = getMusicPlayer();
      Collection videoSources = (Collection) this.videoAudioSources;
      // Music sources come first and video audio after. A PrepareCommand is queued only when the
      // merged list differs from the player's current one, after pending frame, prepare and resume
      // commands are dropped.
      ArrayList sources = (ArrayList) CollectionsKt.plus((Iterable) this.musicSources, videoSources);
      if (!Intrinsics.areEqual(musicPlayer.sources, sources)) {
        musicPlayer.sources = sources;
        AvPlayerMusicThread commands = musicPlayer.playerThread;
        ReflectionFactory factory = Reflection.factory;
        commands.dropCommands(factory.getOrCreateKotlinClass(FrameReceivedCommand.class), factory.getOrCreateKotlinClass(PrepareCommand.class),
            factory.getOrCreateKotlinClass(ResumeCommand.class));
        commands.commands.put(new PrepareCommand(sources));
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final void updateSpeedEffects() {
    try {
      // Unlike updateMusicSources this always queues, dropping only pending FrameReceivedCommands;
      // disabled effects are sent as an empty list.
      AudioController musicPlayer = getMusicPlayer();
      Iterable effects;
      if (this.speedEffectsEnabled) {
        effects = this.speedEffects;
      } else {
        effects = EmptyList.INSTANCE;
      }
      Intrinsics.checkNotNullParameter(effects, "value");
      AvPlayerMusicThread commands = musicPlayer.playerThread;
      commands.dropCommands(Reflection.factory.getOrCreateKotlinClass(FrameReceivedCommand.class));
      commands.commands.put(new SetSpeedEffectsCommand(effects));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The first effect active at the current position sets the video speed; with effects disabled or
   * none active, the speed is 1.0.
   */
  public final void applySpeedEffects() {
    if (!this.speedEffectsEnabled) {
      getVideoPlayer().playbackSpeed = 1.0f;
      return;
    }
    TimeBundle position = getCurrentPosition();
    for (TrackEffect effect : (Iterable<TrackEffect>) this.speedEffects) {
      if (effect.isActiveAt(position)) {
        getVideoPlayer().playbackSpeed = effect.speedFactor();
        return;
      }
    }
    getVideoPlayer().playbackSpeed = 1.0f;
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T rethrows the same Throwable; the RuntimeException return type only
    // lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
