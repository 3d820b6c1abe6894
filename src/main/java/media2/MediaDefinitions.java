/*
 * Supplies the build functions for the media dependency definitions that MediaModule registers
 * with Koin. Each static instance carries an id, and invoke switches on that id to build one
 * object from the Scope and ParametersHolder it is handed. Most branches pull their collaborators
 * out of the scope by type, sometimes under a string qualifier, so the matching definitions must
 * be registered before any of these objects is requested. Ids 5 and 6 both pass through
 * createNavigator, which picks the navigator type by id again. The PreviewHandler singleton built
 * by id 2 is fetched by ids 3, 4 and 8, so those objects share one handler.
 */
package media2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import app.autocut.FeatureDurationConfigProvider;

import app.dialog.GalleryNavigator;
import app.dialog.MediaNavigator;

import app.effects7.MediaStoreLoader;
import app.effects7.MediaValidator;
import app.effects7.UriValidator;

import app.gallery.GalleryViewModel;
import app.gallery.GalleryViewModel2;

import app.haptics.VibratorHelper;

import app.media.source.MediaSourceLoader;

import app.preview.PreviewHandler;
import app.preview.PreviewViewModel;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import gallery.GalleryLauncher;
import gallery.MediaDatabaseHolder;
import gallery.MediaLoader;
import gallery.GalleryMediaLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import yg.Reflection;

/**
 * Extends Lambda and implements Function2 so one class can act as all nine two-argument definition
 * lambdas, told apart only by their id.
 */
public final class MediaDefinitions extends Lambda implements Function2 {
    /**
     * The constructor argument of each constant is the id matched in invoke, from 0 to 8. Id 8 has
     * no case of its own and is served by the default branch.
     */
    public static final MediaDefinitions MEDIA_SOURCE = new MediaDefinitions(0);
    public static final MediaDefinitions MEDIA_STORE_LOADER = new MediaDefinitions(1);
    public static final MediaDefinitions PREVIEW_HANDLER = new MediaDefinitions(2);
    public static final MediaDefinitions GALLERY_VIEW_MODEL = new MediaDefinitions(3);
    public static final MediaDefinitions GALLERY_VIEW_MODEL_2 = new MediaDefinitions(4);
    public static final MediaDefinitions MEDIA_DATA_PROVIDER = new MediaDefinitions(5);
    public static final MediaDefinitions OPEN_FROM_GALLERY_MEDIA_DATA_PROVIDER = new MediaDefinitions(6);
    public static final MediaDefinitions MEDIA_DATABASE_HOLDER = new MediaDefinitions(7);
    public static final MediaDefinitions PREVIEW_VIEW_MODEL = new MediaDefinitions(8);
    public final int id;

    /**
     * Lambda is given arity 2 to match the two arguments invoke receives.
     */
    public MediaDefinitions(int i) {
        super(2);
        this.id = i;
    }

    /**
     * Builds the navigator for the factory definitions. Id 5 yields a GalleryLauncher and every
     * other id a MediaNavigator, so id 6 from invoke lands in the default branch.
     */
    public final GalleryNavigator createNavigator(Scope scope, ParametersHolder parametersHolder) {
        switch (this.id) {
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
                // Reads parameter 0 as a Boolean. When it is null, the flag below keeps its
                // default of true, so GalleryLauncher(true) is built.
                Object parameter = parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(Boolean.class));
                Boolean bool = (Boolean) parameter;
	            boolean tempBoolean = true;
	            if (bool != null) {
		            tempBoolean = bool.booleanValue();
	            }
                return new GalleryLauncher(tempBoolean);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                MediaNavigator navigator = new MediaNavigator(3);
	            return navigator;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
		ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.id) {
            case 0:
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // static read of MediaLoader before the instance is built
	            Object imageProjection = MediaLoader.IMAGE_PROJECTION;
	            // The Application is resolved from the scope, and only its application context is
	            // passed to the loader.
	            Context applicationContext = ((Application) scope.get(Reflection.factory.getOrCreateKotlinClass(Application.class), null, null)).getApplicationContext();
	            Intrinsics.checkNotNullExpressionValue(applicationContext, "get<Application>().applicationContext");

	            StringQualifier stringQualifier = new StringQualifier("minVideoSourceDuration");
	            // The minimum video duration is a Long registered under the qualifier
	            // minVideoSourceDuration and is unboxed here. No default applies if it is absent.
	            long longValue = ((Number) scope.get(Reflection.factory.getOrCreateKotlinClass(Long.class), stringQualifier, null)).longValue();

	            MediaValidator mediaValidator = (MediaValidator) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaValidator.class), null, null);
	            return new MediaLoader(applicationContext, longValue, mediaValidator);
            case 1:
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // Resolves the GalleryMediaLoader singleton and hands it out as the
	            // MediaStoreLoader. Both types therefore lead to the same instance rather than to
	            // a second loader.
	            return (MediaStoreLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(GalleryMediaLoader.class), null, null);
            case 2:
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // Because this is registered as a singleton, the handler is built once and then
	            // shared by the view models below.
	            PreviewHandler previewHandler = new PreviewHandler();
	            return previewHandler;
            case 3:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            GalleryMediaLoader mediaSource = (GalleryMediaLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(GalleryMediaLoader.class), null, null);
	            PreviewHandler galleryPreviewHandler = (PreviewHandler) scope.get(Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null, null);
	            MediaValidator galleryValidator = (MediaValidator) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaValidator.class), null, null);
	            FeatureDurationConfigProvider autoCutConfig = (FeatureDurationConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(FeatureDurationConfigProvider.class), null, null);
	            StringQualifier stringQualifier2 = new StringQualifier("autoCutConfigured");
	            // The autoCutConfigured flag is unboxed straight into a primitive, so a null value
	            // here would throw NullPointerException.
	            boolean autoCutConfigured = (Boolean) scope.get(Reflection.factory.getOrCreateKotlinClass(Boolean.class), stringQualifier2, null);

	            GalleryViewModel galleryViewModel = new GalleryViewModel(mediaSource, galleryPreviewHandler, galleryValidator, autoCutConfig, autoCutConfigured);
	            return galleryViewModel;
            case 4:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // Unlike case 7, which resolves Context by type, this branch takes the Android
	            // context the Koin application was started with.
	            Context context = ModuleExtKt.androidContext(scope);
	            GalleryMediaLoader source = (GalleryMediaLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(GalleryMediaLoader.class), null, null);
	            MediaSourceLoader mediaDataSource = (MediaSourceLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaSourceLoader.class), null, null);

	            StringQualifier stringQualifier3 = new StringQualifier("imageDataValidator");
	            // Two UriValidator definitions share one type and are told apart only by the
	            // imageDataValidator and videoDataValidator qualifiers.
	            UriValidator imageValidator = (UriValidator) scope.get(Reflection.factory.getOrCreateKotlinClass(UriValidator.class), stringQualifier3, null);

	            StringQualifier stringQualifier4 = new StringQualifier("videoDataValidator");
	            UriValidator videoValidator = (UriValidator) scope.get(Reflection.factory.getOrCreateKotlinClass(UriValidator.class), stringQualifier4, null);

	            // The dispatcher is read from a static field rather than resolved from the scope.
	            CoroutineDispatcher dispatcher = Nh.P_2.a;
	            VibratorHelper vibratorHelper = (VibratorHelper) scope.get(Reflection.factory.getOrCreateKotlinClass(VibratorHelper.class), null, null);

	            PreviewHandler previewHandler2 = (PreviewHandler) scope.get(Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null, null);
	            GalleryViewModel2 galleryViewModel2 = new GalleryViewModel2(context, source, mediaDataSource, dispatcher, imageValidator, videoValidator, vibratorHelper, previewHandler2);
	            return galleryViewModel2;
            // Ids 5 and 6 defer to createNavigator, which tells them apart by id: 5 builds a
            // GalleryLauncher and 6 a MediaNavigator.
            case 5:
                return createNavigator(scope, parametersHolder);
            case 6:
                return createNavigator(scope, parametersHolder);
            case 7:
	            Intrinsics.checkNotNullParameter(scope, "$this$factory");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // A new MediaDatabaseHolder is built for every request, since this definition is
	            // registered as a factory.
	            Context holderContext = (Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
	            MediaDatabaseHolder mediaDatabaseHolder = new MediaDatabaseHolder(holderContext);
	            return mediaDatabaseHolder;
            // Covers id 8, PREVIEW_VIEW_MODEL, and also any id outside 0 to 8.
            default:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            MediaDatabaseHolder databaseHolder = (MediaDatabaseHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(MediaDatabaseHolder.class), null, null);
	            PreviewHandler previewHandler3 = (PreviewHandler) scope.get(Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null, null);
	            PreviewViewModel previewViewModel = new PreviewViewModel(databaseHolder, previewHandler3);
	            return previewViewModel;
        }
    }
}
