package app.di;

import app.album.CameraConfig;

import app.album.EffectHostCallbacks;

import app.album.SessionStore;

import analytics.AnalyticsReceiver;

import app.analytics.external.EmptyAnalyticsReceiver;

import app.analytics.external.ExternalAnalyticsDispatcher;

import android.content.Context;

import media.AspectParams;

import app.media.trim.AudioExtractor;

import app.camera2.TrimTool;

import camera.TrimToolState;

import captions.CaptionsCache;

import captions.CaptionsLoader;

import captions.CaptionsProcessor;

import app.captions4.CaptionsRepository;

import app.captions4.SegmentGrouper;

import app.dialog.MediaNavigator;

import app.haptics.AspectRatioProvider;

import app.draft.SessionLauncher;

import app.draft.TransactionService;

import app.editor4.EditorEffects;

import app.editor3.EditorEvents;

import app.editor3.EditorSessionHolder;

import effects.ConfigHolder;

import app.effects6.MediaResolutionProvider;

import app.effects6.MediaSizeResolver;

import app.effects6.PlayerFactory;

import app.export.analytics.SessionEventMapper;

import executor.ExecutorCallbacks;

import app.executor.UncaughtThrowableStrategy;

import export.ExportCoordinator;

import effects.repo.ColorFilterList;

import effects.repo.ColorFilterProvider;

import app.pip.source.FontProvider;

import java.util.List;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import media.MediaCache;

import media.MediaSource;

import app.effects7.MediaValidator;

import app.effects7.UriValidator;

import media.VideoItemArgs;

import app.dialog2.ContextHolder;

import processing.ProcessingMode;

import app.session2.SessionStartRequest;

import app.session.BaseSessionHolder;

import text.overlay.TextColorPalette;

import workspace.EditorSession;

/**
 * Dependency definitions; the index selects which instance the lambda builds.
 */
public final class DefinitionFactory2 extends Lambda implements Function2 {
    /**
     * Each constant's index must equal its case label in invoke. PLAYER_FACTORY (21) has no label
     * of its own and is built by the default branch.
     */
    public static final DefinitionFactory2 SESSION_EVENT_MAPPER = new DefinitionFactory2(0);
    public static final DefinitionFactory2 EFFECT_JOB = new DefinitionFactory2(1);
    public static final DefinitionFactory2 SESSION_START_REQUEST = new DefinitionFactory2(2);
    public static final DefinitionFactory2 SESSION_LAUNCHER = new DefinitionFactory2(3);
    public static final DefinitionFactory2 TRANSACTION_SERVICE = new DefinitionFactory2(4);
    public static final DefinitionFactory2 EXPORT_COORDINATOR = new DefinitionFactory2(5);
    public static final DefinitionFactory2 SINGLE_RECORD_ONLY = new DefinitionFactory2(6);
    public static final DefinitionFactory2 CONTEXT_HOLDER = new DefinitionFactory2(7);
    public static final DefinitionFactory2 TRIM_STATES = new DefinitionFactory2(8);
    public static final DefinitionFactory2 MEDIA_NAVIGATOR = new DefinitionFactory2(9);
    public static final DefinitionFactory2 PROCESSING_MODE = new DefinitionFactory2(10);
    public static final DefinitionFactory2 CAPTIONS_PROCESSOR = new DefinitionFactory2(11);
    public static final DefinitionFactory2 CAPTIONS_LOADER = new DefinitionFactory2(12);
    public static final DefinitionFactory2 CAPTIONS_CACHE = new DefinitionFactory2(13);
    public static final DefinitionFactory2 SEGMENT_GROUPER = new DefinitionFactory2(14);
    public static final DefinitionFactory2 EFFECT_HOST_CALLBACKS = new DefinitionFactory2(15);
    public static final DefinitionFactory2 EDITOR_SESSION = new DefinitionFactory2(16);
    public static final DefinitionFactory2 MEDIA_VALIDATOR = new DefinitionFactory2(17);
    public static final DefinitionFactory2 ANALYTICS_DISPATCHER = new DefinitionFactory2(18);
    public static final DefinitionFactory2 ANALYTICS_RECEIVER = new DefinitionFactory2(19);
    public static final DefinitionFactory2 FONT_PROVIDER = new DefinitionFactory2(20);
    public static final DefinitionFactory2 PLAYER_FACTORY = new DefinitionFactory2(21);
    public final int index;

    /**
     * The arity 2 passed to Lambda matches the two parameters that invoke takes.
     */
    public DefinitionFactory2(int i) {
        super(2);
        this.index = i;
    }

    /**
     * The first argument is cast to Ji.b_2 and the second to Gi.a_2, so other types throw
     * ClassCastException. A null argument fails the non-null check. The second argument is checked
     * but never used to build anything. Any index outside 0..20 falls through to the default
     * branch and yields a PlayerFactory.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                // The "$this$single" or "$this$factory" string is only the parameter name reported
                // if the check fails. It has no effect on how the instance is built.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each dependency is looked up by passing its Kotlin class to scope.a. The casts
                // must match the constructor's parameter types and order.
                return new SessionEventMapper((EditorSessionHolder) scope.a(null, Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null), (AspectParams) scope.a(null, Reflection.getOrCreateKotlinClass(AspectParams.class), null));
            }
            case 1: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Launches the effect coroutine on the configured context
                return Wd.b_2.P0(Nh.e0_2.x, ConfigHolder.defaultConfig.resourceProvider, null, new BaseEffect(scope, null), 2);
            }
            case 2: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SessionStartRequest((VideoItemArgs) scope.a(null, Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null));
            }
            case 3: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Context comes from s.b_2.p(scope) rather than a lookup by class. The eight
                // arguments must stay in the SessionLauncher constructor's order.
                return new SessionLauncher((SessionStore) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null), (VideoItemArgs) scope.a(null, Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null), (UncaughtThrowableStrategy) scope.a(null, Reflection.getOrCreateKotlinClass(UncaughtThrowableStrategy.class), null), (ExecutorCallbacks) scope.a(null, Reflection.getOrCreateKotlinClass(ExecutorCallbacks.class), null), (SessionStartRequest) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStartRequest.class), null), (EditorEvents) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEvents.class), null), s.b_2.p(scope), (MediaSource) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSource.class), null));
            }
            case 4: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new TransactionService(s.b_2.p(scope), (MediaSource) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSource.class), null));
            }
            case 5: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ExportCoordinator();
            }
            case 6: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is inverted: it yields TRUE only when CameraConfig reports that multiple
                // records are not supported.
                return Boolean.valueOf(!((CameraConfig) scope.a(null, Reflection.getOrCreateKotlinClass(CameraConfig.class), null)).supportsMultiRecords);
            }
            case 7: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ContextHolder((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null));
            }
            case 8: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The holder is created empty, and entries stays null until it is assigned just
                // below.
                StateSetHolder holder = new StateSetHolder();
                // The set holds exactly two states, IDLE and RECORDING.
                Set states = lg.q_2.t2(new TrimToolState[]{TrimTool.IDLE, TrimTool.RECORDING});
                holder.entries = states;
                return holder;
            }
            case 9: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MediaNavigator(4);
            }
            case 10: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch always returns ZIP, whatever the scope holds.
                return ProcessingMode.ZIP;
            }
            case 11: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CaptionsProcessor((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (AudioExtractor) scope.a(null, Reflection.getOrCreateKotlinClass(AudioExtractor.class), null), (CaptionsRepository) scope.a(null, Reflection.getOrCreateKotlinClass(CaptionsRepository.class), null), (SegmentGrouper) scope.a(null, Reflection.getOrCreateKotlinClass(SegmentGrouper.class), null));
            }
            case 12: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Building this requires a CaptionsProcessor to be resolvable from the same scope.
                return new CaptionsLoader((EditorEvents) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEvents.class), null), (CaptionsProcessor) scope.a(null, Reflection.getOrCreateKotlinClass(CaptionsProcessor.class), null));
            }
            case 13: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new CaptionsCache();
            }
            case 14: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SegmentGrouper();
            }
            case 15: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The three holders are looked up by the classes SessionStartRequest,
                // ExecutorCallbacks and UncaughtThrowableStrategy, and each is cast to
                // BaseSessionHolder. A result that is not a BaseSessionHolder throws
                // ClassCastException. The list keeps this order. These lookups run before the mode
                // is checked, so they happen even when the mode is rejected.
                List sessionHolders = te.e_2.A0(new BaseSessionHolder[]{(BaseSessionHolder) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStartRequest.class), null), (BaseSessionHolder) scope.a(null, Reflection.getOrCreateKotlinClass(ExecutorCallbacks.class), null), (BaseSessionHolder) scope.a(null, Reflection.getOrCreateKotlinClass(UncaughtThrowableStrategy.class), null)});
                ProcessingMode processingMode = (ProcessingMode) scope.a(null, Reflection.getOrCreateKotlinClass(ProcessingMode.class), null);
                // A null mode throws NullPointerException here, because Java enum switches do not
                // accept null.
                switch (processingMode) {
                    // Both branches resolve the same dependencies in the same order. They differ
                    // only in the final constructor argument: 1 for ZIP and 0 for FOLDER. Keep the
                    // two lookup lists in sync.
                    case ZIP: {
                        Context context = s.b_2.p(scope);
                        MediaSource mediaSource = (MediaSource) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSource.class), null);
                        SessionStore sessionStore = (SessionStore) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null);
                        EditorEvents editorEvents = (EditorEvents) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEvents.class), null);
                        EditorEffects editorEffects = (EditorEffects) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEffects.class), null);
                        MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null);
                        MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.a(null, Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null);
                        AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.a(null, Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null);
                        TextColorPalette textColorPalette = (TextColorPalette) scope.a(null, Reflection.getOrCreateKotlinClass(TextColorPalette.class), null);
                        MediaCache mediaCache = (MediaCache) scope.a(null, Reflection.getOrCreateKotlinClass(MediaCache.class), null);
                        // The named qualifier selects the "videoDataValidator" UriValidator rather
                        // than an unqualified one.
                        UriValidator videoValidator = (UriValidator) scope.a(null, Reflection.getOrCreateKotlinClass(UriValidator.class), new Hi.a_2("videoDataValidator"));
                        // The filter list is produced by create() on each build, not looked up
                        // directly.
                        ColorFilterList colorFilters = ((ColorFilterProvider) scope.a(null, Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null)).create();
                        return new EffectHostCallbacks(context, mediaSource, sessionStore, editorEvents, sessionHolders, editorEffects, mediaSizeResolver, mediaResolutionProvider, aspectRatioProvider, colorFilters, mediaCache, videoValidator, textColorPalette, 1);
                    }
                    case FOLDER: {
                        Context context = s.b_2.p(scope);
                        MediaSource mediaSource = (MediaSource) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSource.class), null);
                        SessionStore sessionStore = (SessionStore) scope.a(null, Reflection.getOrCreateKotlinClass(SessionStore.class), null);
                        EditorEvents editorEvents = (EditorEvents) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEvents.class), null);
                        EditorEffects editorEffects = (EditorEffects) scope.a(null, Reflection.getOrCreateKotlinClass(EditorEffects.class), null);
                        MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.a(null, Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null);
                        MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.a(null, Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null);
                        AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.a(null, Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null);
                        TextColorPalette textColorPalette = (TextColorPalette) scope.a(null, Reflection.getOrCreateKotlinClass(TextColorPalette.class), null);
                        MediaCache mediaCache = (MediaCache) scope.a(null, Reflection.getOrCreateKotlinClass(MediaCache.class), null);
                        UriValidator videoValidator = (UriValidator) scope.a(null, Reflection.getOrCreateKotlinClass(UriValidator.class), new Hi.a_2("videoDataValidator"));
                        ColorFilterList colorFilters = ((ColorFilterProvider) scope.a(null, Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null)).create();
                        return new EffectHostCallbacks(context, mediaSource, sessionStore, editorEvents, sessionHolders, editorEffects, mediaSizeResolver, mediaResolutionProvider, aspectRatioProvider, colorFilters, mediaCache, videoValidator, textColorPalette, 0);
                    }
                    default:
                        // Any mode other than ZIP or FOLDER is rejected rather than given a
                        // default.
                        throw new N0.f_2(0);
                }
            }
            case 16: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EditorSession();
            }
            case 17: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both validators share the UriValidator type. Only the qualifier names tell them
                // apart, video first and image second, and the order must match the MediaValidator
                // constructor.
                return new MediaValidator((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (UriValidator) scope.a(null, Reflection.getOrCreateKotlinClass(UriValidator.class), new Hi.a_2("videoDataValidator")), (UriValidator) scope.a(null, Reflection.getOrCreateKotlinClass(UriValidator.class), new Hi.a_2("imageDataValidator")));
            }
            case 18: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Whatever AnalyticsReceiver the scope resolves is handed straight to the
                // dispatcher.
                return new ExternalAnalyticsDispatcher((AnalyticsReceiver) scope.a(null, Reflection.getOrCreateKotlinClass(AnalyticsReceiver.class), null));
            }
            case 19: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every call returns the same shared INSTANCE, not a new receiver.
                return EmptyAnalyticsReceiver.INSTANCE;
            }
            case 20: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FontProvider();
            }
            default: {
                Ji.b_2 scope = (Ji.b_2) obj;
                Gi.a_2 it = (Gi.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PlayerFactory();
            }
        }
    }
}
