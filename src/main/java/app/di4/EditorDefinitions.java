/*
 * Exposes definition bodies as Kotlin two-argument functions. Each public constant wraps one
 * ServiceDefinition2 function, and invoke passes the scope and parameters straight through,
 * returning whatever that function returns. The class keeps no state besides the wrapped function,
 * so every constant behaves exactly as the member it wraps.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The definition bodies that KoinModuleLambda registers under EditorDefinitions' names (nowhere in the first commit;
 * written from that caller): ServiceDefinition2's, thirty as it has (TASK_DELAY_MS is its 2, EDITOR_SOURCE_REPOSITORY
 * its 12, the editor's PlayerHolder, THUMB_COLLECTOR_REGISTRY its 17, VIDEO_TRIMMER_VIEW_MODEL its 21, EDITOR_VIEW_MODEL its 22, COVER_VIEW_MODEL its 23, STICKER_VIEW_MODEL its 25, the sticker panel's view model;
 * AUTO_SAVE_MODE its 1, EDITOR_VIDEO_SCALE_TYPE 3, EDITOR_BACK_DIALOG 5, EDITOR_EFFECT_CONTROLLER 7, INTEREST_VIEW_MODEL 26,
 * DRAFTS_VIEW_MODEL 27; SLIDE_SHOW_SOURCE_VIDEO_DURATION_MS 13, MEDIA_SOURCE_PROVIDER 24, THUMB_ANIMATION_VIEW 0, DATE_FORMAT_PROVIDER 4,
 * EXTENSION_MODE 6, EDITOR_EVENTS 8, DRAFT_OPTIONS_DIALOG 9, EFFECTS_CATALOG_FACTORY 10, GIPHY_STICKER_LOADER 11, GIPHY_CACHE 14,
 * CONTENT_REPOSITORY 15, CONTENT_SOURCE 16, SETTINGS_LOADER 18, TRIMMER_SESSION 19, STYLE_SET 20, THEME_SETTINGS 28,
 * AUTO_CUT_VIEW_MODEL 29: the module's order, its kinds matching). Each constant hands the
 * scope and parameters on to its body.
 */
public final class EditorDefinitions extends Lambda implements Function2 {
    /**
     * A constant's name does not always match the member it wraps: TASK_DELAY_MS wraps TASK_DELAY
     * and EDITOR_SOURCE_REPOSITORY wraps PLAYER_HOLDER. What a constant yields is set by the
     * wrapped member, not by the constant's own name.
     */
    public static final EditorDefinitions TASK_DELAY_MS = new EditorDefinitions(ServiceDefinition2.TASK_DELAY);
    public static final EditorDefinitions EDITOR_SOURCE_REPOSITORY = new EditorDefinitions(ServiceDefinition2.PLAYER_HOLDER);
    public static final EditorDefinitions THUMB_COLLECTOR_REGISTRY = new EditorDefinitions(ServiceDefinition2.THUMB_COLLECTOR_REGISTRY);
    public static final EditorDefinitions AUTO_SAVE_MODE = new EditorDefinitions(ServiceDefinition2.AUTO_SAVE_MODE);
    /**
     * Here too the names differ: EDITOR_VIDEO_SCALE_TYPE wraps FIT_SCREEN_HEIGHT and
     * EDITOR_BACK_DIALOG wraps EDITOR_POPUP_FACTORY.
     */
    public static final EditorDefinitions EDITOR_VIDEO_SCALE_TYPE = new EditorDefinitions(ServiceDefinition2.FIT_SCREEN_HEIGHT);
    public static final EditorDefinitions EDITOR_BACK_DIALOG = new EditorDefinitions(ServiceDefinition2.EDITOR_POPUP_FACTORY);
    public static final EditorDefinitions EDITOR_EFFECT_CONTROLLER = new EditorDefinitions(ServiceDefinition2.EDITOR_EFFECT_CONTROLLER);
    public static final EditorDefinitions INTEREST_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.INTEREST_VIEW_MODEL);
    public static final EditorDefinitions DRAFTS_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.DRAFTS_VIEW_MODEL);
    public static final EditorDefinitions VIDEO_TRIMMER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.VIDEO_TRIMMER_VIEW_MODEL);
    public static final EditorDefinitions EDITOR_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.EDITOR_VIEW_MODEL);
    public static final EditorDefinitions COVER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.COVER_VIEW_MODEL);
    public static final EditorDefinitions STICKER_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.STICKER_PANEL_VIEW_MODEL);

    /**
     * The second group follows the same rule. EDITOR_EVENTS wraps AUDIO_RECORDER, THEME_SETTINGS
     * wraps EXPORT_MENU_VIEW_MODEL and EFFECTS_CATALOG_FACTORY wraps DATE_FORMATTER, so look up
     * the wrapped member before changing a caller. The constants do not depend on one another, so
     * their order here does not affect what they return.
     */
    public static final EditorDefinitions SLIDE_SHOW_SOURCE_VIDEO_DURATION_MS = new EditorDefinitions(ServiceDefinition2.SLIDE_SHOW_DURATION);
    public static final EditorDefinitions MEDIA_SOURCE_PROVIDER = new EditorDefinitions(ServiceDefinition2.EDITOR_CONFIG);
    public static final EditorDefinitions THUMB_ANIMATION_VIEW = new EditorDefinitions(ServiceDefinition2.PLAYER_HOLDER_FACTORY);
    public static final EditorDefinitions DATE_FORMAT_PROVIDER = new EditorDefinitions(ServiceDefinition2.CONTEXT_HOLDER);
    public static final EditorDefinitions EXTENSION_MODE = new EditorDefinitions(ServiceDefinition2.EDITOR_MODE);
    public static final EditorDefinitions EDITOR_EVENTS = new EditorDefinitions(ServiceDefinition2.AUDIO_RECORDER);
    public static final EditorDefinitions DRAFT_OPTIONS_DIALOG = new EditorDefinitions(ServiceDefinition2.DRAFT_OPTIONS_POPUP);
    public static final EditorDefinitions EFFECTS_CATALOG_FACTORY = new EditorDefinitions(ServiceDefinition2.DATE_FORMATTER);
    public static final EditorDefinitions GIPHY_STICKER_LOADER = new EditorDefinitions(ServiceDefinition2.GIPHY_REPOSITORY);
    public static final EditorDefinitions GIPHY_CACHE = new EditorDefinitions(ServiceDefinition2.GIPHY_CONFIG);
    public static final EditorDefinitions CONTENT_REPOSITORY = new EditorDefinitions(ServiceDefinition2.VIDEO_SOURCE);
    public static final EditorDefinitions CONTENT_SOURCE = new EditorDefinitions(ServiceDefinition2.VIDEO_SOURCE_FACTORY);
    public static final EditorDefinitions SETTINGS_LOADER = new EditorDefinitions(ServiceDefinition2.EDITOR_PARAMS_PROVIDER);
    public static final EditorDefinitions TRIMMER_SESSION = new EditorDefinitions(ServiceDefinition2.TRIMMER_SESSION);
    public static final EditorDefinitions STYLE_SET = new EditorDefinitions(ServiceDefinition2.COLOR_FILTERS);
    public static final EditorDefinitions THEME_SETTINGS = new EditorDefinitions(ServiceDefinition2.EXPORT_MENU_VIEW_MODEL);
    public static final EditorDefinitions AUTO_CUT_VIEW_MODEL = new EditorDefinitions(ServiceDefinition2.AUTO_CUT_VIEW_MODEL);

    /**
     * The wrapped body is final and set once in the constructor, so a constant always forwards to
     * the same function for its whole lifetime.
     */
    private final Function2 body;

    /**
     * The constructor is private, so the only instances are the public constants declared above.
     */
    private EditorDefinitions(Function2 body) {
        // Declares an arity of two to Kotlin's Lambda base, matching Function2 and the two
        // arguments that invoke takes.
        super(2);
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Both arguments are forwarded unchanged and the body's result is returned as is. No cast
        // or null check happens here, so any type check on the scope or parameters is left to the
        // wrapped body.
        return body.invoke(scope, parameters);
    }
}
