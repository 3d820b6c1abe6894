/*
 * Koin definition callbacks that build each app service and view model from a scope. Each
 * instance's index picks the object that invoke creates. Most cases resolve their dependencies
 * with Scope.get by class, and some also pass a StringQualifier so that several bindings of one
 * type can sit side by side. Indexes 11 and 12 go through createMediaService, and index 14 and
 * above go through createTrackLoader. Each helper switches on the same index again, so the cases
 * in invoke and in the helpers must be kept in step. PlaybackSettings is built here as a
 * singleton-style holder, and the audio browser view model reads its mode when that view model is
 * created.
 */
package app.di3;

import app.haptics.MusicDataExtractor;

import android.content.Context;

import app.audio.browser.SdkDownloadManager;
import app.audio.browser.DeviceTrackLoader;
import app.audio.browser.ErrorMapper;
import app.audio.browser.MubertApiConfig;
import app.audio.browser.TrackSource;

import app.music3.MusicLibraryDataSource;
import app.music3.MusicLibraryResponseMapper;
import app.music3.MubertDataSource;
import app.music3.ResponseMapper;
import app.music3.TrackCategoryRepository;
import app.music3.TrackTaskMapper;

import app.audio.MediaDurationReader;

import app.audio.mubert.MubertClient;
import app.audio.mubert.TrackRepository;

import network.ApiProvider;
import network.MusicLibraryTrackLoader;

import app.music2.MusicLibraryConfig;

import app.browser.AudioBrowserViewModel;
import app.browser.MusicLibraryViewModel;

import app.ui.callbacks.AudioPlayerViewModel;

import app.effects7.AudioPlayer;
import app.effects7.NetworkStateProvider;
import app.effects7.DraftStore;
import app.effects7.TrackDataValidator;
import app.effects7.MediaSource;
import app.effects7.TimeFormatter;

import app.util.time.DurationFormatter;

import app.profile.ui.CloseableUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import yg.A_2;
import yg.z_2;

/**
 * Koin definition lambdas; {@link #index} selects which dependency {@link #invoke} builds from the scope.
 */
public final class ServiceModule extends Lambda implements Function2 {

    /**
     * Index 0: builds a MubertApiConfig that needs nothing from the scope.
     */
    public static final ServiceModule baseStore = new ServiceModule(0);

    /**
     * Index 1: builds DurationFormatter(2) and labels its receiver "$this$factory", unlike the
     * other non-view-model cases.
     */
    public static final ServiceModule durationFormatter = new ServiceModule(1);

    /**
     * Index 2: builds the PlaybackSettings holder with its mode preset to REMOTE_LOCAL.
     */
    public static final ServiceModule preferences = new ServiceModule(2);

    /**
     * Index 3: builds a MusicLibraryConfig with no dependencies.
     */
    public static final ServiceModule musicLibraryConfig = new ServiceModule(3);

    /**
     * Index 4: builds the ApiProvider around the interceptor that is bound under the
     * "networkAvailabilityInterceptor" qualifier.
     */
    public static final ServiceModule apiProvider = new ServiceModule(4);

    /**
     * Index 5: returns a MusicLibraryTrackLoader after resolving Context, ApiProvider and
     * MusicLibraryConfig from the scope.
     */
    public static final ServiceModule deviceStateCallback = new ServiceModule(5);

    /**
     * Index 6: builds the MusicLibraryViewModel along with a MusicLibraryDataSource made just for
     * it.
     */
    public static final ServiceModule musicLibraryViewModel = new ServiceModule(6);

    /**
     * Index 7: builds the AudioPlayerViewModel from the player and the qualified duration
     * formatter.
     */
    public static final ServiceModule audioPlayerViewModel = new ServiceModule(7);

    /**
     * Index 8: builds the AudioBrowserViewModel from the remote and local track loaders and the
     * current playback mode.
     */
    public static final ServiceModule audioBrowserViewModel = new ServiceModule(8);

    /**
     * Index 9: builds a MubertDataSource from the MubertClient, the MediaSource and the
     * ErrorMapper.
     */
    public static final ServiceModule mubertDataSource = new ServiceModule(9);

    /**
     * Index 10: builds the ErrorMapper with no dependencies; most other cases resolve it from the
     * scope.
     */
    public static final ServiceModule errorMapper = new ServiceModule(10);

    /**
     * Index 11: goes through createMediaService to build a TrackRepository.
     */
    public static final ServiceModule trackRepository = new ServiceModule(11);

    /**
     * Index 12: goes through createMediaService to the default branch, which builds a
     * DeviceTrackLoader.
     */
    public static final ServiceModule deviceTrackLoader = new ServiceModule(12);

    /**
     * Index 13: builds the MubertClient around the same qualified interceptor that index 4 uses.
     */
    public static final ServiceModule mubertClient = new ServiceModule(13);

    /**
     * Index 14: goes through createTrackLoader to build a MusicLibraryResponseMapper.
     */
    public static final ServiceModule musicLibraryResponseMapper = new ServiceModule(14);

    /**
     * Index 15: goes through createTrackLoader to build a TrackTaskMapper with kind argument 0.
     */
    public static final ServiceModule trackTaskMapperKind0 = new ServiceModule(15);

    /**
     * Index 16: falls to the default branches of invoke and createTrackLoader, which build a
     * TrackTaskMapper with kind argument 1.
     */
    public static final ServiceModule trackTaskMapperKind1 = new ServiceModule(16);

    /**
     * Chooses the switch branch in invoke and in both helpers; any value above 16 also reaches the
     * default branches and builds the kind-1 TrackTaskMapper.
     */
    public final int index;

    /**
     * Arity 2 matches the Function2 contract of invoke, which takes a scope and a parameters
     * holder.
     */
    public ServiceModule(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Builds the ResponseMapper for indexes 14 to 16. Every branch resolves the unqualified
     * ErrorMapper, and index 14 also resolves Context. The two TrackTaskMapper branches differ
     * only in the second constructor argument: index 15 passes 0, and index 16, or any other index
     * reaching the default, passes 1.
     */
    public final ResponseMapper createTrackLoader(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        switch (index) {
            case 14:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MusicLibraryResponseMapper((ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null), (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 15:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new TrackTaskMapper((ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null), 0);
            default:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new TrackTaskMapper((ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null), 1);
        }
    }

    /**
     * Builds a TrackCategoryRepository for index 11, and the default branch covers index 12. The
     * repository resolves three ResponseMapper bindings that differ only by the qualifiers
     * "getPlayMusic", "requestTrack" and "trackStatus", so each of those names must have a
     * matching definition somewhere in the module, or the lookup fails.
     */
    public final TrackCategoryRepository createMediaService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder params) {
        switch (index) {
            case 11:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new TrackRepository(CloseableUtils.androidContext(scope), (MubertClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MubertClient.class), null, null), (MubertApiConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MubertApiConfig.class), null, null), (ResponseMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResponseMapper.class), new org.koin.core.qualifier.StringQualifier("getPlayMusic"), null), (ResponseMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResponseMapper.class), new org.koin.core.qualifier.StringQualifier("requestTrack"), null), (ResponseMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResponseMapper.class), new org.koin.core.qualifier.StringQualifier("trackStatus"), null), (ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null));
            default:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                Object companion = DeviceTrackLoader.Companion;
                // The duration reader is looked up under the "audioDurationExtractor" qualifier,
                // so an unqualified MediaDurationReader binding would not satisfy it; the Android
                // context is taken through CloseableUtils.androidContext, not through Scope.get.
                return new DeviceTrackLoader(CloseableUtils.androidContext(scope), (MediaSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaSource.class), null, null), (MediaDurationReader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaDurationReader.class), new org.koin.core.qualifier.StringQualifier("audioDurationExtractor"), null));
        }
    }

    /**
     * Casts both arguments to Scope and ParametersHolder before use, so passing any other types
     * throws ClassCastException. Indexes 0 to 10 and 13 are built inline, and the rest are handed
     * to the helpers.
     */
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        switch (index) {
            case 0: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MubertApiConfig();
            }
            case 1: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$factory");
                eg.c_2.E(params, "it");
                return new DurationFormatter(2);
            }
            case 2: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                // A fresh holder is made per invocation; its public mode field can be changed
                // afterwards by whoever gets the instance.
                PlaybackSettings settings = new PlaybackSettings();
                settings.mode = TrackSource.REMOTE_LOCAL;
                return settings;
            }
            case 3: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MusicLibraryConfig();
            }
            case 4: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                // The interceptor is resolved by the NetworkAvailabilityInterceptor class together
                // with this qualifier, then cast to di.w_2 before it is passed to ApiProvider.
                org.koin.core.qualifier.StringQualifier interceptorQualifier = new org.koin.core.qualifier.StringQualifier("networkAvailabilityInterceptor");
                di.w_2 interceptor = (di.w_2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di.NetworkAvailabilityInterceptor.class), interceptorQualifier, null);
                return new ApiProvider(interceptor);
            }
            case 5: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ApiProvider provider = (ApiProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null);
                MusicLibraryConfig config = (MusicLibraryConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MusicLibraryConfig.class), null, null);
                return new MusicLibraryTrackLoader();
            }
            case 6: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                MusicLibraryTrackLoader stateCallback = (MusicLibraryTrackLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MusicLibraryTrackLoader.class), null, null);
                // The same "audioBrowserDurationFormatter" qualifier is used by indexes 6, 7 and
                // 8, so changing this name means changing all three lookups and the binding that
                // matches them.
                org.koin.core.qualifier.StringQualifier formatterQualifier = new org.koin.core.qualifier.StringQualifier("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeFormatter.class), formatterQualifier, null);
                AudioPlayer engine = (AudioPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, null);
                MusicDataExtractor extractor = (MusicDataExtractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MusicDataExtractor.class), null, null);
                ApiProvider provider = (ApiProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null);
                MediaSource mediaSource = (MediaSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                ErrorMapper mapper = (ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null);
                // The data source is made with new instead of Scope.get, so each
                // MusicLibraryViewModel built here gets its own instance, wired from the resolved
                // ApiProvider, MediaSource and ErrorMapper.
                MusicLibraryDataSource dataSource = new MusicLibraryDataSource(provider, mediaSource, mapper);
                MusicLibraryConfig config = (MusicLibraryConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MusicLibraryConfig.class), null, null);
                TrackDataValidator cache = (TrackDataValidator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackDataValidator.class), null, null);
                NetworkStateProvider draftStore = (NetworkStateProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkStateProvider.class), null, null);
                // Arguments are passed in constructor order, not in lookup order: the
                // NetworkStateProvider goes fifth and the MusicLibraryConfig sixth, ahead of the
                // formatter and the TrackDataValidator.
                return new MusicLibraryViewModel(stateCallback, engine, extractor, dataSource, draftStore, config, formatter, cache);
            }
            case 7: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                AudioPlayer engine = (AudioPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, null);
                org.koin.core.qualifier.StringQualifier formatterQualifier = new org.koin.core.qualifier.StringQualifier("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeFormatter.class), formatterQualifier, null);
                return new AudioPlayerViewModel(engine, formatter);
            }
            case 8: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                // The remote and local loaders share the TrackCategoryRepository type and differ
                // only by the "remoteTrackLoader" and "localTrackLoader" qualifiers, so swapping
                // these strings swaps which loader fills which role.
                org.koin.core.qualifier.StringQualifier remoteQualifier = new org.koin.core.qualifier.StringQualifier("remoteTrackLoader");
                A_2 reflection = z_2.a;
                TrackCategoryRepository remoteLoader = (TrackCategoryRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackCategoryRepository.class), remoteQualifier, null);
                org.koin.core.qualifier.StringQualifier localQualifier = new org.koin.core.qualifier.StringQualifier("localTrackLoader");
                TrackCategoryRepository localLoader = (TrackCategoryRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackCategoryRepository.class), localQualifier, null);
                AudioPlayer engine = (AudioPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, null);
                org.koin.core.qualifier.StringQualifier formatterQualifier = new org.koin.core.qualifier.StringQualifier("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeFormatter.class), formatterQualifier, null);
                SdkDownloadManager browserConfig = (SdkDownloadManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SdkDownloadManager.class), null, null);
                TrackDataValidator cache = (TrackDataValidator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackDataValidator.class), null, null);
                NetworkStateProvider effect = (NetworkStateProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkStateProvider.class), null, null);
                // Only the enum value in mode is read, at creation time, so changing
                // PlaybackSettings.mode later does not reach a view model that has already been
                // built.
                TrackSource source = ((PlaybackSettings) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackSettings.class), null, null)).mode;
                DraftStore draftStore = (DraftStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftStore.class), null, null);
                // Constructor order is remote loader, local loader, player, SdkDownloadManager,
                // DraftStore, NetworkStateProvider, TrackDataValidator, formatter and source,
                // which differs from the order of the lookups above.
                return new AudioBrowserViewModel(remoteLoader, localLoader, engine, browserConfig, draftStore, effect, cache, formatter, source);
            }
            case 9: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                MubertClient client = (MubertClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MubertClient.class), null, null);
                MediaSource mediaSource = (MediaSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                ErrorMapper mapper = (ErrorMapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null);
                // Follows the same three-part shape as the MusicLibraryDataSource in index 6, with
                // the MubertClient in place of the ApiProvider.
                return new MubertDataSource(client, mediaSource, mapper);
            }
            case 10: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new ErrorMapper();
            }
            // Indexes 11 and 12 share one helper, whose own switch tells TrackRepository apart
            // from DeviceTrackLoader.
            case 11:
                return createMediaService((org.koin.core.scope.Scope) scopeArg, (org.koin.core.parameter.ParametersHolder) paramsArg);
            case 12:
                return createMediaService((org.koin.core.scope.Scope) scopeArg, (org.koin.core.parameter.ParametersHolder) paramsArg);
            case 13: {
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
                org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                // The same qualified interceptor lookup as index 4; both network clients depend on
                // that single binding.
                org.koin.core.qualifier.StringQualifier interceptorQualifier = new org.koin.core.qualifier.StringQualifier("networkAvailabilityInterceptor");
                di.w_2 interceptor = (di.w_2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.di.NetworkAvailabilityInterceptor.class), interceptorQualifier, null);
                return new MubertClient(interceptor);
            }
            // Indexes 14, 15 and the default all delegate to createTrackLoader, which switches on
            // index again to choose the mapper.
            case 14:
                return createTrackLoader((org.koin.core.scope.Scope) scopeArg, (org.koin.core.parameter.ParametersHolder) paramsArg);
            case 15:
                return createTrackLoader((org.koin.core.scope.Scope) scopeArg, (org.koin.core.parameter.ParametersHolder) paramsArg);
            default:
                return createTrackLoader((org.koin.core.scope.Scope) scopeArg, (org.koin.core.parameter.ParametersHolder) paramsArg);
        }
    }
}
