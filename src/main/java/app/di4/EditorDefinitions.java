package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The definition bodies that KoinModuleLambda registers under EditorDefinitions' names (nowhere in the first commit;
 * written from that caller): ServiceDefinition2's, thirty as it has (TASK_DELAY_MS is its 2, EDITOR_SOURCE_REPOSITORY
 * its 12, the editor's PlayerHolder, THUMB_COLLECTOR_REGISTRY its 17, VIDEO_TRIMMER_VIEW_MODEL its 21, EDITOR_VIEW_MODEL its 22, COVER_VIEW_MODEL its 23, STICKER_VIEW_MODEL its 25, the sticker panel's view model;
 * AUTO_SAVE_MODE its 1, EDITOR_VIDEO_SCALE_TYPE 3, EDITOR_BACK_DIALOG 5, EDITOR_EFFECT_CONTROLLER 7, INTEREST_VIEW_MODEL 26,
 * DRAFTS_VIEW_MODEL 27: the module's order, its kinds matching). Each constant hands the
 * scope and parameters on to its body.
 */
public final class EditorDefinitions extends Lambda implements Function2 {
    public static final EditorDefinitions TASK_DELAY_MS = new EditorDefinitions(ServiceDefinition2.TASK_DELAY);
    public static final EditorDefinitions EDITOR_SOURCE_REPOSITORY = new EditorDefinitions(ServiceDefinition2.PLAYER_HOLDER);
    public static final EditorDefinitions THUMB_COLLECTOR_REGISTRY = new EditorDefinitions(ServiceDefinition2.THUMB_COLLECTOR_REGISTRY);
    public static final EditorDefinitions AUTO_SAVE_MODE = new EditorDefinitions(ServiceDefinition2.AUTO_SAVE_MODE);
    public static final EditorDefinitions EDITOR_VIDEO_SCALE_TYPE = new EditorDefinitions(ServiceDefinition2.FIT_SCREEN_HEIGHT);
    public static final EditorDefinitions EDITOR_BACK_DIALOG = new EditorDefinitions(ServiceDefinition2.EDITOR_POPUP_FACTORY);
    public static final EditorDefinitions EDITOR_EFFECT_CONTROLLER = new EditorDefinitions(ServiceDefinition2.EDITOR_EFFECT_CONTROLLER);
    public static final EditorDefinitions INTEREST_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.INTEREST_VIEW_MODEL);
    public static final EditorDefinitions DRAFTS_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.DRAFTS_VIEW_MODEL);
    public static final EditorDefinitions VIDEO_TRIMMER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.VIDEO_TRIMMER_VIEW_MODEL);
    public static final EditorDefinitions EDITOR_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.EDITOR_VIEW_MODEL);
    public static final EditorDefinitions COVER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.COVER_VIEW_MODEL);
    public static final EditorDefinitions STICKER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.STICKER_PANEL_VIEW_MODEL);

    private final Function2 body;

    private EditorDefinitions(Function2 body) {
        super(2);
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return body.invoke(scope, parameters);
    }
}
