package app.di4;

import text.overlay.TextColorPalette;

import app.cover.CoverViewModel;
import app.editor3.PlayerHolder;
import app.editor4.ThumbCollectorRegistry;
import app.haptics.ImageLoader;
import app.haptics.VibratorHelper;
import app.effects7.TimeFormatter;
import app.sticker.giphy.StickerRepository;
import app.sticker.ui.StickerViewModel;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import modulesupport.SingleDefinitions;

import org.koin.core.module.Module;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.reflect.KClass;
import app.editor.EditorViewModel;

/**
 * Minimal form of the first-commit KoinModuleLambda (in pending/: most of the editor's definitions it registers
 * build classes that stand nowhere yet). Variant 0 as it stands; the default variant registers, of the first commit's
 * declarations, those whose bodies are in the build: the image loader factory (ServiceDefinition 21), the
 * "taskDelayMs" long, the "minVideoSourceDuration" long (ServiceDefinition 4), the "giphyRating" string, the GIF sticker repository (ServiceDefinition 9, whose slot the first
 * commit registers under PlayerHolder's name: mended to the StickerRepository it makes), the editor's PlayerHolder
 * (ServiceDefinition2 12, registered under EditorSourceRepository's name: mended), the VibratorHelper (ServiceDefinition 18,
 * registered under EditorConfig's name: mended), the "galleryDurationFormatter" (ServiceDefinition 25), ThumbCollectorRegistry, the text editor's TextColorPalette (ServiceDefinition 14), and the
 * cover screen's and the sticker picker's view models, with Koin's names as the README's table says (Module's a/c/b are get_createdAtStart/getEagerInstances/
 * indexPrimaryType, HashUtils.define its single, BeanDefinition's sixth argument the empty secondary types).
 * ServiceDefinition2's other definitions (all but 24, EditorConfig, which CameraGraphModule binds) are registered too, and
 * MediaDefinitions' captions manager, audio extractor, auto-cut themes loader and effects loader.
 * The first-commit file replaces this one when it compiles.
 */
public final class KoinModuleLambda extends Lambda implements Function1 {
    /**
     * Built with id 1, so invoking INSTANCE always takes the default branch and declares the
     * module. The effect-to-id mapping runs only on instances constructed with id 0.
     */
    public static final KoinModuleLambda INSTANCE = new KoinModuleLambda(1);
    /**
     * Set once in the constructor and never changed. 0 selects the effect-id mapping; every other
     * value, negatives included, selects the module declarations.
     */
    public final int id;

    public KoinModuleLambda(int i) {
        // Arity 1 matches Function1: both variants take exactly one argument.
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                TransitionEffectProvider it = (TransitionEffectProvider) obj;
                // Throws when the effect is null, naming the parameter "effect" in the error.
                Intrinsics.checkNotNullParameter(it, "effect");
                // Returns the provider's id as is, with no caching or transformation, so the
                // result is whatever getId gives at call time.
                return it.getId();
            default:
                Module $this$module = (Module) obj;
                // "$this$module" is the receiver name of the module builder lambda. A null module
                // fails here before any definition is created.
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                Kind kind = Kind.Singleton;
                ReflectionFactory reflectionFactory = Reflection.factory;
                StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                AppDefinitions imageLoaderDef = AppDefinitions.IMAGE_LOADER;
                // kind2 is Kind.Factory: a new instance is built on every resolution, so nothing a
                // factory-built object holds is shared between two lookups.
                Kind kind2 = Kind.Factory;
                KClass kClass2 = reflectionFactory.getOrCreateKotlinClass(ImageLoader.class);
                // This factory is wrapped directly in a FactoryInstanceFactory and handed to b.
                // Others below go through s4_2.v instead; both forms are used only with kind2.
                BeanDefinition definition = new BeanDefinition(defaultQualifier, kClass2, null, imageLoaderDef, kind2, CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(definition));
                StringQualifier named = new StringQualifier("taskDelayMs");
                EditorDefinitions taskDelayMsDef = EditorDefinitions.TASK_DELAY_MS;
                KClass kClass3 = reflectionFactory.getOrCreateKotlinClass(Long.class);
                SingleInstanceFactory registration2 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass3, named, taskDelayMsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration2);
                }
                // The third Long definition. Without minVideoSourceDuration it would collide with
                // the other two Long keys.
                StringQualifier named3 = new StringQualifier("minVideoSourceDuration");
                AppDefinitions minVideoSourceDurationDef = AppDefinitions.MIN_VIDEO_SOURCE_DURATION;
                KClass kClass14 = reflectionFactory.getOrCreateKotlinClass(Long.class);
                SingleInstanceFactory registration11 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass14, named3, minVideoSourceDurationDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration11);
                }
                StringQualifier named7 = new StringQualifier("giphyRating");
                AppDefinitions giphyRatingDef = AppDefinitions.GIPHY_RATING;
                KClass kClass18 = reflectionFactory.getOrCreateKotlinClass(String.class);
                SingleInstanceFactory registration15 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass18, named7, giphyRatingDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration15);
                }
                AppDefinitions playerHolderDef = AppDefinitions.PLAYER_HOLDER;
                KClass kClass19 = reflectionFactory.getOrCreateKotlinClass(StickerRepository.class);
                SingleInstanceFactory registration16 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass19, null, playerHolderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration16);
                }
                AppDefinitions textColorPaletteDef = AppDefinitions.TEXT_COLOR_PALETTE;
                KClass kClass23 = reflectionFactory.getOrCreateKotlinClass(TextColorPalette.class);
                SingleInstanceFactory registration19 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass23, null, textColorPaletteDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration19);
                }
                EditorDefinitions editorSourceRepositoryDef = EditorDefinitions.EDITOR_SOURCE_REPOSITORY;
                KClass kClass49 = reflectionFactory.getOrCreateKotlinClass(PlayerHolder.class);
                SingleInstanceFactory registration37 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass49, null, editorSourceRepositoryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration37);
                }
                // ServiceDefinition 3, 11, 15, 19, 20 and 27 as the first commit registers them (kinds kept), each under the class
                // its body makes (the first commit's names for them, AutoCutController, EditorTimeline, EffectsCatalog, stand nowhere).
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.autocut.AutocutInteractor.class), null, AppDefinitions.AUTO_CUT_CONTROLLER, kind2, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor3.EditorStateHolder.class), null, AppDefinitions.EDITOR_TIMELINE, kind, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorDefaults.class), null, AppDefinitions.EFFECTS_CATALOG, kind, CollectionsKt.emptyList()), $this$module);
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.haptics.StorageLocator.class), null, AppDefinitions.STORAGE_LOCATOR, kind2, CollectionsKt.emptyList()), $this$module);
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(ui.blur.BlurImpl.class), null, AppDefinitions.BLUR_IMPL, kind2, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.effects7.AudioDurationSource.class), null, AppDefinitions.AUDIO_DURATION_SOURCE, kind, CollectionsKt.emptyList()), $this$module);
                // The editor's effects lists (ServiceDefinition 17), which the first commit registers under the SDK's
                // EffectProvider name; EditorViewModel and the trimmer read them as EditorEffects.
                AppDefinitions effectProviderDef = AppDefinitions.EFFECT_PROVIDER;
                SingleInstanceFactory registration22 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorEffects.class), null, effectProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration22);
                }
                AppDefinitions editorConfigDef = AppDefinitions.EDITOR_CONFIG;
                KClass kClass27 = reflectionFactory.getOrCreateKotlinClass(VibratorHelper.class);
                SingleInstanceFactory registration23 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass27, null, editorConfigDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration23);
                }
                // TimeFormatter is declared twice, as galleryDurationFormatter and
                // draftDurationFormatter. These two names are the only way to pick one, and an
                // unqualified TimeFormatter request finds neither.
                StringQualifier named8 = new StringQualifier("galleryDurationFormatter");
                AppDefinitions galleryDurationFormatterDef = AppDefinitions.GALLERY_DURATION_FORMATTER;
                KClass kClass33 = reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class);
                SingleInstanceFactory registration27 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass33, named8, galleryDurationFormatterDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration27);
                }
                EditorDefinitions thumbCollectorRegistryDef = EditorDefinitions.THUMB_COLLECTOR_REGISTRY;
                KClass kClass53 = reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class);
                SingleInstanceFactory registration41 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass53, null, thumbCollectorRegistryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration41);
                }
                // The editor's definitions whose ServiceDefinition2 bodies are built (1, 3, 5, 7, 26, 27), registered as the
                // first commit registers them: the auto-save mode and the "editorVideoScaleType" scale as factories, the
                // "editorBackDialog" popup and the effect controller as singles, the interest and drafts view models as factories.
                $this$module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.haptics.AutoSaveMode.class), null, EditorDefinitions.AUTO_SAVE_MODE, kind2, CollectionsKt.emptyList())));
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.effects.event.ScaleMode.class), new StringQualifier("editorVideoScaleType"), EditorDefinitions.EDITOR_VIDEO_SCALE_TYPE, kind2, CollectionsKt.emptyList()), $this$module);
                SingleInstanceFactory editorBackDialog = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.dialog.PopupFactory.class), new StringQualifier("editorBackDialog"), EditorDefinitions.EDITOR_BACK_DIALOG, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(editorBackDialog);
                }
                SingleInstanceFactory editorEffectController = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorEffectController.class), null, EditorDefinitions.EDITOR_EFFECT_CONTROLLER, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(editorEffectController);
                }
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(appearance.InterestViewModel.class), null, EditorDefinitions.INTEREST_VIEW_MODEL, kind2, CollectionsKt.emptyList()), $this$module);
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.drafts.DraftsViewModel.class), null, EditorDefinitions.DRAFTS_VIEW_MODEL, kind2, CollectionsKt.emptyList()), $this$module);
                // The trimmer's view model (ServiceDefinition2 21), a factory as the first commit registers it.
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.trimmer.VideoTrimmerViewModel.class), null, EditorDefinitions.VIDEO_TRIMMER_VIEW_MODEL, kind2, CollectionsKt.emptyList()), $this$module);
                // The editor's view model (ServiceDefinition2 22), a factory as the first commit registers it.
                EditorDefinitions editorViewModelDef = EditorDefinitions.EDITOR_VIEW_MODEL;
                KClass kClass58 = reflectionFactory.getOrCreateKotlinClass(EditorViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass58, null, editorViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                EditorDefinitions coverViewModelDef = EditorDefinitions.COVER_VIEW_MODEL;
                KClass kClass59 = reflectionFactory.getOrCreateKotlinClass(CoverViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass59, null, coverViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                EditorDefinitions stickerViewModelDef = EditorDefinitions.STICKER_VIEW_MODEL;
                KClass kClass60 = reflectionFactory.getOrCreateKotlinClass(StickerViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass60, null, stickerViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // Returns Unit to meet the Function1 contract. All the work of this branch is the
                // registration side effects on the module.
                // ServiceDefinition2's other definitions, registered as the first commit's module does (its names and
                // kinds), each under the class its body makes where the first commit names another (in brackets).
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(Long.class), new StringQualifier("slideShowSourceVideoDurationMs"), EditorDefinitions.SLIDE_SHOW_SOURCE_VIDEO_DURATION_MS, kind, CollectionsKt.emptyList()), $this$module);
                // [ThumbAnimationView]
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.effects6.PlayerHolderFactory.class), new StringQualifier("thumbAnimationView"), EditorDefinitions.THUMB_ANIMATION_VIEW, kind2, CollectionsKt.emptyList()), $this$module);
                // [DateFormatProvider]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.ContextHolder.class), null, EditorDefinitions.DATE_FORMAT_PROVIDER, kind, CollectionsKt.emptyList()), $this$module);
                // [ExtensionMode]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorMode.class), null, EditorDefinitions.EXTENSION_MODE, kind, CollectionsKt.emptyList()), $this$module);
                // [EditorEvents: the graph's EditorEvents is the session helper that CameraGraphModule binds]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.audio2.AudioRecorder.class), null, EditorDefinitions.EDITOR_EVENTS, kind, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.dialog.PopupFactory.class), new StringQualifier("draftOptionsDialog"), EditorDefinitions.DRAFT_OPTIONS_DIALOG, kind, CollectionsKt.emptyList()), $this$module);
                // [EffectsCatalogFactory]
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.editor4.DateFormatter.class), null, EditorDefinitions.EFFECTS_CATALOG_FACTORY, kind2, CollectionsKt.emptyList()), $this$module);
                // [GiphyStickerLoader]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.GiphyRepository.class), null, EditorDefinitions.GIPHY_STICKER_LOADER, kind, CollectionsKt.emptyList()), $this$module);
                // [GiphyCache]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.GiphyConfig.class), null, EditorDefinitions.GIPHY_CACHE, kind, CollectionsKt.emptyList()), $this$module);
                // [ContentRepository]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.video.VideoSource.class), null, EditorDefinitions.CONTENT_REPOSITORY, kind, CollectionsKt.emptyList()), $this$module);
                // [ContentSource]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.video.VideoSourceFactory.class), null, EditorDefinitions.CONTENT_SOURCE, kind, CollectionsKt.emptyList()), $this$module);
                // [SettingsLoader: the EditorParamsProvider, which the editor's view model takes as ThumbAspectProvider]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.effects.ThumbAspectProvider.class), null, EditorDefinitions.SETTINGS_LOADER, kind, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.trimmer.TrimmerSession.class), null, EditorDefinitions.TRIMMER_SESSION, kind, CollectionsKt.emptyList()), $this$module);
                // [StyleSet]
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.filters.ColorFilters.class), null, EditorDefinitions.STYLE_SET, kind, CollectionsKt.emptyList()), $this$module);
                // [ThemeSettings]
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.exportmenu.ExportMenuViewModel.class), null, EditorDefinitions.THEME_SETTINGS, kind2, CollectionsKt.emptyList()), $this$module);
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.autocut2.AutoCutViewModel.class), null, EditorDefinitions.AUTO_CUT_VIEW_MODEL, kind2, CollectionsKt.emptyList()), $this$module);
                // MediaDefinitions' singletons and its effects loader factory, as the first commit registers them (kind3 is
                // Kind.Singleton); the editor's effects (its EDITOR_EFFECTS) are registered above under EFFECT_PROVIDER.
                s4_2.v(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.effects7.EffectsLoader.class), null, MediaDefinitions.EFFECTS_LOADER, kind2, CollectionsKt.emptyList()), $this$module);
                MediaDefinitions captionsApiManagerDef = MediaDefinitions.CAPTIONS_API_MANAGER;
                Kind kind3 = Kind.Singleton;
                KClass kClass65 = reflectionFactory.getOrCreateKotlinClass(app.captions4.CaptionsApiManager.class);
                SingleInstanceFactory registration45 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass65, null, captionsApiManagerDef, kind3, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration45);
                }
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.media.trim.AudioExtractor.class), null, MediaDefinitions.AUDIO_EXTRACTOR, kind3, CollectionsKt.emptyList()), $this$module);
                SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, reflectionFactory.getOrCreateKotlinClass(app.autocut.AutoCutThemesLoader.class), null, MediaDefinitions.AUTO_CUT_THEMES_LOADER, kind3, CollectionsKt.emptyList()), $this$module);
                return Unit.INSTANCE;
        }
    }
}
