package media2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import Ji.Scope;

import app.autocut.AutoCutConfig;

import app.dialog.GalleryNavigator;
import app.dialog.MediaNavigator;

import app.effects7.MediaStoreLoader;
import app.effects7.MediaValidator;
import app.effects7.UriValidator;

import app.gallery.GalleryViewModel;
import app.gallery.GalleryViewModel2;

import app.haptics.VibratorHelper;

import app.media.source.MediaDataSource;

import app.preview.PreviewHandler;
import app.preview.PreviewViewModel;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import gallery.GalleryLauncher;
import gallery.MediaDatabaseHolder;
import gallery.MediaLoader;
import gallery.MediaSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import yg.Reflection;

/**
 * One Function2 per dependency definition. The id picks what invoke builds from the scope and
 * parameters, so each constant's id must match its case below.
 */
public final class MediaDefinitions extends Lambda implements Function2 {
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

    public MediaDefinitions(int i) {
        super(2);
        this.id = i;
    }

    /**
     * Serves ids 5 and 6. Only id 5 reads a parameter; id 6 and any other id fall to the default
     * branch.
     */
    public final GalleryNavigator createNavigator(Scope scope, ParametersHolder parametersHolder) {
        switch (this.id) {
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
                // Parameter 0 is read as a Boolean. A null value falls back to true.
                Object parameter = parametersHolder.a(0, Reflection.factory.getOrCreateKotlinClass(Boolean.class));
                Boolean bool = (Boolean) parameter;
	            boolean tempBoolean = true;
	            if (bool != null) {
		            tempBoolean = bool.booleanValue();
	            }
                return new GalleryLauncher(tempBoolean);
            default:
                // Id 6 ends here and ignores its parameters, always yielding MediaNavigator(3).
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
	            // These strings are only the names reported when an argument is null.
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            // static read of MediaLoader before the instance is built
	            Object imageProjection = MediaLoader.IMAGE_PROJECTION;
	            Context applicationContext = ((Application) scope.a(null, Reflection.factory.getOrCreateKotlinClass(Application.class), null)).getApplicationContext();
	            Intrinsics.checkNotNullExpressionValue(applicationContext, "get<Application>().applicationContext");

	            // Long bound under the qualifier minVideoSourceDuration. The Number cast fails if
	            // another type is bound there.
	            StringQualifier stringQualifier = new StringQualifier("minVideoSourceDuration");
	            long longValue = ((Number) scope.a(null, Reflection.factory.getOrCreateKotlinClass(Long.class), stringQualifier)).longValue();

	            MediaValidator mediaValidator = (MediaValidator) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaValidator.class), null);
	            return new MediaLoader(applicationContext, longValue, mediaValidator);
            // Id 1 builds nothing new. It fetches the MediaSource binding and casts it, so that
            // object must also be a MediaStoreLoader or the cast throws ClassCastException.
            case 1:
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            return (MediaStoreLoader) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaSource.class), null);
            case 2:
	            Intrinsics.checkNotNullParameter(scope, "$this$single");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            PreviewHandler previewHandler = new PreviewHandler();
	            return previewHandler;
            case 3:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            MediaSource mediaSource = (MediaSource) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaSource.class), null);
	            PreviewHandler galleryPreviewHandler = (PreviewHandler) scope.a(null, Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null);
	            MediaValidator galleryValidator = (MediaValidator) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaValidator.class), null);
	            AutoCutConfig autoCutConfig = (AutoCutConfig) scope.a(null, Reflection.factory.getOrCreateKotlinClass(AutoCutConfig.class), null);
	            StringQualifier stringQualifier2 = new StringQualifier("autoCutConfigured");
	            // Auto-unboxing: the binding under autoCutConfigured must be a non-null Boolean.
	            boolean autoCutConfigured = (Boolean) scope.a(null, Reflection.factory.getOrCreateKotlinClass(Boolean.class), stringQualifier2);

	            GalleryViewModel galleryViewModel = new GalleryViewModel(mediaSource, galleryPreviewHandler, galleryValidator, autoCutConfig, autoCutConfigured);
	            return galleryViewModel;
            case 4:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            Context context = s.b_2.p(scope);
	            MediaSource source = (MediaSource) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaSource.class), null);
	            MediaDataSource mediaDataSource = (MediaDataSource) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaDataSource.class), null);

	            StringQualifier stringQualifier3 = new StringQualifier("imageDataValidator");
	            // The two UriValidator bindings differ only by qualifier. Swapping the names swaps
	            // the image and video checks.
	            UriValidator imageValidator = (UriValidator) scope.a(null, Reflection.factory.getOrCreateKotlinClass(UriValidator.class), stringQualifier3);

	            StringQualifier stringQualifier4 = new StringQualifier("videoDataValidator");
	            UriValidator videoValidator = (UriValidator) scope.a(null, Reflection.factory.getOrCreateKotlinClass(UriValidator.class), stringQualifier4);

	            // The dispatcher is a static field, not resolved from the scope.
	            Th.f_2 dispatcher = Nh.P_2.a;
	            VibratorHelper vibratorHelper = (VibratorHelper) scope.a(null, Reflection.factory.getOrCreateKotlinClass(VibratorHelper.class), null);

	            PreviewHandler previewHandler2 = (PreviewHandler) scope.a(null, Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null);
	            GalleryViewModel2 galleryViewModel2 = new GalleryViewModel2(context, source, mediaDataSource, dispatcher, imageValidator, videoValidator, vibratorHelper, previewHandler2);
	            return galleryViewModel2;
            case 5:
                return createNavigator(scope, parametersHolder);
            case 6:
                return createNavigator(scope, parametersHolder);
            case 7:
	            // PREVIEW_VIEW_MODEL resolves this holder, so changing its type breaks id 8.
	            Intrinsics.checkNotNullParameter(scope, "$this$factory");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            Context holderContext = (Context) scope.a(null, Reflection.factory.getOrCreateKotlinClass(Context.class), null);
	            MediaDatabaseHolder mediaDatabaseHolder = new MediaDatabaseHolder(holderContext);
	            return mediaDatabaseHolder;
            // Id 8 and any unlisted id build PreviewViewModel.
            default:
	            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
	            Intrinsics.checkNotNullParameter(parametersHolder, "it");
	            MediaDatabaseHolder databaseHolder = (MediaDatabaseHolder) scope.a(null, Reflection.factory.getOrCreateKotlinClass(MediaDatabaseHolder.class), null);
	            PreviewHandler previewHandler3 = (PreviewHandler) scope.a(null, Reflection.factory.getOrCreateKotlinClass(PreviewHandler.class), null);
	            PreviewViewModel previewViewModel = new PreviewViewModel(databaseHolder, previewHandler3);
	            return previewViewModel;
        }
    }
}
