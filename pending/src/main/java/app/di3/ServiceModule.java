package app.di3;

import app.haptics.MusicDataExtractor;

import android.content.Context;

import app.audio.browser.AudioBrowserConfig;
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
import network.DeviceStateCallback;

import app.music2.MusicLibraryConfig;

import app.browser.AudioBrowserViewModel;
import app.browser.MusicLibraryViewModel;

import app.ui.callbacks.AudioPlayerViewModel;

import app.effects7.AudioEngine;
import app.effects7.BaseEffect;
import app.effects7.DraftStore;
import app.effects7.EffectsCache;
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
     * Each instance's index must match a case in invoke. Indexes 0–16 are used, and any other
     * value falls through to createTrackLoader's default.
     */
    public static final ServiceModule baseStore = new ServiceModule(0);

    public static final ServiceModule durationFormatter = new ServiceModule(1);

    public static final ServiceModule preferences = new ServiceModule(2);

    public static final ServiceModule musicLibraryConfig = new ServiceModule(3);

    public static final ServiceModule apiProvider = new ServiceModule(4);

    public static final ServiceModule deviceStateCallback = new ServiceModule(5);

    public static final ServiceModule musicLibraryViewModel = new ServiceModule(6);

    public static final ServiceModule audioPlayerViewModel = new ServiceModule(7);

    public static final ServiceModule audioBrowserViewModel = new ServiceModule(8);

    public static final ServiceModule mubertDataSource = new ServiceModule(9);

    public static final ServiceModule errorMapper = new ServiceModule(10);

    public static final ServiceModule trackRepository = new ServiceModule(11);

    public static final ServiceModule deviceTrackLoader = new ServiceModule(12);

    public static final ServiceModule mubertClient = new ServiceModule(13);

    public static final ServiceModule musicLibraryResponseMapper = new ServiceModule(14);

    /**
     * Indexes 15 and 16 both build TrackTaskMapper; they differ only in the int argument, 0 versus
     * 1.
     */
    public static final ServiceModule trackTaskMapperKind0 = new ServiceModule(15);

    public static final ServiceModule trackTaskMapperKind1 = new ServiceModule(16);

    public final int index;

    public ServiceModule(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Handles 14 and 15 explicitly. Every other index, including 16 and any unknown one, yields
     * TrackTaskMapper with argument 1.
     */
    public final ResponseMapper createTrackLoader(Ji.b_2 scope, Gi.a_2 params) {
        switch (index) {
            case 14:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MusicLibraryResponseMapper((ErrorMapper) scope.a(null, z_2.a.b(ErrorMapper.class), null), (Context) scope.a(null, z_2.a.b(Context.class), null));
            case 15:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new TrackTaskMapper((ErrorMapper) scope.a(null, z_2.a.b(ErrorMapper.class), null), 0);
            default:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new TrackTaskMapper((ErrorMapper) scope.a(null, z_2.a.b(ErrorMapper.class), null), 1);
        }
    }

    /**
     * Handles 11 explicitly; every other index, including 12, yields DeviceTrackLoader.
     */
    public final TrackCategoryRepository createMediaService(Ji.b_2 scope, Gi.a_2 params) {
        switch (index) {
            case 11:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                // The three ResponseMapper dependencies are told apart only by qualifier name.
                // Swapping two names would pass mappers in the wrong constructor slots without a
                // type error.
                return new TrackRepository(CloseableUtils.androidContext(scope), (MubertClient) scope.a(null, z_2.a.b(MubertClient.class), null), (MubertApiConfig) scope.a(null, z_2.a.b(MubertApiConfig.class), null), (ResponseMapper) scope.a(null, z_2.a.b(ResponseMapper.class), new Hi.a_2("getPlayMusic")), (ResponseMapper) scope.a(null, z_2.a.b(ResponseMapper.class), new Hi.a_2("requestTrack")), (ResponseMapper) scope.a(null, z_2.a.b(ResponseMapper.class), new Hi.a_2("trackStatus")), (ErrorMapper) scope.a(null, z_2.a.b(ErrorMapper.class), null));
            default:
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                Object companion = DeviceTrackLoader.Companion;
                return new DeviceTrackLoader(CloseableUtils.androidContext(scope), (MediaSource) scope.a(null, z_2.a.b(MediaSource.class), null), (MediaDurationReader) scope.a(null, z_2.a.b(MediaDurationReader.class), new Hi.a_2("audioDurationExtractor")));
        }
    }

    /**
     * invoke builds a new object on every call. Whether the result is shared depends on how each
     * definition is registered; index 1 carries the factory label.
     */
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        switch (index) {
            case 0: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MubertApiConfig();
            }
            case 1: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$factory");
                eg.c_2.E(params, "it");
                // DurationFormatter(2) here is a distinct object from the TimeFormatter resolved
                // under "audioBrowserDurationFormatter" in cases 6–8.
                return new DurationFormatter(2);
            }
            case 2: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                PlaybackSettings settings = new PlaybackSettings();
                // REMOTE_LOCAL is the starting source until some holder of this object reassigns
                // mode.
                settings.mode = TrackSource.REMOTE_LOCAL;
                return settings;
            }
            case 3: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new MusicLibraryConfig();
            }
            case 4: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                // The same qualifier is used by index 13, so ApiProvider and MubertClient receive
                // the same interceptor definition.
                Hi.a_2 interceptorQualifier = new Hi.a_2("networkAvailabilityInterceptor");
                di.w_2 interceptor = (di.w_2) scope.a(null, z_2.a.b(app.di.NetworkAvailabilityInterceptor.class), interceptorQualifier);
                return new ApiProvider(interceptor);
            }
            case 5: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                Context context = (Context) scope.a(null, reflection.b(Context.class), null);
                ApiProvider provider = (ApiProvider) scope.a(null, reflection.b(ApiProvider.class), null);
                MusicLibraryConfig config = (MusicLibraryConfig) scope.a(null, reflection.b(MusicLibraryConfig.class), null);
                return new DeviceStateCallback();
            }
            case 6: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                DeviceStateCallback stateCallback = (DeviceStateCallback) scope.a(null, reflection.b(DeviceStateCallback.class), null);
                // Cases 6, 7 and 8 all resolve the formatter under this qualifier. Renaming it in
                // one case alone would split them.
                Hi.a_2 formatterQualifier = new Hi.a_2("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.a(null, reflection.b(TimeFormatter.class), formatterQualifier);
                AudioEngine engine = (AudioEngine) scope.a(null, reflection.b(AudioEngine.class), null);
                MusicDataExtractor extractor = (MusicDataExtractor) scope.a(null, reflection.b(MusicDataExtractor.class), null);
                ApiProvider provider = (ApiProvider) scope.a(null, reflection.b(ApiProvider.class), null);
                MediaSource mediaSource = (MediaSource) scope.a(null, reflection.b(MediaSource.class), null);
                ErrorMapper mapper = (ErrorMapper) scope.a(null, reflection.b(ErrorMapper.class), null);
                // MusicLibraryDataSource is constructed here rather than resolved, so each view
                // model built by this case gets its own instance.
                MusicLibraryDataSource dataSource = new MusicLibraryDataSource(provider, mediaSource, mapper);
                MusicLibraryConfig config = (MusicLibraryConfig) scope.a(null, reflection.b(MusicLibraryConfig.class), null);
                EffectsCache cache = (EffectsCache) scope.a(null, reflection.b(EffectsCache.class), null);
                DraftStore draftStore = (DraftStore) scope.a(null, reflection.b(DraftStore.class), null);
                // Argument order differs from resolution order. Constructor slots are fixed by
                // position, so keep this list aligned with the constructor.
                return new MusicLibraryViewModel(stateCallback, engine, extractor, dataSource, draftStore, config, formatter, cache);
            }
            case 7: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                AudioEngine engine = (AudioEngine) scope.a(null, reflection.b(AudioEngine.class), null);
                Hi.a_2 formatterQualifier = new Hi.a_2("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.a(null, reflection.b(TimeFormatter.class), formatterQualifier);
                return new AudioPlayerViewModel(engine, formatter);
            }
            case 8: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$viewModel");
                eg.c_2.E(params, "it");
                // The remote and local loaders share the type TrackCategoryRepository. Only the
                // qualifiers and their positions in the constructor call tell them apart.
                Hi.a_2 remoteQualifier = new Hi.a_2("remoteTrackLoader");
                A_2 reflection = z_2.a;
                TrackCategoryRepository remoteLoader = (TrackCategoryRepository) scope.a(null, reflection.b(TrackCategoryRepository.class), remoteQualifier);
                Hi.a_2 localQualifier = new Hi.a_2("localTrackLoader");
                TrackCategoryRepository localLoader = (TrackCategoryRepository) scope.a(null, reflection.b(TrackCategoryRepository.class), localQualifier);
                AudioEngine engine = (AudioEngine) scope.a(null, reflection.b(AudioEngine.class), null);
                Hi.a_2 formatterQualifier = new Hi.a_2("audioBrowserDurationFormatter");
                TimeFormatter formatter = (TimeFormatter) scope.a(null, reflection.b(TimeFormatter.class), formatterQualifier);
                AudioBrowserConfig browserConfig = (AudioBrowserConfig) scope.a(null, reflection.b(AudioBrowserConfig.class), null);
                EffectsCache cache = (EffectsCache) scope.a(null, reflection.b(EffectsCache.class), null);
                BaseEffect effect = (BaseEffect) scope.a(null, reflection.b(BaseEffect.class), null);
                // The source is copied when the view model is built. Later writes to
                // PlaybackSettings.mode do not reach an existing view model.
                TrackSource source = ((PlaybackSettings) scope.a(null, reflection.b(PlaybackSettings.class), null)).mode;
                DraftStore draftStore = (DraftStore) scope.a(null, reflection.b(DraftStore.class), null);
                // The loaders are passed remote first, then local, matching the qualifiers
                // resolved above.
                return new AudioBrowserViewModel(remoteLoader, localLoader, engine, browserConfig, effect, draftStore, cache, formatter, source);
            }
            case 9: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                A_2 reflection = z_2.a;
                MubertClient client = (MubertClient) scope.a(null, reflection.b(MubertClient.class), null);
                MediaSource mediaSource = (MediaSource) scope.a(null, reflection.b(MediaSource.class), null);
                ErrorMapper mapper = (ErrorMapper) scope.a(null, reflection.b(ErrorMapper.class), null);
                return new MubertDataSource(client, mediaSource, mapper);
            }
            case 10: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                return new ErrorMapper();
            }
            // Indexes 11 and 12 share one helper, which switches on index again to pick the
            // loader.
            case 11:
                return createMediaService((Ji.b_2) scopeArg, (Gi.a_2) paramsArg);
            case 12:
                return createMediaService((Ji.b_2) scopeArg, (Gi.a_2) paramsArg);
            case 13: {
                Ji.b_2 scope = (Ji.b_2) scopeArg;
                Gi.a_2 params = (Gi.a_2) paramsArg;
                eg.c_2.E(scope, "$this$single");
                eg.c_2.E(params, "it");
                Hi.a_2 interceptorQualifier = new Hi.a_2("networkAvailabilityInterceptor");
                di.w_2 interceptor = (di.w_2) scope.a(null, z_2.a.b(app.di.NetworkAvailabilityInterceptor.class), interceptorQualifier);
                return new MubertClient(interceptor);
            }
            // Indexes 14, 15 and the default all go to createTrackLoader, which switches on index
            // again.
            case 14:
                return createTrackLoader((Ji.b_2) scopeArg, (Gi.a_2) paramsArg);
            case 15:
                return createTrackLoader((Ji.b_2) scopeArg, (Gi.a_2) paramsArg);
            default:
                return createTrackLoader((Ji.b_2) scopeArg, (Gi.a_2) paramsArg);
        }
    }
}
