package app.chat.nav;

import android.content.Context;

import app.di2.EffectsModule;
import app.effects.model.VideoEffectDescriptor;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first-commit AppInitializer (in pending/: its mode 3 loads modules that are nowhere and declares
 * the context through Koin's internals) for mode 0, the navigation controller saver's restore step (the controller that
 * CloseableUtils.getNavigationController makes, its state restored; ObjectFactoryLambda is the save step), mode 1, the goals card's toast of a tapped goal's value (LiveGoalsCard), mode 2 (an effect descriptor's name, ServiceDefinition 17's sort key) and mode 3, the video SDK's Koin start that MediaCodecHelper.startKoin hands
 * the KoinApplication to: the Android context's module (modes 4 and 5, as Koin's androidContext declares it), then
 * the SDK's modules with overriding allowed. Of the ten modules the first commit loads (AppModuleDefinition,
 * ExportModule, DiModule, mediamodule.MediaModule, EffectsModule, NetworkModule, KoinModuleLambda,
 * AppDependencyModule, media.MediaModule, CoreModule) those in the build are listed in modules() (AppModuleDefinition
 * in its minimal form, ExportModule, EffectsModule and DiModule in their minimal forms, AppDependencyModule, KoinModuleLambda); media2.MediaModule
 * (the gallery and preview bindings) stands for one of the two MediaModules that are nowhere. app.di3.MediaModule (the audio browser's bindings, in
 * media.MediaModule's place) is listed, with app.di3.AudioBrowserGraphModule, the bindings its definitions ask and no built module makes. app.di.CameraGraphModule holds the camera screen's bindings that
 * no built module makes. The first-commit
 * file replaces this one when it compiles.
 */
public final class AppInitializer extends Lambda implements Function1 {
    public final Context context;

    public final int mode;

    public AppInitializer(Context context, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                android.os.Bundle it = (android.os.Bundle) value;
                androidx.navigation.NavHostController ref = app.profile.ui.CloseableUtils.getNavigationController(this.context);
                ref.restoreState(it);
                return ref;
            }

            case 1: {
                Number reportId = (Number) value;
                // The report id fills the format argument of the string resource; the trailing 0
                // is Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(this.context, (CharSequence) this.context.getString(
                    2132018400, new Object[]{reportId.intValue()}), 0).show();
                return Unit.INSTANCE;
            }

            case 2: {
                VideoEffectDescriptor effect = (VideoEffectDescriptor) value;
                Intrinsics.checkNotNullParameter(effect, "effect");
                String name = this.context.getString(effect.getNameRes());
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(effect.nameRes)");
                return name;
            }

            case 3: {
                KoinApplication $this$startKoin = (KoinApplication) value;
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                KoinExtKt.androidContext($this$startKoin, this.context);
                $this$startKoin.allowOverride(true);
                $this$startKoin.modules(modules());
                return Unit.INSTANCE;
            }

            default:
                throw new IllegalStateException("AppInitializer mode " + this.mode + " is not in the build");
        }
    }

    /** The SDK's modules in the first commit's order, each a module body invoked on a new Module. */
    public static List<org.koin.core.module.Module> modules() {
        List<org.koin.core.module.Module> modules = new ArrayList<>();
        app.di.modules.AppModuleDefinition.INSTANCE.invoke(add(modules));
        app.export.di.ExportModule.INSTANCE.invoke(add(modules));
        app.di5.DiModule.INSTANCE.invoke(add(modules));
        EffectsModule.INSTANCE.invoke(add(modules));
        app.di4.KoinModuleLambda.INSTANCE.invoke(add(modules));
        media2.MediaModule.INSTANCE.invoke(add(modules));
        app.di.AppDependencyModule.INSTANCE.invoke(add(modules));
        app.di3.MediaModule.INSTANCE.invoke(add(modules));
        modules.add(app.di.CameraGraphModuleKt.getCameraGraphModule());
        modules.add(app.di4.EditorGraphModuleKt.getEditorGraphModule());
        modules.add(app.di3.AudioBrowserGraphModuleKt.getAudioBrowserGraphModule());
        return modules;
    }

    private static org.koin.core.module.Module add(List<org.koin.core.module.Module> modules) {
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        modules.add(module);
        return module;
    }
}
