/*
 * Registers the nine media definitions in a Koin module. invoke receives the module and adds one
 * BeanDefinition per MediaDefinitions constant, each pairing a bound type with that constant as
 * its build lambda. The first three are singletons whose instance factories join the eager list
 * when the module is created at start, and the other six are factories. GalleryNavigator is
 * registered twice, under different string qualifiers.
 */
package media2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.reflect.KClass;

import org.koin.core.module.Module;

import org.koin.core.qualifier.StringQualifier;

import app.dialog.GalleryNavigator;

import app.effects7.MediaStoreLoader;

import app.gallery.GalleryViewModel;
import app.gallery.GalleryViewModel2;

import app.preview.PreviewHandler;
import app.preview.PreviewViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

import gallery.MediaDatabaseHolder;
import gallery.GalleryMediaLoader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.ReflectionFactory;

public final class MediaModule extends Lambda implements Function1 {
	public static final MediaModule INSTANCE = new MediaModule(1);

	/**
	 * Lambda receives the arity given, 1 for INSTANCE, which matches the single module argument of
	 * invoke.
	 */
	public MediaModule(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj) {
		Module module = (Module) obj;
		Intrinsics.checkNotNullParameter(module, "$this$module");
		MediaDefinitions mediaDefinitions1 = MediaDefinitions.MEDIA_SOURCE;
		Kind kind = Kind.Singleton;
		ReflectionFactory reflectionFactory = Reflection.factory;
		KClass kClass = reflectionFactory.getOrCreateKotlinClass(GalleryMediaLoader.class);
		// This one qualifier fills the first BeanDefinition slot for all nine definitions.
		StringQualifier stringQualifier = Ii.a_2.c;
		// Each definition lists no secondary types, so it is found only under the class named in
		// it.
		SingleInstanceFactory mediaSourceFactory = s2.b_2.f(new BeanDefinition(
				stringQualifier, kClass, null, mediaDefinitions1, kind, CollectionsKt.emptyList()), module);
		// The created-at-start flag is read once and applied to all three singletons, so each is
		// built when the module starts rather than on first request.
		boolean createdAtStart = module.get_createdAtStart();
		if (createdAtStart) {
			module.getEagerInstances().add(mediaSourceFactory);
		}
		// Its build lambda returns the GalleryMediaLoader singleton, so this entry adds a second
		// lookup type, not a second object.
		MediaDefinitions mediaDefinitions2 = MediaDefinitions.MEDIA_STORE_LOADER;
		SingleInstanceFactory mediaStoreLoaderFactory = s2.b_2.f(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(MediaStoreLoader.class), null,
				mediaDefinitions2, kind, CollectionsKt.emptyList()), module);
		if (createdAtStart) {
			module.getEagerInstances().add(mediaStoreLoaderFactory);
		}
		MediaDefinitions mediaDefinitions3 = MediaDefinitions.PREVIEW_HANDLER;
		SingleInstanceFactory previewHandlerFactory = s2.b_2.f(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(PreviewHandler.class), null,
				mediaDefinitions3, kind, CollectionsKt.emptyList()), module);
		if (createdAtStart) {
			module.getEagerInstances().add(previewHandlerFactory);
		}
		MediaDefinitions mediaDefinitions4 = MediaDefinitions.GALLERY_VIEW_MODEL;
		// Every definition from here on uses Factory kind, so each request builds a new object and
		// none is added to the eager list.
		Kind kind2 = Kind.Factory;
		s4_2.v(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(GalleryViewModel.class), null,
				mediaDefinitions4, kind2, CollectionsKt.emptyList()), module);
		MediaDefinitions mediaDefinitions5 = MediaDefinitions.GALLERY_VIEW_MODEL_2;
		BeanDefinition beanDefinition = new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(GalleryViewModel2.class), null,
				mediaDefinitions5, kind2, CollectionsKt.emptyList());
		// Unlike the others, GalleryViewModel2 and the mediaDataProvider navigator are indexed
		// here directly through a FactoryInstanceFactory.
		module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
		// Both GalleryNavigator entries share one type, so callers pick between them with the
		// qualifiers mediaDataProvider and openFromGalleryMediaDataProvider.
		StringQualifier stringQualifier2 = new StringQualifier("mediaDataProvider");
		MediaDefinitions mediaDefinitions6 = MediaDefinitions.MEDIA_DATA_PROVIDER;
		BeanDefinition beanDefinition2 = new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), stringQualifier2,
				mediaDefinitions6, kind2, CollectionsKt.emptyList());
		module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
		StringQualifier stringQualifier3 = new StringQualifier("openFromGalleryMediaDataProvider");
		MediaDefinitions mediaDefinitions7 = MediaDefinitions.OPEN_FROM_GALLERY_MEDIA_DATA_PROVIDER;
		s4_2.v(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class), stringQualifier3,
				mediaDefinitions7, kind2, CollectionsKt.emptyList()), module);
		MediaDefinitions mediaDefinitions8 = MediaDefinitions.MEDIA_DATABASE_HOLDER;
		s4_2.v(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(MediaDatabaseHolder.class), null,
				mediaDefinitions8, kind2, CollectionsKt.emptyList()), module);
		MediaDefinitions mediaDefinitions9 = MediaDefinitions.PREVIEW_VIEW_MODEL;
		s4_2.v(new BeanDefinition(
				stringQualifier, reflectionFactory.getOrCreateKotlinClass(PreviewViewModel.class), null,
				mediaDefinitions9, kind2, CollectionsKt.emptyList()), module);
		// Returns Unit because the module body lambda produces no value.
		return Unit.INSTANCE;
	}
}
