package app.di4;

import text.overlay.TextColorPalette;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;

import app.editor3.EditorConfig;
import app.editor3.GlideImageLoader;
import app.sticker.giphy.StickerApi;
import app.sticker.giphy.StickerApiProvider;
import app.sticker.giphy.StickerRepository;

import android.content.Context;
import app.haptics.VibratorHelper;
import app.effects7.TimeFormatter;
import app.util.time.DurationFormatter;
import org.koin.android.ext.koin.ModuleExtKt;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Minimal form of the first-commit ServiceDefinition (in pending/: its other cases build classes that stand nowhere
 * yet, such as AutocutInteractor, EditorStateHolder, EditorDefaults, MediaNavigator, StorageLocator): cases 4 (the
 * trimmer's minimum source length, "minVideoSourceDuration"), 18 (the gallery's VibratorHelper), 25 (its duration formatter), 14 (the text editor's colour palette), 8 (the
 * "giphyRating" string), 9 (the GIF sticker repository) and 21 (the image loader), copied as they stand with Koin's
 * names as the README's table says (ViewModelOwner is the Scope, FragmentHost the androidx Fragment, the parameters' get(i, clazz) elementAt); the other
 * cases throw. The first-commit file replaces this one when it compiles.
 */
// One instance per dependency definition; the index selects which object invoke builds.
public final class ServiceDefinition extends Lambda implements Function2 {
    public final int index;
    public static final ServiceDefinition dataSource = new ServiceDefinition(4);
    public static final ServiceDefinition surfaceProvider = new ServiceDefinition(8);
    public static final ServiceDefinition giphyStickerSource = new ServiceDefinition(9);
    public static final ServiceDefinition configLoader = new ServiceDefinition(18);
    public static final ServiceDefinition glideImageLoader = new ServiceDefinition(21);
    public static final ServiceDefinition textureSourceA = new ServiceDefinition(25);
    public static final ServiceDefinition diskCache = new ServiceDefinition(14);

    /**
     * Passes 2, matching the two arguments invoke takes.
     */
    public ServiceDefinition(int i) {
        super(2);
        this.index = i;
    }

    /**
     * obj is the scope the definition resolves from and obj2 holds its call parameters. Every
     * branch throws on a null scope or null parameters before it builds anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 4:
                Scope single4 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Returns one EditorConfig field rather than a new object. A config change reaches
                // this definition only through that field.
                return ((EditorConfig) single4.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null)).trimmerMinSourceVideoDurationMs;
            case 8:
                Scope single5 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Exposes EditorConfig.giphyRating on its own.
                return ((EditorConfig) single5.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null)).giphyRating;
            case 9:
                Scope single6 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The null check below fails with an exception if stickerApi yields null, instead
                // of passing null into StickerRepository.
                Object value = ((StickerApiProvider) single6.get(Reflection.factory.getOrCreateKotlinClass(StickerApiProvider.class), null, null)).stickerApi.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-giphyStickerApi>(...)");
                StickerApi stickerApi = (StickerApi) value;
                StringQualifier qualifier = new StringQualifier("giphyRating");
                // The qualifier name must match the one the String was registered under, or this
                // lookup fails.
                String param1 = (String) single6.get(Reflection.factory.getOrCreateKotlinClass(String.class), qualifier, null);
                return new StickerRepository(stickerApi, param1);
            case 14:
                Scope single10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new TextColorPalette();
            case 18:
                Scope single14 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                Context context2 = ModuleExtKt.androidContext(single14);
                return new VibratorHelper(context2);
            case 21:
                Scope factory5 = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
                // The loader is bound to whichever host was passed as the first parameter.
                Object param0 = params.elementAt(0, Reflection.factory.getOrCreateKotlinClass(Object.class));
                // The checks run in the order FragmentHost, View, Context. An argument matching
                // more than one type takes the first branch that matches.
                if (param0 instanceof Fragment) {
                    return new GlideImageLoader((Context) null, (View) null, (Fragment) param0, 3);
                }
                if (param0 instanceof View) {
                    return new GlideImageLoader((Context) null, (View) param0, (Fragment) null, 5);
                }
                if (param0 instanceof Context) {
                    return new GlideImageLoader((Context) param0, (View) null, (Fragment) null, 6);
                }
                // Reached for any other type. It is also reached for null, because instanceof is
                // false for null.
                throw new IllegalArgumentException("Illegal source for GlideImageLoader");
            case 25:
                return createSource((Scope) obj, (ParametersHolder) obj2);
            default:
                throw new IllegalStateException("ServiceDefinition " + this.index + " is not in the build");
        }
    }

    /**
     * Called for index 25 (the gallery's duration formatter).
     */
    public final TimeFormatter createSource(Scope viewModelOwner, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DurationFormatter(4);
    }
}
