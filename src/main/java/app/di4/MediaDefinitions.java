package app.di4;

import android.content.Context;

import app.autocut.AutoCutThemesLoader;
import app.autocut.data.AutoCutRepository;
import app.autocut.data.AutoCutThemeRepository;
import app.captions4.CaptionsApiManager;
import app.di.NetworkAvailabilityInterceptor;
import app.editor3.EditorEvents;
import app.editor4.EditorEffectController;
import app.effects7.EffectsLoader;
import app.effects7.UriHelper;
import app.media.trim.AudioExtractor;
import app.media.trim.FfmpegRunner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * The definition bodies that KoinModuleLambda registers under MediaDefinitions' names (nowhere in the first commit;
 * written from that caller, each making the class it is registered under, from the graph): the effects loader over
 * the context and the graph's UriHelper, the captions server's manager over the "networkAvailabilityInterceptor", the
 * audio extractor over the graph's FFmpeg runner, the editor's auto-cut themes loader over the graph's effect
 * controller, session, auto-cut repository and themes repository, and the editor's effects (ServiceDefinition 17's
 * body); VIDEO_ITEM_ARGS and MEDIA_STORE_LOADER hand on to the bodies that AppModuleDefinition (EditorDefinition's
 * videoItemArgs) and media2's module register under the same classes. EFFECT_RENDERER and CAPTIONS_REPOSITORY have
 * none: their classes stand nowhere and no caller shows what they made (KoinModuleLambda's two registrations are left).
 */
public final class MediaDefinitions extends Lambda implements Function2 {
    public static final MediaDefinitions EFFECTS_LOADER = new MediaDefinitions(0);
    public static final MediaDefinitions VIDEO_ITEM_ARGS = new MediaDefinitions(2);
    public static final MediaDefinitions MEDIA_STORE_LOADER = new MediaDefinitions(3);
    public static final MediaDefinitions CAPTIONS_API_MANAGER = new MediaDefinitions(4);
    public static final MediaDefinitions AUDIO_EXTRACTOR = new MediaDefinitions(6);
    public static final MediaDefinitions EDITOR_EFFECTS = new MediaDefinitions(7);
    public static final MediaDefinitions AUTO_CUT_THEMES_LOADER = new MediaDefinitions(8);

    public final int id;

    private MediaDefinitions(int id) {
        super(2);
        this.id = id;
    }

    private static Object get(Scope scope, Class<?> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public Object invoke(Object obj, Object parameters) {
        Scope scope = (Scope) obj;
        switch (id) {
            case 0:
                return new EffectsLoader((Context) ModuleExtKt.androidContext(scope), (UriHelper) get(scope, UriHelper.class));
            case 2:
                return app.di.modules.EditorDefinition.videoItemArgs.invoke(scope, parameters);
            case 3:
                return media2.MediaDefinitions.MEDIA_STORE_LOADER.invoke(scope, parameters);
            case 4:
                return new CaptionsApiManager((NetworkAvailabilityInterceptor) scope.get(
                        Reflection.getOrCreateKotlinClass(NetworkAvailabilityInterceptor.class), new StringQualifier("networkAvailabilityInterceptor"), null));
            case 6:
                return new AudioExtractor((FfmpegRunner) get(scope, FfmpegRunner.class));
            case 7:
                return ServiceDefinition.effectsListProvider.invoke(scope, parameters);
            default:
                return new AutoCutThemesLoader((EditorEffectController) get(scope, EditorEffectController.class), (EditorEvents) get(scope, EditorEvents.class),
                        (AutoCutRepository) get(scope, AutoCutRepository.class), (AutoCutThemeRepository) get(scope, AutoCutThemeRepository.class));
        }
    }
}
