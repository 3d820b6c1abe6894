/*
 * Gives named Function2 definition bodies that forward to the bodies held in ServiceDefinition's
 * static fields. Each constant wraps the value its field has when this class initialises. Invoking
 * a constant passes the scope and parameters through unchanged and returns whatever the wrapped
 * body returns, with no casts or checks of its own. The private constructor makes these thirty
 * constants the only instances.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The definition bodies that KoinModuleLambda registers under AppDefinitions' names (nowhere in the first commit;
 * written from that caller): ServiceDefinition's, which the module registers in the order of ServiceDefinition's
 * indices (its singles and factories match one for one: LOADING_SCREEN_CONTROLLER is its 10, IMAGE_LOADER its 21,
 * RESETTABLE its 0 … AUDIO_EQUALIZER its 29). Each constant hands the scope and parameters on to its body.
 */
public final class AppDefinitions extends Lambda implements Function2 {
    /**
     * A constant's name need not match the field it wraps; what it builds is decided by that
     * field's body alone.
     */
    public static final AppDefinitions IMAGE_LOADER = new AppDefinitions(ServiceDefinition.glideImageLoader);
    public static final AppDefinitions GIPHY_RATING = new AppDefinitions(ServiceDefinition.surfaceProvider);
    public static final AppDefinitions MIN_VIDEO_SOURCE_DURATION = new AppDefinitions(ServiceDefinition.dataSource);
    public static final AppDefinitions EDITOR_CONFIG = new AppDefinitions(ServiceDefinition.configLoader);
    public static final AppDefinitions GALLERY_DURATION_FORMATTER = new AppDefinitions(ServiceDefinition.textureSourceA);
    public static final AppDefinitions PLAYER_HOLDER = new AppDefinitions(ServiceDefinition.giphyStickerSource);
    public static final AppDefinitions TEXT_COLOR_PALETTE = new AppDefinitions(ServiceDefinition.diskCache);
    public static final AppDefinitions EFFECT_PROVIDER = new AppDefinitions(ServiceDefinition.effectsListProvider);
    public static final AppDefinitions AUTO_CUT_CONTROLLER = new AppDefinitions(ServiceDefinition.presenterFactory);
    public static final AppDefinitions EDITOR_TIMELINE = new AppDefinitions(ServiceDefinition.stateHolder);
    public static final AppDefinitions EFFECTS_CATALOG = new AppDefinitions(ServiceDefinition.effectsCatalog);
    public static final AppDefinitions STORAGE_LOCATOR = new AppDefinitions(ServiceDefinition.effectsController);
    public static final AppDefinitions BLUR_IMPL = new AppDefinitions(ServiceDefinition.blurProcessor);
    public static final AppDefinitions AUDIO_DURATION_SOURCE = new AppDefinitions(ServiceDefinition.audioDurationSource);

    /**
     * These sixteen wrap their fields exactly as the fourteen above do; declaration order only
     * sets the order in which the fields are read during class initialisation.
     */
    public static final AppDefinitions LOADING_SCREEN_CONTROLLER = new AppDefinitions(ServiceDefinition.analyticsStore);
    public static final AppDefinitions RESETTABLE = new AppDefinitions(ServiceDefinition.singleConfig);
    public static final AppDefinitions CANCEL_ACTION = new AppDefinitions(ServiceDefinition.cancellable);
    public static final AppDefinitions MEDIA_SOURCE_FACTORY = new AppDefinitions(ServiceDefinition.settingsProvider);
    public static final AppDefinitions MUSIC_TRACK_PROVIDER = new AppDefinitions(ServiceDefinition.mediaPolicyTwo);
    public static final AppDefinitions MEDIA_DATA_PROVIDER = new AppDefinitions(ServiceDefinition.mediaPolicyZero);
    public static final AppDefinitions OPEN_FROM_GALLERY_MEDIA_DATA_PROVIDER = new AppDefinitions(ServiceDefinition.mediaPolicyOne);
    public static final AppDefinitions GALLERY_NAVIGATOR = new AppDefinitions(ServiceDefinition.networkClient);
    public static final AppDefinitions SYSTEM_FONT_LOADER = new AppDefinitions(ServiceDefinition.inMemoryCache);
    public static final AppDefinitions RECORD_RANGE_CALCULATOR = new AppDefinitions(ServiceDefinition.transitionCatalog);
    public static final AppDefinitions EDITOR_SESSION_HOLDER = new AppDefinitions(ServiceDefinition.bannerRepository);
    public static final AppDefinitions ALERT_DIALOG_HELPER = new AppDefinitions(ServiceDefinition.sessionStore);
    public static final AppDefinitions MUSIC_PLAYBACK_PARAMS = new AppDefinitions(ServiceDefinition.licenseChecker);
    public static final AppDefinitions DRAFT_DURATION_FORMATTER = new AppDefinitions(ServiceDefinition.textureSourceB);
    public static final AppDefinitions COMPARATOR = new AppDefinitions(ServiceDefinition.timerProvider);
    public static final AppDefinitions AUDIO_EQUALIZER = new AppDefinitions(ServiceDefinition.stickerRepository);

    /**
     * Captured once, so later reassigning the ServiceDefinition field does not change what this
     * constant runs. A field still null when this class initialises leaves body null, and invoke
     * then throws NullPointerException.
     */
    private final Function2 body;

    /**
     * super(2) records the arity as two, matching invoke.
     */
    private AppDefinitions(Function2 body) {
        super(2);
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Forwards the arguments in the same order and returns the result unchanged, so any
        // exception from the body reaches the caller.
        return body.invoke(scope, parameters);
    }
}
