package app.di;

import android.content.Context;
import app.analytics.external.DeviceStateCallback;
import app.analytics.external.EmptyAnalyticsReceiver;
import app.analytics.external.ExternalAnalyticsDispatcher;
import app.dialog2.ContextHolder;
import app.effects7.MediaValidator;
import app.effects7.UriValidator;
import app.pip.source.FontProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Minimal form of the first-commit DefinitionFactory2 (pending/, same path): indices 0 (SessionEventMapper), 7
 * (ContextHolder), 17 (the gallery's MediaValidator), 18 (the
 * analytics dispatcher; its receiver, analytics.AnalyticsReceiver there, is app.analytics.external.DeviceStateCallback),
 * 19 (the empty receiver) and 20 (FontProvider), 6 ("videoEditorSingleVideoMode"), 2 (SessionStartRequest), 14 (SegmentGrouper) and 21 (PlayerFactory,
 * the first commit's default branch), which the camera screen's graph needs, 3 (SessionLauncher: its
 * UncaughtThrowableStrategy and ExecutorCallbacks are the session holders SessionProvider and
 * VideoTrimmerSessionProvider, media's MediaSource and VideoItemArgs app.effects7's), 9 (the drafts' MediaNavigator),
 * 11 and 12 (the captions' processors: captions.CaptionsProcessor is app.captions4.CaptionsProcessor2, its
 * CaptionsRepository the CaptionsLoader that CaptionsApi is, captions.CaptionsLoader app.captions4.CaptionsProcessor),
 * 5, 10, 13, 16 (ExportCoordinator, ProcessingMode, CaptionsCache, EditorSession: written plain), 8 (the trim tool's
 * two states; camera.TrimToolState is TrimToolBase),
 * copied as they stand with Koin's names as the README's table says. Its other indices name editor, export and captions classes that are
 * pending; they throw here.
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) obj;
                return new app.export.analytics.SessionEventMapper((app.editor3.EditorSessionHolder) scope.get(Reflection.getOrCreateKotlinClass(app.editor3.EditorSessionHolder.class), null, null), (media.AspectParams) scope.get(Reflection.getOrCreateKotlinClass(media.AspectParams.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // This is inverted: it yields TRUE only when CameraConfig reports that multiple
                // records are not supported.
                return Boolean.valueOf(!((app.album.CameraConfig) scope.get(Reflection.getOrCreateKotlinClass(app.album.CameraConfig.class), null, null)).supportsMultiRecords);
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both validators share the UriValidator type. Only the qualifier names tell them
                // apart, video first and image second, and the order must match the MediaValidator
                // constructor.
                return new MediaValidator((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("videoDataValidator"), null), (UriValidator) scope.get(Reflection.getOrCreateKotlinClass(UriValidator.class), new StringQualifier("imageDataValidator"), null));
            }
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Whatever AnalyticsReceiver the scope resolves is handed straight to the
                // dispatcher.
                return new ExternalAnalyticsDispatcher((DeviceStateCallback) scope.get(Reflection.getOrCreateKotlinClass(DeviceStateCallback.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every call returns the same shared INSTANCE, not a new receiver.
                return EmptyAnalyticsReceiver.INSTANCE;
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FontProvider();
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new app.session2.SessionStartRequest((app.effects7.VideoItemArgs) scope.get(Reflection.getOrCreateKotlinClass(app.effects7.VideoItemArgs.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Context comes from s.b_2.p(scope) rather than a lookup by class. The eight
                // arguments must stay in the SessionLauncher constructor's order.
                return new app.draft.SessionLauncher((app.album.SessionStore) scope.get(Reflection.getOrCreateKotlinClass(app.album.SessionStore.class), null, null), (app.effects7.VideoItemArgs) scope.get(Reflection.getOrCreateKotlinClass(app.effects7.VideoItemArgs.class), null, null), (app.session.SessionProvider) scope.get(Reflection.getOrCreateKotlinClass(app.session.SessionProvider.class), null, null), (app.executor.VideoTrimmerSessionProvider) scope.get(Reflection.getOrCreateKotlinClass(app.executor.VideoTrimmerSessionProvider.class), null, null), (app.session2.SessionStartRequest) scope.get(Reflection.getOrCreateKotlinClass(app.session2.SessionStartRequest.class), null, null), (app.editor3.EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(app.editor3.EditorEvents.class), null, null), s.b_2.p(scope), (app.effects7.MediaSource) scope.get(Reflection.getOrCreateKotlinClass(app.effects7.MediaSource.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new app.dialog.MediaNavigator(4);
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new app.captions4.CaptionsProcessor2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (app.media.trim.AudioExtractor) scope.get(Reflection.getOrCreateKotlinClass(app.media.trim.AudioExtractor.class), null, null), (app.captions4.CaptionsLoader) scope.get(Reflection.getOrCreateKotlinClass(app.captions4.CaptionsLoader.class), null, null), (app.captions4.SegmentGrouper) scope.get(Reflection.getOrCreateKotlinClass(app.captions4.SegmentGrouper.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Building this requires a CaptionsProcessor to be resolvable from the same scope.
                return new app.captions4.CaptionsProcessor((app.editor3.EditorEvents) scope.get(Reflection.getOrCreateKotlinClass(app.editor3.EditorEvents.class), null, null), (app.captions4.CaptionsProcessor2) scope.get(Reflection.getOrCreateKotlinClass(app.captions4.CaptionsProcessor2.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new export.ExportCoordinator();
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch always returns ZIP, whatever the scope holds.
                return processing.ProcessingMode.ZIP;
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new captions.CaptionsCache();
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The holder is created empty, and entries stays null until it is assigned just
                // below.
                StateSetHolder holder = new StateSetHolder();
                // The set holds exactly two states, IDLE and RECORDING.
                java.util.Set states = kotlin.collections.ArraysKt.toSet(new app.camera2.TrimToolBase[]{app.camera2.TrimTool.IDLE, app.camera2.TrimTool.RECORDING});
                holder.entries = states;
                return holder;
            }
            case 16: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new workspace.EditorSession();
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new app.captions4.SegmentGrouper();
            }
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new app.effects6.PlayerFactory();
            }
            default:
                throw new IllegalStateException("DefinitionFactory2 index " + this.index + " is not in the build");
        }
    }
}
