/*
 * Supplies the construction logic for a group of Koin dependency definitions, packed into one
 * two-argument Kotlin lambda class whose index field picks the object to build. Each public
 * constant is a preset instance bound to one index, so a single class serves every definition.
 * When invoke runs, the matching branch pulls its collaborators out of the given Scope by Kotlin
 * class, sometimes narrowed by a StringQualifier, then constructs or returns the result. Several
 * branches request types that other branches produce, such as SessionStartRequest,
 * CaptionsProcessor2, SegmentGrouper and ProcessingMode, so those types must be resolvable in the
 * same scope before the dependent objects are requested.
 */
package app.di;

import app.album.CameraConfig;

import app.album.EffectHostCallbacks;

import app.album.SessionStore;

import app.analytics.external.DeviceStateCallback;

import app.analytics.external.EmptyAnalyticsReceiver;

import app.analytics.external.ExternalAnalyticsDispatcher;

import android.content.Context;

import media.AspectParams;

import app.media.trim.AudioExtractor;

import app.camera2.TrimTool;

import app.camera2.TrimToolBase;

import captions.CaptionsCache;

import app.captions4.CaptionsProcessor;

import app.captions4.CaptionsProcessor2;

import app.captions4.CaptionsLoader;

import app.captions4.SegmentGrouper;

import app.dialog.MediaNavigator;

import app.haptics.AspectRatioProvider;

import app.draft.SessionLauncher;

import app.draft.TransactionService;

import app.editor4.EditorEffects;

import app.editor3.EditorEvents;

import app.editor3.EditorSessionHolder;

import app.effects6.ConfigHolder;

import app.effects6.MediaResolutionProvider;

import app.effects6.MediaSizeResolver;

import app.effects6.PlayerFactory;

import app.export.analytics.SessionEventMapper;

import app.executor.VideoTrimmerSessionProvider;

import app.session.SessionProvider;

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

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import media.MediaCache;

import app.effects7.MediaSource;

import app.effects7.MediaValidator;

import app.effects7.UriValidator;

import app.effects7.VideoItemArgs;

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
     * Each constant's name matches the case its index reaches in invoke; for example, EFFECT_JOB
     * holds 1 and so runs case 1.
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
    /**
     * PROCESSING_MODE runs case 10, which returns the value that case 15 reads back from the scope
     * to choose its branch.
     */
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
    /**
     * No case is labelled 21, so this constant is the one that reaches the default branch on
     * purpose.
     */
    public static final DefinitionFactory2 PLAYER_FACTORY = new DefinitionFactory2(21);
    /**
     * Fixed at construction and never changed, so the same instance always builds the same kind of
     * object.
     */
    public final int index;

    /**
     * The constructor does not range-check the index, so an index that matches no case silently
     * reaches the default branch.
     */
    public DefinitionFactory2(int i) {
        // Arity 2 passed to Kotlin's Lambda base matches the Function2 interface, since invoke
        // takes the scope and the parameters.
        super(2);
        this.index = i;
    }

    /**
     * The first argument is cast to Koin's Scope and the second to ParametersHolder, so other types throw
     * ClassCastException. A null argument fails the non-null check. The second argument is checked
     * but never used to build anything. Any index outside 0..20 falls through to the default
     * branch and yields a PlayerFactory.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch repeats the same casts and checks before building. The name in each check,
        // $this$single or $this$factory, appears only in the NullPointerException message.
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both collaborators are looked up by class with no qualifier and no parameters,
                // the same lookup pattern most branches use.
                return new SessionEventMapper((EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(EditorSessionHolder.class), null, null), (AspectParams) scope.get(Reflection.getOrCreateKotlinClass(AspectParams.class), null, null));
            }
            // Unlike most branches, this one returns the result of a call rather than a
            // constructor. The scope is passed into BaseEffect, which can then reach the same
            // scope.
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Launches the effect coroutine on the configured context
                return Wd.b_2.P0(Nh.e0_2.x, ConfigHolder.defaultConfig.resourceProvider, null, new BaseEffect(scope, null), 2);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Depends only on VideoItemArgs. Cases 3 and 15 later request SessionStartRequest
                // from the scope, the type built here.
                return new SessionStartRequest((VideoItemArgs) scope.get(Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The eight constructor arguments are positional. The seventh comes from
                // s.b_2.p(scope) rather than scope.get, and the fifth is the SessionStartRequest
                // type that case 2 builds.
                return new SessionLauncher((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (VideoItemArgs) scope.get(Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null, null), (SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (VideoTrimmerSessionProvider) scope.get(Reflection.getOrCreateKotlinClass(VideoTrimmerSessionProvider.class), null, null), (SessionStartRequest) scope.get(Reflection.getOrCreateKotlinClass(SessionStartRequest.class), null, null), (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null), s.b_2.p(scope), (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Shares its first argument source, s.b_2.p(scope), and its MediaSource lookup
                // with case 3.
                return new TransactionService(s.b_2.p(scope), (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Built without any scope lookups, so it has no ordering requirements on other
                // definitions.
                return new ExportCoordinator();
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Produces a boxed Boolean that is the inverse of the camera flag.
                // supportsMultiRecords true gives false, and false gives true.
                return Boolean.valueOf(!((CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(CameraConfig.class), null, null)).supportsMultiRecords);
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves Context directly through scope.get, unlike cases 3, 4 and 15, which
                // obtain theirs through s.b_2.p.
                return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The holder is filled after construction, and its entries field stays null until
                // the assignment below. It is returned only after that assignment.
                StateSetHolder holder = new StateSetHolder();
                // toSet removes duplicates, so listing the same state twice would still leave one
                // entry. Here the result holds exactly IDLE and RECORDING.
                Set states = kotlin.collections.ArraysKt.toSet(new TrimToolBase[]{TrimTool.IDLE, TrimTool.RECORDING});
                holder.entries = states;
                return holder;
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes no scope lookups. The constant 4 is passed straight into the constructor.
                return new MediaNavigator(4);
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Always yields ZIP. If this is what the scope supplies for ProcessingMode, case
                // 15 takes its ZIP branch and passes 1 as the last constructor argument.
                return ProcessingMode.ZIP;
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Although selected by CAPTIONS_PROCESSOR, this branch builds CaptionsProcessor2.
                // It needs CaptionsLoader and SegmentGrouper from the scope, and case 14 builds
                // SegmentGrouper.
                return new CaptionsProcessor2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AudioExtractor) scope.get(Reflection.getOrCreateKotlinClass(AudioExtractor.class), null, null), (CaptionsLoader) scope.get(Reflection.getOrCreateKotlinClass(CaptionsLoader.class), null, null), (SegmentGrouper) scope.get(Reflection.getOrCreateKotlinClass(SegmentGrouper.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Selected by CAPTIONS_LOADER, this branch builds CaptionsProcessor, which in turn
                // takes the CaptionsProcessor2 produced by case 11.
                return new CaptionsProcessor((EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null), (CaptionsProcessor2) scope.get(Reflection.getOrCreateKotlinClass(CaptionsProcessor2.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Has no dependencies, so it can be resolved before any other definition.
                return new CaptionsCache();
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Built without dependencies, and required by case 11.
                return new SegmentGrouper();
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Three lookups under three different classes are each cast to BaseSessionHolder,
                // and a lookup whose result is not one throws ClassCastException. The array order
                // is SessionStartRequest, VideoTrimmerSessionProvider, SessionProvider.
                List sessionHolders = te.e_2.A0(new BaseSessionHolder[]{(BaseSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionStartRequest.class), null, null), (BaseSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(VideoTrimmerSessionProvider.class), null, null), (BaseSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)});
                // Resolved before branching, so these lookups and the session holders happen even
                // when the switch ends in the exception below.
                ProcessingMode processingMode = (ProcessingMode) scope.get(Reflection.getOrCreateKotlinClass(ProcessingMode.class), null, null);
                // Switching on a null enum throws NullPointerException before any case is tried.
                // The two branches fetch identical collaborators and differ only in the last
                // constructor argument.
                switch (processingMode) {
                    case ZIP: {
                        Context context = s.b_2.p(scope);
                        MediaSource mediaSource = (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                        // The object registered under SessionStore is used here through the
                        // ThumbResult type.
                        app.album.ThumbResult sessionStore = (app.album.ThumbResult) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                        EditorEvents editorEvents = (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
                        EditorEffects editorEffects = (EditorEffects) scope.get(Reflection.getOrCreateKotlinClass(EditorEffects.class), null, null);
                        MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                        MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                        AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                        TextColorPalette textColorPalette = (TextColorPalette) scope.get(Reflection.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                        MediaCache mediaCache = (MediaCache) scope.get(Reflection.getOrCreateKotlinClass(MediaCache.class), null, null);
                        // The videoDataValidator qualifier selects one UriValidator among several
                        // of that type. An unqualified lookup would target a different definition.
                        UriValidator videoValidator = (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null);
                        // create() is called on each run of this branch, not stored by this class.
                        ColorFilterList colorFilters = ((ColorFilterProvider) scope.get(Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, null)).create();
                        // ZIP yields a final argument of 1.
                        return new EffectHostCallbacks(context, mediaSource, sessionStore, editorEvents, sessionHolders, editorEffects, mediaSizeResolver, mediaResolutionProvider, aspectRatioProvider, colorFilters, mediaCache, videoValidator, textColorPalette, 1);
                    }
                    case FOLDER: {
                        Context context = s.b_2.p(scope);
                        MediaSource mediaSource = (MediaSource) scope.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
                        app.album.ThumbResult sessionStore = (app.album.ThumbResult) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                        EditorEvents editorEvents = (EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
                        EditorEffects editorEffects = (EditorEffects) scope.get(Reflection.getOrCreateKotlinClass(EditorEffects.class), null, null);
                        MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) scope.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
                        MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) scope.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
                        AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) scope.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
                        TextColorPalette textColorPalette = (TextColorPalette) scope.get(Reflection.getOrCreateKotlinClass(TextColorPalette.class), null, null);
                        MediaCache mediaCache = (MediaCache) scope.get(Reflection.getOrCreateKotlinClass(MediaCache.class), null, null);
                        UriValidator videoValidator = (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null);
                        ColorFilterList colorFilters = ((ColorFilterProvider) scope.get(Reflection.getOrCreateKotlinClass(ColorFilterProvider.class), null, null)).create();
                        // FOLDER yields a final argument of 0, which is the only difference from
                        // the ZIP branch.
                        return new EffectHostCallbacks(context, mediaSource, sessionStore, editorEvents, sessionHolders, editorEffects, mediaSizeResolver, mediaResolutionProvider, aspectRatioProvider, colorFilters, mediaCache, videoValidator, textColorPalette, 0);
                    }
                    default:
                        // Reached by any ProcessingMode value other than ZIP or FOLDER, which
                        // makes adding a mode fail loudly here until it is handled.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            case 16: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new EditorSession();
            }
            case 17: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The two UriValidator arguments are told apart only by their qualifiers. The
                // video validator comes second and the image validator third, and swapping the
                // qualifier strings would swap their roles.
                return new MediaValidator((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null), (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("imageDataValidator"), null));
            }
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves the DeviceStateCallback from the scope and passes it as the
                // dispatcher's only input.
                return new ExternalAnalyticsDispatcher((DeviceStateCallback) scope.get(Reflection.getOrCreateKotlinClass(DeviceStateCallback.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the shared INSTANCE rather than a new object, so every call yields the
                // same receiver.
                return EmptyAnalyticsReceiver.INSTANCE;
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // No dependencies. A new FontProvider is created each time this branch runs.
                return new FontProvider();
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // PlayerFactory is built without dependencies, and only PLAYER_FACTORY reaches
                // this branch through the shown constants.
                return new PlayerFactory();
            }
        }
    }
}
