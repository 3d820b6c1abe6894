/*
 * Builds an editor Koin module and, under a second variant, maps a transition effect to its id;
 * the int passed to the constructor picks the branch in invoke, and INSTANCE takes the module
 * branch. Each module entry sits in the root scope and pairs a KClass from Reflection.factory, an
 * optional StringQualifier and a constant from AppDefinitions, EditorDefinitions or
 * MediaDefinitions that is passed as the definition body. Singleton entries go through
 * SingleDefinitions.registerSingle and join the module's eager set only when get_createdAtStart is
 * true. Factory entries are indexed directly or handed to s4_2.v, and none of them joins the eager
 * set.
 */
package app.di4;

import app.editor.EditorViewModel;
import app.haptics.AutoSaveMode;
import app.editor3.EditorConfig;
import app.haptics.ImageLoader;
import app.haptics.StorageLocator;
import app.dialog.GalleryNavigator;
import app.trimmer.TrimmerSession;
import app.trimmer.VideoTrimmerViewModel;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.Comparator;

import app.editor3.EditorEvents;
import app.editor3.EditorSessionHolder;
import app.mediasource.MediaSourceProvider;
import app.editor3.PlayerHolder;

import app.editor4.EditorEffectController;
import app.editor4.EditorEffects;
import app.editor4.ThumbCollectorRegistry;

import kotlin.jvm.functions.Function1;

import app.autocut2.AutoCutViewModel;

import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import app.effects7.TimeFormatter;
import app.effects7.Resettable;
import app.effects7.MediaStoreLoader;
import app.effects7.VideoItemArgs;
import app.effects7.AudioDurationSource;
import app.effects7.EffectsLoader;

import app.loading.LoadingScreenController;
import app.drafts.DraftsViewModel;
import app.autocut.AutoCutThemesLoader;
import app.captions4.CaptionsApiManager;
import app.media.trim.AudioEqualizer;
import app.media.trim.AudioExtractor;
import app.sticker.ui.StickerViewModel;
import app.dialog.PopupFactory;
import app.home.dialogs.AlertDialogHelper;
import media.MusicPlaybackParams;
import app.effects.event.ScaleMode;
import app.cover.CoverViewModel;
import ui.blur.BlurImpl;
import appearance.InterestViewModel;
import text.overlay.SystemFontLoader;
import text.overlay.TextColorPalette;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import modulesupport.SingleDefinitions;
import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.reflect.KClass;

// Koin's names as the README's table says (HashUtils.define is its single; the module's a/c/b are
// get_createdAtStart/getEagerInstances/indexPrimaryType; BeanDefinition's sixth argument the empty secondary types).
// Where a definition's body makes another class than the one it is registered under, the registration names the class
// made (kClass5, 11-27, 38-63: AppDefinitions/EditorDefinitions are ServiceDefinition's/ServiceDefinition2's bodies in order).
// MediaDefinitions' EFFECT_RENDERER and CAPTIONS_REPOSITORY are not registered: their classes stand nowhere.
/**
 * Shared lambda: variant 0 maps a transition effect to its id, any other variant
 * declares the editor's Koin definitions on the given module.
 */
public final class KoinModuleLambda extends Lambda implements Function1 {
    /**
     * Built with id 1, which is not 0, so invoking this shared instance fills a module; the
     * effect-to-id mapping needs a separate instance constructed with 0.
     */
    public static final KoinModuleLambda INSTANCE = new KoinModuleLambda(1);
    /**
     * Branch selector read on every invoke: 0 returns a transition effect's id, and every other
     * value, negatives included, runs the module registrations.
     */
    public final int id;

    /**
     * Takes only the variant, so both behaviours share one Function1 entry point and one class.
     */
    public KoinModuleLambda(int i) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument, matching
        // Function1 and the single obj parameter of invoke.
        super(1);
        this.id = i;
    }

    /**
     * The argument's expected type depends on id. A non-null object of the other type fails with
     * ClassCastException at the cast, before the null check runs; null passes the cast and is
     * stopped by the check instead.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Variant 0 only reads from the effect and changes no state, so it can be called any
            // number of times.
            case 0:
                TransitionEffectProvider it = (TransitionEffectProvider) obj;
                // Fails fast on a null effect, naming the parameter "effect", instead of letting
                // getId fail later with no hint.
                Intrinsics.checkNotNullParameter(it, "effect");
                // Returns getId's result unchanged as an Object, since Function1 is used untyped
                // here; there is no fallback value for a missing id.
                return it.getId();
            default:
                // The module arrives as the lambda receiver, hence the $this$module name; every
                // registration below mutates this one object.
                Module $this$module = (Module) obj;
                // Rejects a null module before any definition is built, so null never reaches
                // registerSingle or get_createdAtStart.
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                // The enum constant is passed into BeanDefinition as the body Koin runs to build
                // the instance; nothing here calls it.
                AppDefinitions loadingScreenControllerDef = AppDefinitions.LOADING_SCREEN_CONTROLLER;
                // Singleton kind: Koin builds one instance on first resolution and returns that
                // same instance afterwards. This local is reused by every single down to the media
                // block.
                Kind kind = Kind.Singleton;
                // One ReflectionFactory turns each Java class below into the KClass that serves as
                // its lookup type.
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The KClass is the primary type a consumer must ask for. The secondary-type list
                // is empty, so the entry answers only to this class plus its qualifier.
                KClass kClass = reflectionFactory.getOrCreateKotlinClass(LoadingScreenController.class);
                // Every entry below reuses this scope qualifier, so all definitions here live in
                // the root scope and resolve without opening a narrower scope.
                StringQualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // A null third argument means no qualifier, so a plain request for
                // LoadingScreenController reaches this entry. registerSingle receives the
                // definition and the module and returns the instance factory that the eager check
                // below uses.
                SingleInstanceFactory registration = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass, null, loadingScreenControllerDef, kind, CollectionsKt.emptyList()), $this$module);
                // Eager creation is decided once per module. When get_createdAtStart is false the
                // single stays lazy and is built on first resolution; when true its factory joins
                // the eager set and is built when Koin starts. Every single below repeats this
                // check right after its own registration.
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration);
                }
                AppDefinitions imageLoaderDef = AppDefinitions.IMAGE_LOADER;
                // Factory kind: Koin runs the definition body on every resolution, so each
                // consumer gets a fresh instance and nothing is cached between requests.
                Kind kind2 = Kind.Factory;
                KClass kClass2 = reflectionFactory.getOrCreateKotlinClass(ImageLoader.class);
                BeanDefinition definition = new BeanDefinition(defaultQualifier, kClass2, null, imageLoaderDef, kind2, CollectionsKt.emptyList());
                // Wraps the definition in a FactoryInstanceFactory and indexes it under its class,
                // qualifier and scope qualifier. No instance factory comes back for an eager
                // check, and none is needed because factories are never eager.
                $this$module.indexPrimaryType(new FactoryInstanceFactory(definition));
                // The qualifier name is part of the lookup key, so a consumer must ask with
                // exactly "taskDelayMs". All three Long entries in this module carry a name, so an
                // unqualified Long request matches none of them.
                StringQualifier named = new StringQualifier("taskDelayMs");
                EditorDefinitions taskDelayMsDef = EditorDefinitions.TASK_DELAY_MS;
                KClass kClass3 = reflectionFactory.getOrCreateKotlinClass(Long.class);
                // Worked keys: Long with "taskDelayMs", Long with "slideShowSourceVideoDurationMs"
                // and Long with "minVideoSourceDuration" differ only by qualifier, so they coexist
                // as three separate singletons, each holding the value its own body returns.
                SingleInstanceFactory registration2 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass3, named, taskDelayMsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration2);
                }
                // Second Long single, kept apart from taskDelayMs only by this name. A consumer
                // that still asks with an older spelling of the name would not find this entry.
                StringQualifier named2 = new StringQualifier("slideShowSourceVideoDurationMs");
                EditorDefinitions slideShowSourceVideoDurationMsDef = EditorDefinitions.SLIDE_SHOW_SOURCE_VIDEO_DURATION_MS;
                KClass kClass4 = reflectionFactory.getOrCreateKotlinClass(Long.class);
                SingleInstanceFactory registration3 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass4, named2, slideShowSourceVideoDurationMsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration3);
                }
                // Unqualified single whose body comes from EditorDefinitions; a plain request for
                // its class reaches it directly.
                EditorDefinitions mediaSourceProviderDef = EditorDefinitions.MEDIA_SOURCE_PROVIDER;
                KClass kClass5 = reflectionFactory.getOrCreateKotlinClass(EditorConfig.class);
                SingleInstanceFactory registration4 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass5, null, mediaSourceProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration4);
                }
                // First MediaDefinitions entry. Media definitions are mixed into this module
                // rather than kept in a module of their own.
                MediaDefinitions effectsLoaderDef = MediaDefinitions.EFFECTS_LOADER;
                KClass kClass6 = reflectionFactory.getOrCreateKotlinClass(EffectsLoader.class);
                // The Factory-kind definition and the module are handed to s4_2.v. No eager step
                // follows, matching the other factories in this module.
                s4_2.v(new BeanDefinition(defaultQualifier, kClass6, null, effectsLoaderDef, kind2, CollectionsKt.emptyList()), $this$module);
                MediaDefinitions videoItemArgsDef = MediaDefinitions.VIDEO_ITEM_ARGS;
                KClass kClass8 = reflectionFactory.getOrCreateKotlinClass(VideoItemArgs.class);
                // VideoItemArgs is a root-scope single, so whatever state it holds is shared by
                // every consumer that resolves it.
                SingleInstanceFactory registration6 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass8, null, videoItemArgsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration6);
                }
                // MediaStoreLoader single; it is built lazily unless the module was created at
                // start.
                MediaDefinitions mediaStoreLoaderDef = MediaDefinitions.MEDIA_STORE_LOADER;
                KClass kClass9 = reflectionFactory.getOrCreateKotlinClass(MediaStoreLoader.class);
                SingleInstanceFactory registration7 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass9, null, mediaStoreLoaderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration7);
                }
                // Resettable single with no qualifier and no secondary types, so consumers must
                // ask for exactly this class.
                AppDefinitions resettableDef = AppDefinitions.RESETTABLE;
                KClass kClass10 = reflectionFactory.getOrCreateKotlinClass(Resettable.class);
                SingleInstanceFactory registration8 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass10, null, resettableDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration8);
                }
                // The class is written with its full package because it is not among the imports;
                // the lookup key is that class either way.
                AppDefinitions cancelActionDef = AppDefinitions.CANCEL_ACTION;
                KClass kClass11 = reflectionFactory.getOrCreateKotlinClass(app.effects7.CancelClickListener.class);
                SingleInstanceFactory registration9 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass11, null, cancelActionDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration9);
                }
                // Another unqualified single from AppDefinitions, keyed by the class named on the
                // next line.
                AppDefinitions mediaSourceFactoryDef = AppDefinitions.MEDIA_SOURCE_FACTORY;
                KClass kClass12 = reflectionFactory.getOrCreateKotlinClass(app.media.source.MediaSourceLoader.class);
                SingleInstanceFactory registration10 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass12, null, mediaSourceFactoryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration10);
                }
                // AutocutInteractor is a Factory indexed directly, on the same path as ImageLoader
                // above: a new instance on every resolution.
                AppDefinitions autoCutControllerDef = AppDefinitions.AUTO_CUT_CONTROLLER;
                KClass kClass13 = reflectionFactory.getOrCreateKotlinClass(app.autocut.AutocutInteractor.class);
                BeanDefinition definition2 = new BeanDefinition(defaultQualifier, kClass13, null, autoCutControllerDef, kind2, CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(definition2));
                // Third qualified Long single. As a root-scope singleton, its body runs at most
                // once for the life of that scope, so later reads see the first value.
                StringQualifier named3 = new StringQualifier("minVideoSourceDuration");
                AppDefinitions minVideoSourceDurationDef = AppDefinitions.MIN_VIDEO_SOURCE_DURATION;
                KClass kClass14 = reflectionFactory.getOrCreateKotlinClass(Long.class);
                SingleInstanceFactory registration11 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass14, named3, minVideoSourceDurationDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration11);
                }
                // First of three GalleryNavigator singles, kept apart by "musicTrackProvider",
                // "mediaDataProvider" and "openFromGalleryMediaDataProvider". An unqualified
                // GalleryNavigator request matches none of them.
                StringQualifier named4 = new StringQualifier("musicTrackProvider");
                AppDefinitions musicTrackProviderDef = AppDefinitions.MUSIC_TRACK_PROVIDER;
                KClass kClass15 = reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class);
                SingleInstanceFactory registration12 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass15, named4, musicTrackProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration12);
                }
                // Same class but a different body (MEDIA_DATA_PROVIDER); only the qualifier tells
                // Koin which body to run.
                StringQualifier named5 = new StringQualifier("mediaDataProvider");
                AppDefinitions mediaDataProviderDef = AppDefinitions.MEDIA_DATA_PROVIDER;
                KClass kClass16 = reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class);
                SingleInstanceFactory registration13 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass16, named5, mediaDataProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration13);
                }
                // Third GalleryNavigator entry; consumers must pass this exact name to reach the
                // gallery-opening variant.
                StringQualifier named6 = new StringQualifier("openFromGalleryMediaDataProvider");
                AppDefinitions openFromGalleryMediaDataProviderDef = AppDefinitions.OPEN_FROM_GALLERY_MEDIA_DATA_PROVIDER;
                KClass kClass17 = reflectionFactory.getOrCreateKotlinClass(GalleryNavigator.class);
                SingleInstanceFactory registration14 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass17, named6, openFromGalleryMediaDataProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration14);
                }
                // The only String entry in this module, so a String dependency can be reached here
                // only through the "giphyRating" name.
                StringQualifier named7 = new StringQualifier("giphyRating");
                AppDefinitions giphyRatingDef = AppDefinitions.GIPHY_RATING;
                KClass kClass18 = reflectionFactory.getOrCreateKotlinClass(String.class);
                SingleInstanceFactory registration15 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass18, named7, giphyRatingDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration15);
                }
                // Unqualified single keyed by the class named on the next line; its body comes
                // from the PLAYER_HOLDER constant.
                AppDefinitions playerHolderDef = AppDefinitions.PLAYER_HOLDER;
                KClass kClass19 = reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.StickerRepository.class);
                SingleInstanceFactory registration16 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass19, null, playerHolderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration16);
                }
                // EditorStateHolder single: one holder in the root scope, shared by every consumer
                // that resolves it.
                AppDefinitions editorTimelineDef = AppDefinitions.EDITOR_TIMELINE;
                KClass kClass20 = reflectionFactory.getOrCreateKotlinClass(app.editor3.EditorStateHolder.class);
                SingleInstanceFactory registration17 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass20, null, editorTimelineDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration17);
                }
                // Factory entry for SwitchEventListener; the next line passes it to s4_2.v like
                // the other s4_2.v factories.
                AppDefinitions galleryNavigatorDef = AppDefinitions.GALLERY_NAVIGATOR;
                KClass kClass21 = reflectionFactory.getOrCreateKotlinClass(app.analytics.external.SwitchEventListener.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass21, null, galleryNavigatorDef, kind2, CollectionsKt.emptyList()), $this$module);
                // SystemFontLoader single, built once and then reused.
                AppDefinitions systemFontLoaderDef = AppDefinitions.SYSTEM_FONT_LOADER;
                KClass kClass22 = reflectionFactory.getOrCreateKotlinClass(SystemFontLoader.class);
                SingleInstanceFactory registration18 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass22, null, systemFontLoaderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration18);
                }
                // TextColorPalette single; the palette instance is shared across the root scope.
                AppDefinitions textColorPaletteDef = AppDefinitions.TEXT_COLOR_PALETTE;
                KClass kClass23 = reflectionFactory.getOrCreateKotlinClass(TextColorPalette.class);
                SingleInstanceFactory registration19 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass23, null, textColorPaletteDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration19);
                }
                // Unqualified single for EditorDefaults from the EFFECTS_CATALOG body.
                AppDefinitions effectsCatalogDef = AppDefinitions.EFFECTS_CATALOG;
                KClass kClass24 = reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorDefaults.class);
                SingleInstanceFactory registration20 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass24, null, effectsCatalogDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration20);
                }
                // Unqualified single for StringColorGenerator from the RECORD_RANGE_CALCULATOR
                // body.
                AppDefinitions recordRangeCalculatorDef = AppDefinitions.RECORD_RANGE_CALCULATOR;
                KClass kClass25 = reflectionFactory.getOrCreateKotlinClass(app.editor4.StringColorGenerator.class);
                SingleInstanceFactory registration21 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass25, null, recordRangeCalculatorDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration21);
                }
                // EditorEffects single with no qualifier, built from the EFFECT_PROVIDER body.
                AppDefinitions effectProviderDef = AppDefinitions.EFFECT_PROVIDER;
                KClass kClass26 = reflectionFactory.getOrCreateKotlinClass(EditorEffects.class);
                SingleInstanceFactory registration22 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass26, null, effectProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration22);
                }
                // VibratorHelper single from the EDITOR_CONFIG body; one instance is kept for the
                // root scope.
                AppDefinitions editorConfigDef = AppDefinitions.EDITOR_CONFIG;
                KClass kClass27 = reflectionFactory.getOrCreateKotlinClass(app.haptics.VibratorHelper.class);
                SingleInstanceFactory registration23 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass27, null, editorConfigDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration23);
                }
                // StorageLocator and BlurImpl below are both Factory entries handed to s4_2.v, so
                // neither is cached between resolutions.
                AppDefinitions storageLocatorDef = AppDefinitions.STORAGE_LOCATOR;
                KClass kClass28 = reflectionFactory.getOrCreateKotlinClass(StorageLocator.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass28, null, storageLocatorDef, kind2, CollectionsKt.emptyList()), $this$module);
                AppDefinitions blurImplDef = AppDefinitions.BLUR_IMPL;
                KClass kClass29 = reflectionFactory.getOrCreateKotlinClass(BlurImpl.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass29, null, blurImplDef, kind2, CollectionsKt.emptyList()), $this$module);
                // EditorSessionHolder single: every consumer in the root scope shares the same
                // holder.
                AppDefinitions editorSessionHolderDef = AppDefinitions.EDITOR_SESSION_HOLDER;
                KClass kClass30 = reflectionFactory.getOrCreateKotlinClass(EditorSessionHolder.class);
                SingleInstanceFactory registration24 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass30, null, editorSessionHolderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration24);
                }
                // AlertDialogHelper single; it is lazy unless the module was created at start.
                AppDefinitions alertDialogHelperDef = AppDefinitions.ALERT_DIALOG_HELPER;
                KClass kClass31 = reflectionFactory.getOrCreateKotlinClass(AlertDialogHelper.class);
                SingleInstanceFactory registration25 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass31, null, alertDialogHelperDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration25);
                }
                // MusicPlaybackParams single; the same parameters object is handed to every
                // consumer.
                AppDefinitions musicPlaybackParamsDef = AppDefinitions.MUSIC_PLAYBACK_PARAMS;
                KClass kClass32 = reflectionFactory.getOrCreateKotlinClass(MusicPlaybackParams.class);
                SingleInstanceFactory registration26 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass32, null, musicPlaybackParamsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration26);
                }
                // Two TimeFormatter singles follow, keyed by "galleryDurationFormatter" and
                // "draftDurationFormatter". Each has its own body, so the gallery and drafts
                // formatters can differ while sharing one type.
                StringQualifier named8 = new StringQualifier("galleryDurationFormatter");
                AppDefinitions galleryDurationFormatterDef = AppDefinitions.GALLERY_DURATION_FORMATTER;
                KClass kClass33 = reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class);
                SingleInstanceFactory registration27 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass33, named8, galleryDurationFormatterDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration27);
                }
                // Second TimeFormatter; without this name, a plain TimeFormatter request matches
                // neither entry.
                StringQualifier named9 = new StringQualifier("draftDurationFormatter");
                AppDefinitions draftDurationFormatterDef = AppDefinitions.DRAFT_DURATION_FORMATTER;
                KClass kClass34 = reflectionFactory.getOrCreateKotlinClass(TimeFormatter.class);
                SingleInstanceFactory registration28 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass34, named9, draftDurationFormatterDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration28);
                }
                // AudioDurationSource single, unqualified.
                AppDefinitions audioDurationSourceDef = AppDefinitions.AUDIO_DURATION_SOURCE;
                KClass kClass35 = reflectionFactory.getOrCreateKotlinClass(AudioDurationSource.class);
                SingleInstanceFactory registration29 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass35, null, audioDurationSourceDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration29);
                }
                // Comparator is registered raw with no qualifier. Generic types are erased, so a
                // request for Comparator reaches this factory whatever element type the consumer
                // expects.
                AppDefinitions comparatorDef = AppDefinitions.COMPARATOR;
                KClass kClass36 = reflectionFactory.getOrCreateKotlinClass(Comparator.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass36, null, comparatorDef, kind2, CollectionsKt.emptyList()), $this$module);
                // AudioEqualizer Factory indexed directly, so each resolution builds a new
                // equalizer instead of sharing one.
                AppDefinitions audioEqualizerDef = AppDefinitions.AUDIO_EQUALIZER;
                KClass kClass37 = reflectionFactory.getOrCreateKotlinClass(AudioEqualizer.class);
                BeanDefinition definition3 = new BeanDefinition(defaultQualifier, kClass37, null, audioEqualizerDef, kind2, CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(definition3));
                // A qualified Factory: "thumbAnimationView" is part of the key, so a plain request
                // for PlayerHolderFactory does not reach it.
                StringQualifier named10 = new StringQualifier("thumbAnimationView");
                EditorDefinitions thumbAnimationViewDef = EditorDefinitions.THUMB_ANIMATION_VIEW;
                KClass kClass38 = reflectionFactory.getOrCreateKotlinClass(app.effects6.PlayerHolderFactory.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass38, named10, thumbAnimationViewDef, kind2, CollectionsKt.emptyList()), $this$module);
                // AutoSaveMode Factory indexed directly; each resolution runs the AUTO_SAVE_MODE
                // body again.
                EditorDefinitions autoSaveModeDef = EditorDefinitions.AUTO_SAVE_MODE;
                KClass kClass39 = reflectionFactory.getOrCreateKotlinClass(AutoSaveMode.class);
                BeanDefinition definition4 = new BeanDefinition(defaultQualifier, kClass39, null, autoSaveModeDef, kind2, CollectionsKt.emptyList());
                $this$module.indexPrimaryType(new FactoryInstanceFactory(definition4));
                // ScaleMode Factory under "editorVideoScaleType"; the body is re-run on each
                // request and handed to s4_2.v on the next lines.
                StringQualifier named11 = new StringQualifier("editorVideoScaleType");
                EditorDefinitions editorVideoScaleTypeDef = EditorDefinitions.EDITOR_VIDEO_SCALE_TYPE;
                KClass kClass40 = reflectionFactory.getOrCreateKotlinClass(ScaleMode.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass40, named11, editorVideoScaleTypeDef, kind2, CollectionsKt.emptyList()), $this$module);
                // ContextHolder single from the DATE_FORMAT_PROVIDER body.
                EditorDefinitions dateFormatProviderDef = EditorDefinitions.DATE_FORMAT_PROVIDER;
                KClass kClass41 = reflectionFactory.getOrCreateKotlinClass(app.editor4.ContextHolder.class);
                SingleInstanceFactory registration30 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass41, null, dateFormatProviderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration30);
                }
                // First of two PopupFactory singles, kept apart by "editorBackDialog" and
                // "draftOptionsDialog". Each is built once and kept for the life of the root
                // scope.
                StringQualifier named12 = new StringQualifier("editorBackDialog");
                EditorDefinitions editorBackDialogDef = EditorDefinitions.EDITOR_BACK_DIALOG;
                KClass kClass42 = reflectionFactory.getOrCreateKotlinClass(PopupFactory.class);
                SingleInstanceFactory registration31 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass42, named12, editorBackDialogDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration31);
                }
                // EditorMode single; one mode object is shared by everyone who resolves it.
                EditorDefinitions extensionModeDef = EditorDefinitions.EXTENSION_MODE;
                KClass kClass43 = reflectionFactory.getOrCreateKotlinClass(app.editor4.EditorMode.class);
                SingleInstanceFactory registration32 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass43, null, extensionModeDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration32);
                }
                // EditorEffectController single, so effect control goes through one shared
                // instance.
                EditorDefinitions editorEffectControllerDef = EditorDefinitions.EDITOR_EFFECT_CONTROLLER;
                KClass kClass44 = reflectionFactory.getOrCreateKotlinClass(EditorEffectController.class);
                SingleInstanceFactory registration33 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass44, null, editorEffectControllerDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration33);
                }
                // AudioRecorder single from the EDITOR_EVENTS body.
                EditorDefinitions editorEventsDef = EditorDefinitions.EDITOR_EVENTS;
                KClass kClass45 = reflectionFactory.getOrCreateKotlinClass(app.audio2.AudioRecorder.class);
                SingleInstanceFactory registration34 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass45, null, editorEventsDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration34);
                }
                // Second PopupFactory; only its "draftOptionsDialog" name separates it from the
                // back-dialog entry.
                StringQualifier named13 = new StringQualifier("draftOptionsDialog");
                EditorDefinitions draftOptionsDialogDef = EditorDefinitions.DRAFT_OPTIONS_DIALOG;
                KClass kClass46 = reflectionFactory.getOrCreateKotlinClass(PopupFactory.class);
                SingleInstanceFactory registration35 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass46, named13, draftOptionsDialogDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration35);
                }
                // DateFormatter Factory handed to s4_2.v; a new formatter comes from each
                // resolution.
                EditorDefinitions effectsCatalogFactoryDef = EditorDefinitions.EFFECTS_CATALOG_FACTORY;
                KClass kClass47 = reflectionFactory.getOrCreateKotlinClass(app.editor4.DateFormatter.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass47, null, effectsCatalogFactoryDef, kind2, CollectionsKt.emptyList()), $this$module);
                // GiphyRepository single from the GIPHY_STICKER_LOADER body.
                EditorDefinitions giphyStickerLoaderDef = EditorDefinitions.GIPHY_STICKER_LOADER;
                KClass kClass48 = reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.GiphyRepository.class);
                SingleInstanceFactory registration36 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass48, null, giphyStickerLoaderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration36);
                }
                // PlayerHolder single; one holder is shared in the root scope.
                EditorDefinitions editorSourceRepositoryDef = EditorDefinitions.EDITOR_SOURCE_REPOSITORY;
                KClass kClass49 = reflectionFactory.getOrCreateKotlinClass(PlayerHolder.class);
                SingleInstanceFactory registration37 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass49, null, editorSourceRepositoryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration37);
                }
                // GiphyConfig single from the GIPHY_CACHE body.
                EditorDefinitions giphyCacheDef = EditorDefinitions.GIPHY_CACHE;
                KClass kClass50 = reflectionFactory.getOrCreateKotlinClass(app.sticker.giphy.GiphyConfig.class);
                SingleInstanceFactory registration38 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass50, null, giphyCacheDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration38);
                }
                // VideoSource single from the CONTENT_REPOSITORY body, followed by
                // VideoSourceFactory from CONTENT_SOURCE.
                EditorDefinitions contentRepositoryDef = EditorDefinitions.CONTENT_REPOSITORY;
                KClass kClass51 = reflectionFactory.getOrCreateKotlinClass(app.video.VideoSource.class);
                SingleInstanceFactory registration39 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass51, null, contentRepositoryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration39);
                }
                EditorDefinitions contentSourceDef = EditorDefinitions.CONTENT_SOURCE;
                KClass kClass52 = reflectionFactory.getOrCreateKotlinClass(app.video.VideoSourceFactory.class);
                SingleInstanceFactory registration40 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass52, null, contentSourceDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration40);
                }
                // ThumbCollectorRegistry single; the registry is shared, so entries one consumer
                // adds are visible to the others.
                EditorDefinitions thumbCollectorRegistryDef = EditorDefinitions.THUMB_COLLECTOR_REGISTRY;
                KClass kClass53 = reflectionFactory.getOrCreateKotlinClass(ThumbCollectorRegistry.class);
                SingleInstanceFactory registration41 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass53, null, thumbCollectorRegistryDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration41);
                }
                // ThumbAspectProvider single from the SETTINGS_LOADER body.
                EditorDefinitions settingsLoaderDef = EditorDefinitions.SETTINGS_LOADER;
                KClass kClass54 = reflectionFactory.getOrCreateKotlinClass(app.effects.ThumbAspectProvider.class);
                SingleInstanceFactory registration42 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass54, null, settingsLoaderDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration42);
                }
                // TrimmerSession single; one session object lives for the root scope rather than
                // one per request.
                EditorDefinitions trimmerSessionDef = EditorDefinitions.TRIMMER_SESSION;
                KClass kClass55 = reflectionFactory.getOrCreateKotlinClass(TrimmerSession.class);
                SingleInstanceFactory registration43 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass55, null, trimmerSessionDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration43);
                }
                // ColorFilters single from the STYLE_SET body; it is the last EditorDefinitions
                // single in this module.
                EditorDefinitions styleSetDef = EditorDefinitions.STYLE_SET;
                KClass kClass56 = reflectionFactory.getOrCreateKotlinClass(app.filters.ColorFilters.class);
                SingleInstanceFactory registration44 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass56, null, styleSetDef, kind, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration44);
                }
                // The view models from here to AutoCutViewModel are unqualified Factory
                // definitions passed to s4_2.v. Koin runs their bodies again on each resolution
                // instead of caching one instance.
                EditorDefinitions videoTrimmerViewModelDef = EditorDefinitions.VIDEO_TRIMMER_VIEW_MODEL;
                KClass kClass57 = reflectionFactory.getOrCreateKotlinClass(VideoTrimmerViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass57, null, videoTrimmerViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // EditorViewModel follows the same Factory path with no qualifier.
                EditorDefinitions editorViewModelDef = EditorDefinitions.EDITOR_VIEW_MODEL;
                KClass kClass58 = reflectionFactory.getOrCreateKotlinClass(EditorViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass58, null, editorViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // CoverViewModel Factory, handed to s4_2.v like the other view models.
                EditorDefinitions coverViewModelDef = EditorDefinitions.COVER_VIEW_MODEL;
                KClass kClass59 = reflectionFactory.getOrCreateKotlinClass(CoverViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass59, null, coverViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // StickerViewModel Factory, unqualified.
                EditorDefinitions stickerViewModelDef = EditorDefinitions.STICKER_VIEW_MODEL;
                KClass kClass60 = reflectionFactory.getOrCreateKotlinClass(StickerViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass60, null, stickerViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // InterestViewModel Factory, unqualified.
                EditorDefinitions interestViewModelDef = EditorDefinitions.INTEREST_VIEW_MODEL;
                KClass kClass61 = reflectionFactory.getOrCreateKotlinClass(InterestViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass61, null, interestViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // DraftsViewModel Factory, unqualified.
                EditorDefinitions draftsViewModelDef = EditorDefinitions.DRAFTS_VIEW_MODEL;
                KClass kClass62 = reflectionFactory.getOrCreateKotlinClass(DraftsViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass62, null, draftsViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // ExportMenuViewModel Factory from the THEME_SETTINGS body.
                EditorDefinitions themeSettingsDef = EditorDefinitions.THEME_SETTINGS;
                KClass kClass63 = reflectionFactory.getOrCreateKotlinClass(app.exportmenu.ExportMenuViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass63, null, themeSettingsDef, kind2, CollectionsKt.emptyList()), $this$module);
                // AutoCutViewModel Factory; it is the last Factory entry in this module.
                EditorDefinitions autoCutViewModelDef = EditorDefinitions.AUTO_CUT_VIEW_MODEL;
                KClass kClass64 = reflectionFactory.getOrCreateKotlinClass(AutoCutViewModel.class);
                s4_2.v(new BeanDefinition(defaultQualifier, kClass64, null, autoCutViewModelDef, kind2, CollectionsKt.emptyList()), $this$module);
                // The media singles below use kind3, which equals Kind.Singleton, so they follow
                // the same lazy-or-eager rule as the earlier singles.
                MediaDefinitions captionsApiManagerDef = MediaDefinitions.CAPTIONS_API_MANAGER;
                Kind kind3 = Kind.Singleton;
                KClass kClass65 = reflectionFactory.getOrCreateKotlinClass(CaptionsApiManager.class);
                SingleInstanceFactory registration45 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass65, null, captionsApiManagerDef, kind3, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration45);
                }
                // AudioExtractor single; it joins the eager set only when the module was created
                // at start.
                MediaDefinitions audioExtractorDef = MediaDefinitions.AUDIO_EXTRACTOR;
                KClass kClass67 = reflectionFactory.getOrCreateKotlinClass(AudioExtractor.class);
                SingleInstanceFactory registration47 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass67, null, audioExtractorDef, kind3, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration47);
                }
                // EditorEffects single built from the EDITOR_EFFECTS media body, unqualified, in
                // the same root scope.
                MediaDefinitions editorEffectsDef = MediaDefinitions.EDITOR_EFFECTS;
                KClass kClass68 = reflectionFactory.getOrCreateKotlinClass(EditorEffects.class);
                SingleInstanceFactory registration48 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass68, null, editorEffectsDef, kind3, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration48);
                }
                // AutoCutThemesLoader single; this is the last registration and the last eager
                // check before the branch returns.
                MediaDefinitions autoCutThemesLoaderDef = MediaDefinitions.AUTO_CUT_THEMES_LOADER;
                KClass kClass69 = reflectionFactory.getOrCreateKotlinClass(AutoCutThemesLoader.class);
                SingleInstanceFactory registration49 = SingleDefinitions.registerSingle(new BeanDefinition(defaultQualifier, kClass69, null, autoCutThemesLoaderDef, kind3, CollectionsKt.emptyList()), $this$module);
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(registration49);
                }
                // A Kotlin lambda declared to return Unit must hand back the Unit singleton, so
                // callers receive Unit here and never null.
                return Unit.INSTANCE;
        }
    }
}
