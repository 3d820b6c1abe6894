package app.util2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Invented name for a set of Kotlin standard-library and kotlinx.coroutines helpers; each member
 * hands straight on to the library. Parts add the app's own members here as they need them.
 */
public abstract class CommonUtils {
    protected CommonUtils() {
    }

    /** navigation-compose's NavHost over a built graph, straight on (ScreenContentLambda's restart block). */
    @SuppressWarnings("unchecked")
    public static void NavHostContent(androidx.navigation.NavHostController navController, androidx.navigation.NavGraph graph,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enterTransition,
            kotlin.jvm.functions.Function1 exitTransition, kotlin.jvm.functions.Function1 popEnterTransition,
            kotlin.jvm.functions.Function1 popExitTransition, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, changed, defaults);
    }

    /** navigation-compose's NavHost (route, alignment, the four transitions and the graph's builder), straight on (ChatHostLambda, its restart block). */
    @SuppressWarnings("unchecked")
    public static void NavHost(androidx.navigation.NavHostController navController, String startDestination, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment contentAlignment, String route, kotlin.jvm.functions.Function1 enterTransition,
            kotlin.jvm.functions.Function1 exitTransition, kotlin.jvm.functions.Function1 popEnterTransition,
            kotlin.jvm.functions.Function1 popExitTransition, kotlin.jvm.functions.Function1 builder, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, builder, composer, changed, defaults);
    }

    /** The first commit's external-analytics event base under this name (ExternalEvent, ExportMasksMessage): its name. */
    public abstract String getFormatName();

    /** The event's body, as ExternalAnalyticsDispatcher sends it under "data". */
    public abstract org.json.JSONObject toJson() throws org.json.JSONException;

    /** The clips' lengths (TrimmerUiHandler's split sums those before the clip). */
    public static List<Long> toLongList(List clips) {
        List<Long> lengths = new java.util.ArrayList<>();
        for (Object clip : clips) lengths.add(((app.effects.frame.VideoRecordRange) clip).getLengthMs());
        return lengths;
    }

    /** The time in the formatter's form for the default locale (the clips' lengths). */
    public static String formatLocalized(app.effects7.TimeFormatter formatter, long timeMs) {
        return formatter.format(timeMs, java.util.Locale.getDefault());
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfElements(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static ArrayList arrayListOfItems(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList arrayListOfValues(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A list of the one element, null kept (ActionDispatcher kind 13's pending id). */
    public static List toList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static CoroutineScope createCoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The audio browser player's own scope (kotlinx's MainScope: a supervisor job on the main dispatcher). */
    public static CoroutineScope createRootScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Kotlin's check(value) { message }: throws IllegalStateException(message) when value is false. */
    public static void checkState(String message, boolean value) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * BasePlaybackViewModel.startPlayback's player: a new ExoPlayer on the controller's renderer (the previous one
     * is released), playing the url from a progressive source ({@code progressive}, read through the controller's
     * cache) or an HLS source; once a second of playback the controller's progress task runs and calls
     * {@code onTick}. {@code live} (items other than type 0) is not read here.
     */
    public static androidx.media3.exoplayer.ExoPlayer playVideoSource(player.PlaybackController context, String url,
            app.live.player.PlayerBackend backend, app.live.player.VideoFormat format, boolean progressive, boolean live,
            kotlin.jvm.functions.Function0<kotlin.Unit> onTick) {
        playback2.PlayerController controller = (playback2.PlayerController) context;
        app.player.VideoSourceHelper renderer = controller.renderer;
        if (renderer == null) {
            renderer = controller.renderer = new app.player.VideoSourceHelper();
        }
        renderer.cacheFactory = (androidx.media3.datasource.cache.CacheDataSource.Factory) controller.playerBuilderLazy.getValue();
        if (renderer.dataSource != null) {
            renderer.dataSource.release();
        }
        androidx.media3.exoplayer.source.MediaSource source = progressive
                ? new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(renderer.cacheFactory)
                        .createMediaSource(androidx.media3.common.MediaItem.fromUri(url))
                : renderer.createHlsMediaSource(url);
        androidx.media3.exoplayer.ExoPlayer player = new androidx.media3.exoplayer.ExoPlayer.Builder(
                util.ColorFilters.getContext()).build();
        renderer.dataSource = player;
        renderer.initialized = true;
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(true);

        android.os.Handler handler = controller.handler;
        if (handler == null) {
            handler = controller.handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        if (controller.playerEventListener != null) {
            handler.removeCallbacks(controller.playerEventListener);
        }
        app.progress.ProgressReporter reporter = new app.progress.ProgressReporter();
        reporter.source = player;
        final android.os.Handler ticks = handler;
        reporter.listener = (percent, duration) -> {
            if (player.isPlaying()) {
                onTick.invoke();
            }
            ticks.postDelayed(reporter, 1000L);
            return kotlin.Unit.INSTANCE;
        };
        controller.playerEventListener = reporter;
        handler.postDelayed(reporter, 1000L);
        return player;
    }

    /**
     * The wallet's transaction history destination, as the wallet graph calls it (its three view models, then the
     * Withdraw and CoinExchange navigations; the defaults mask leaves the view models to the host's factory).
     */
    public static void TransactionHistoryContent(com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel historyViewModel,
            com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel refundViewModel,
            com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel walletViewModel,
            kotlin.jvm.functions.Function0 onWithdraw, kotlin.jvm.functions.Function0 onCoinExchange,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        wallet.WalletScreenKt.TransactionHistoryScreen(historyViewModel, refundViewModel, walletViewModel, onWithdraw, onCoinExchange, composer, changed, defaults);
    }
    /** selectableRow (SwitchableScreenLambda kind 1): RowComposables' SelectableRow; a null modifier is the default one. */
    public static void selectableRow(int changed, int defaults, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        app.ui.compose2.RowComposablesKt.SelectableRow(modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                label, onClick, enabled, composer, 0);
    }

    /** The draft manager's reader and writer of the stored drafts: the first commit's app.util3.CommonUtils pair. */
    public static app.effects7.Draft parseDraft(org.json.JSONObject json) throws org.json.JSONException {
        return app.util3.CommonUtils.parseDraft(json);
    }

    public static org.json.JSONObject toJsonDrafts(app.draft.DraftSessions sessions) {
        return app.util3.CommonUtils.toJsonDrafts(sessions);
    }

    /**
     * A clip of the session stack as a range of the editor: a range is kept as it is; another source (a camera
     * recording, a gallery item) is read through its getters, or gives null when it is no longer valid
     * (SessionLauncher.collectMediaItems skips it then).
     */
    public static app.effects.frame.VideoRecordRange toVideoRecordRange(app.audio.VideoSource source) {
        if (source instanceof app.effects.frame.VideoRecordRange) {
            return (app.effects.frame.VideoRecordRange) source;
        }
        if (!source.isValid()) {
            return null;
        }
        // mask 0x10 | 0x400 | 0x1000: the default mime type, no image and no additional audio.
        return new app.effects.frame.VideoRecordRange(source.getDurationMs(), source.getSpeed(), source.getSourceUri(), null, source.getStartTimeMs(), source.getEndTimeMs(), source.getRotation(), source.getType(), null, false, null, source.getVolume(), true, 0x1410);
    }

    /** The gallery's duration label (SelectedResourcesAdapter, GalleryAdapter): the formatter's text for the device's locale. */
    public static String formatDuration(app.effects7.TimeFormatter formatter, long durationMs) {
        return formatter.format(durationMs, java.util.Locale.getDefault());
    }

    /** A column of choices, the selected one marked; WalletActionLambda kind 2 restarts it (nowhere in the first commit, written from that lambda). */
    public static void PickerColumn(List items, int selected, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1497520802);
        androidx.compose.ui.Modifier shown = modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        wallet.WalletPickersKt.PickerColumnBody(items, selected, onSelect, shown, group, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.wallet.ui.WalletActionLambda(items, selected, onSelect, modifier, changed, defaults));
        }
    }

    /** The clips' whole length in ms (the object-effect editor's timeline label): the sum of their durations. */
    public static long totalSize(List<app.effects.frame.VideoRecordRange> ranges) {
        long total = 0L;
        for (app.effects.frame.VideoRecordRange range : ranges) {
            total += range.durationMs;
        }
        return total;
    }

    /** A live stream goal's bar, as app.util3.CommonUtils draws it (ScreenComposable case 12). */
    public static void GoalSendBar(androidx.compose.ui.Modifier modifier, com.ellatro.core.data.live.model.UserGoalsModel goal,
            kotlin.jvm.functions.Function1 onSend, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.util3.CommonUtils.GoalSendBar(modifier, goal, onSend, composer, changed, defaults);
    }
}
