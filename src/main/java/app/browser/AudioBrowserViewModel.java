/*
 * Keeps the state of an audio track browser whose source is fixed by a TrackSource. Actions pushed
 * into events are folded by BrowserStateReducer, through FlowKt.scan, into a Stack of
 * AudioBrowserState seeded with one entry. The fold runs on the default dispatcher, and
 * NavigationStateCollector collects it on the main dispatcher. loadTrack and startLoadingTrack
 * both cancel the jobs in pendingTrackJob and pendingLoadJob before launching a load and keeping
 * it in pendingLoadJob. The constructor also wires player position updates and a lazily started
 * polling job, and h stops connection listening and clears the local cache.
 */
package app.browser;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import N0.IllegalStateSignal;

import events.LazyKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import flowtransforms.FlowTransform;

import app.coroutines.CoroutineLauncher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.util2.CommonUtils;

import app.actions.DispatchLambda;
import app.audio.browser.BrowserContent;
import app.audio.browser.TrackSource;
import app.audio.browser.AudioBrowserState;
import app.audio.browser.BrowserItem;
import app.audio.browser.Categories;
import app.audio.browser.EmptyCategory2;
import app.audio.browser.InProgressState;
import app.audio.browser.SdkDownloadManager;
import app.audio.browser.Track;
import app.audio.browser.Tracks;
import app.cache.BoundedList;
import app.editor3.ExoAudioPlayer;
import app.editor3.PollingSuspendLambda;
import app.effects7.AudioPlayer;
import app.effects7.ConnectionProvider;
import app.effects7.DraftStore;
import app.effects7.TimeFormatter;
import app.effects7.TrackDataValidator;
import app.music3.DurationTrackData;
import app.music3.TrackCategory;
import app.music3.TrackCategoryRepository;
import app.onboarding2.BrowserStateReducer;
import app.profile.ui.ComposeUiUtils;
import kotlinx.coroutines.android.HandlerDispatcher;

import android.net.ConnectivityManager;
import android.util.Log;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.K0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k_2;

import network.ConnectivityCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import collections.CollectionSizes;

import media.ConnectionManager;

public final class AudioBrowserViewModel extends K0_2 {
  /**
   * Chooses both the initial browser content and the branch that reloadForConfig takes.
   */
  public final TrackSource audioBrowserConfig;
  public final AudioPlayer audioPlayer;
  public final h0_2 navigationStack;
  public final ConnectionProvider connectionManager;
  public final h0_2 trackData;
  public final TrackCategoryRepository localTrackLoader;
  public final k_2 connectionLiveData;


  public final MutableSharedFlow actions;
  /**
   * The flow the scan reads has a replay of 1 plus one extra slot, with SUSPEND on overflow. Once
   * a slow collector leaves both slots full, tryEmit returns false instead of waiting.
   */
  public final MutableSharedFlow events;
  public final BoundedList eventQueue;
  public final TrackCategoryRepository remoteTrackLoader;

  public final h0_2 playbackPosition;

  public final h0_2 searchQuery;

  /**
   * Cancelled and set to null by loadTrack and startLoadingTrack before they launch a new load.
   */
  public Job pendingTrackJob;

  /**
   * Holds the latest load job so that the next call to loadTrack or startLoadingTrack can cancel
   * it first.
   */
  public Job pendingLoadJob;

  public AudioBrowserViewModel(
    TrackCategoryRepository remoteTrackLoader,
    TrackCategoryRepository localTrackLoader,
    AudioPlayer audioPlayer,
    SdkDownloadManager sdkDownloadManager,
    DraftStore audioTrackHolder,
    ConnectionProvider connectionManager,
    TrackDataValidator trackDataValidator,
    TimeFormatter durationFormatter,
    TrackSource audioBrowserConfig
    ) {
    Intrinsics.checkNotNullParameter(remoteTrackLoader, "remoteTrackLoader");
    Intrinsics.checkNotNullParameter(localTrackLoader, "localTrackLoader");
    Intrinsics.checkNotNullParameter(audioPlayer, "audioPlayer");
    Intrinsics.checkNotNullParameter(sdkDownloadManager, "sdkDownloadManager");
    Intrinsics.checkNotNullParameter(audioTrackHolder, "audioTrackHolder");
    Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
    Intrinsics.checkNotNullParameter(trackDataValidator, "trackDataValidator");
    Intrinsics.checkNotNullParameter(durationFormatter, "durationFormatter");
    Intrinsics.checkNotNullParameter(audioBrowserConfig, "audioBrowserConfig");

    this.remoteTrackLoader = remoteTrackLoader;
    this.localTrackLoader = localTrackLoader;
    this.audioPlayer = audioPlayer;
    this.connectionManager = connectionManager;
    this.audioBrowserConfig = audioBrowserConfig;
    searchQuery = new h0_2();
    playbackPosition = new h0_2(0L); // Start at 0
    navigationStack = new h0_2();
    trackData = new h0_2();
    // The constructor needs concrete types: connectionManager must be a ConnectionManager and
    // audioPlayer an ExoAudioPlayer, or the casts here and below throw ClassCastException.
    ConnectionManager connectionManagerImpl = (ConnectionManager) connectionManager;
    connectionLiveData = ComposeUiUtils.stateFlowToLiveData(connectionManagerImpl.connectionState);
    eventQueue = new BoundedList();

    actions = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    MutableSharedFlow audioBrowserReducer = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);

    // Initial content depends on the configured source
    BrowserContent contentData;

    // Both remote sources branch on isSyncing in the same way as reloadForConfig. Categories
    // content is therefore paired with loadTrack, and Tracks content with startLoadingTrack.
    switch (audioBrowserConfig) {
      case REMOTE_LOCAL:
      case REMOTE:
        contentData = remoteTrackLoader.isSyncing() ? new Categories(null) : new Tracks(null);
        break;
      case LOCAL:
        contentData = EmptyCategory2.INSTANCE;
        break;
      default:
        throw new IllegalStateSignal(0);
    }

    // The scan accumulates a whole Stack, seeded with one AudioBrowserState that holds the chosen
    // content and an empty string.
    Stack<AudioBrowserState> initialStack = new Stack<>();
    initialStack.add(
      new AudioBrowserState(
        new InProgressState(false),
        contentData,
        "",
        null,
        null,
        null
      )
    );

    // Reduce incoming events into the navigation stack and collect it on the main dispatcher
    BrowserStateReducer reducer = new BrowserStateReducer(this, null, 1);
    // scan emits the seed stack first, then one folded stack for each value received on the flow.
    Flow scanFlow = FlowKt.scan(audioBrowserReducer, initialStack, reducer);
    FlowTransform stateTransform = new FlowTransform(scanFlow, 3);
    DefaultScheduler defaultDispatcher = (DefaultScheduler) Dispatchers.getDefault();
    // flowOn moves the scan, the reducer and the transform onto the default dispatcher, while
    // collection happens on the dispatcher given to the launch below.
    Flow audioBrowserState = FlowKt.flowOn(stateTransform, defaultDispatcher);
    // getImmediate gives a main dispatcher that skips re-dispatching when the caller is already on
    // the main thread.
    CoroutineLauncher.launch(
      D0_2.f(this),
      ((HandlerDispatcher) MainDispatcherLoader.dispatcher).getImmediate(),
      null,
      new NavigationStateCollector(audioBrowserState, this, null),
      2
    );

    // events must be set before reloadForConfig runs, because its LOCAL branch calls
    // events.tryEmit.
    this.events = audioBrowserReducer;
    this.eventQueue.add(ShowIdleAction.INSTANCE);
    this.reloadForConfig();

    AudioBrowserUpdateHandler positionHandler = new AudioBrowserUpdateHandler(this, 0);
    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) audioPlayer;
    exoAudioPlayer.callback = positionHandler;

    // The job starts lazily so that it is stored in playbackJob before its body can begin. It runs
    // in its own scope on the default dispatcher, not in the scope used by the other launches
    // here.
    Job pollingJob = CoroutineLauncher.launch(
      CommonUtils.createCoroutineScope(defaultDispatcher),
      null,
      CoroutineStart.LAZY,
      new PollingSuspendLambda(
        exoAudioPlayer,
        null
      ), 1);
    exoAudioPlayer.playbackJob = pollingJob;
    pollingJob.start();

    CoroutineLauncher.launch(D0_2.f(this), null, null, new LoadingStatusCollector(this, null), 3);

    localTrackLoader.setListener(new DispatchLambda(this, 16));

    connectionManagerImpl.startListening();
  }

  /**
   * Cancels pending jobs and launches loading for the given category and search query.
   */
  public final void loadTrack(TrackCategory category, String searchQuery, TrackCategoryRepository loader) {
    Job job = this.pendingTrackJob;
    if (job != null) {
      job.cancel(null);
    }
    this.pendingTrackJob = null;
    // pendingLoadJob is not cleared here, because the new launch below overwrites it.
    Job job2 = this.pendingLoadJob;
    if (job2 != null) {
      job2.cancel(null);
    }

    Job job3 = CoroutineLauncher.launch(D0_2.f(this), null, null, new ModelLoaderFactory(this, category, searchQuery, loader, null), 3);
    this.pendingLoadJob = job3;

  }

  /**
   * Static form of a load launch whose flag word i controls a default: when bit 2 is set, the
   * given category is replaced by null. For example, i = 26 (binary 11010) nulls it, and i = 24
   * (11000) keeps it.
   */
  public static void startLoadingTrack(AudioBrowserViewModel viewModel, String trackQuery, TrackCategory trackCategory, TrackCategoryRepository type, int i) {
    if ((i & 2) != 0) {
      trackCategory = null;
    }

    Job job = viewModel.pendingTrackJob;
    if (job != null) {
      job.cancel(null);
    }
    viewModel.pendingTrackJob = null;
    Job job2 = viewModel.pendingLoadJob;
    if (job2 != null) {
      job2.cancel(null);
    }
    Job job3 = CoroutineLauncher.launch(D0_2.f(viewModel), null, null, new EditorScreen(0, 0, trackCategory, type, viewModel, trackQuery, null), 3);
    viewModel.pendingLoadJob = job3;

  }

  /**
   * Starts the first load for the configured source. REMOTE_LOCAL falls through to REMOTE, which
   * calls loadTrack when the remote loader is syncing and startLoadingTrack otherwise, both with
   * an empty query and no category. LOCAL only emits ShowLoadingAction into events.
   */
  public final void reloadForConfig() {

    switch (audioBrowserConfig) {
      case REMOTE_LOCAL:

      case REMOTE:

        if (remoteTrackLoader.isSyncing()) {

          loadTrack(null, "", remoteTrackLoader);
        } else {

          startLoadingTrack(this, "", null, remoteTrackLoader, 26);
        }
        break;


      case LOCAL:

        AudioBrowserAction action = ShowLoadingAction.INSTANCE;
        events.tryEmit(action);
        break;


      default:
        break;
    }
  }


  /**
   * Marks the tracks whose track data matches the given one.
   * @param source - list of browser items
   * @param trackData - track data to match, may be null
   * @return List of prepared items
   */
  public static ArrayList mergeTrackData(List source, DurationTrackData trackData) {
    // Returns a new list with the same length and order in which only Track items are replaced,
    // each by a copy whose first flag says whether its id equals trackData's id. For example, with
    // trackData id 7, tracks with ids 7 and 9 come back flagged true and false. With a null
    // trackData, only tracks whose id is null match.
    Iterable items = (Iterable) source;
    ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));

    for (BrowserItem item : (Iterable<BrowserItem>) items) {
      if (item instanceof Track) {
        Track track = (Track) item;
        item = Track.copy$default(track, Intrinsics.areEqual(track.track.id, trackData != null ? trackData.id : null), false, 5);
      }

      destination.add(item);
    }

    return destination;
  }

  @Override
  public final void h() {
    this.localTrackLoader.clearCache();
    // Stop listening for connection changes
    ConnectionManager connectionManagerImpl = (ConnectionManager) connectionManager;
    Log.d("ConnectionManager", "stopListenConnectionChanges()");
    ConnectivityCallback callback = connectionManagerImpl.networkCallback;
    // The callback is unregistered only when both it and the ConnectivityManager exist. Passing a
    // callback that was never registered makes unregisterNetworkCallback throw
    // IllegalArgumentException.
    if (callback != null) {
      ConnectivityManager connectivityManager = connectionManagerImpl.connectivityManager;
      if (connectivityManager != null) {
        connectivityManager.unregisterNetworkCallback(callback);
      }
    }
    // Nulling the callback makes a second call skip the unregister step.
    connectionManagerImpl.networkCallback = null;
  }
}
