/*
 * Builds editor services for a Koin module: each shared instance carries a fixed index in
 * switchingField, and invoke uses that index to route to one creation method. Many methods look up
 * their dependencies from the given Scope by Kotlin class, some under a StringQualifier, cast the
 * results and pass them to a constructor. Others ignore the scope and return a new object or a
 * fixed constant. The ParametersHolder argument is never read. Two index pairs share a method, 5
 * and 9 in createPopupFactory and 2 and 13 in provideMillis, and those methods check the index
 * again to choose their result.
 */
package app.di4;

import app.haptics.AspectRatioProvider;
import app.haptics.AutoSaveMode;

import app.editor.EditorPopupFactory;
import app.editor.EditorViewModel;

import app.audio.MediaFileNameHelper;

import app.dialog.PopupFactory;

import app.home.dialogs.AlertDialogHelper;

import app.export2.ExportConfig;

import app.exportmenu.ExportMenuViewModel;

import app.filters.ColorFilters;

import app.di.NetworkAvailabilityInterceptor;

import app.video.VideoSource;
import app.video.VideoSourceFactory;


import app.editor3.ArEffectsViewModel;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.PlayerHolder;

import app.captions4.CaptionsProcessor;

import app.editor4.ContextHolder;
import app.editor4.DateFormatter;
import app.editor4.EditorEffectController;
import app.editor4.EditorEffects;
import app.editor4.EditorMode;
import app.editor4.StringColorGenerator;
import app.editor4.ThumbCollectorRegistry;

import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects6.PlayerHolderFactory;

import app.effects7.MediaSource;
import app.effects7.UriValidator;
import app.effects7.VideoItemArgs;

import app.trimmer.TrimmerSession;
import app.trimmer.VideoTrimmerViewModel;

import app.drafts.DraftOptionsPopup;
import app.drafts.DraftsViewModel;

import app.audio2.AudioRecorder;

import app.autocut.data.AutoCutThemeRepository;
import app.autocut2.AutoCutViewModel;

import app.cover.CoverViewModel;

import app.effects.drawer.MaskRendererFactory;
import app.effects.event.RendererPool;
import app.effects.event.ScaleMode;


import app.sticker.giphy.GiphyConfig;
import app.sticker.giphy.GiphyRepository;

import appearance.InterestViewModel;

import media.AspectParams;


import app.editor3.EditorSessionHelper;
import app.session.StickerLoader;
import app.keys.StickerKeyProvider;
import app.text.TypefaceProvider;
import app.objects.ObjectEffectEditorFeatureProvider;
import app.draft.DraftManager;
import app.config.DraftConfig;
import app.session.SessionProvider;
import app.effects.ThumbAspectProvider;
import app.navigation.BackDialogProvider;
import app.autocut.AutoCutThemesLoader;
import loaders.InterestLoader;
import app.sticker.giphy.StickerRepository;
import app.sticker.ui.StickerViewModel;
import common.HapticActionHandler;
import org.koin.android.ext.koin.ModuleExtKt;
import android.app.Application;
import android.content.Context;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Definition lambdas of the editor's dependency module; switchingField picks the one this instance runs.
public final class ServiceDefinition2 extends Lambda implements Function2 {
   /**
    * Each constant is a shared instance bound to one index, and the index, not the constant's
    * name, decides what invoke builds. A new entry needs both a constant and a matching case in
    * invoke; without the case it falls through to the default and builds an AutoCutViewModel.
    */
   public static final ServiceDefinition2 PLAYER_HOLDER_FACTORY = new ServiceDefinition2(0);
   public static final ServiceDefinition2 AUTO_SAVE_MODE = new ServiceDefinition2(1);
   public static final ServiceDefinition2 TASK_DELAY = new ServiceDefinition2(2);
   public static final ServiceDefinition2 FIT_SCREEN_HEIGHT = new ServiceDefinition2(3);
   public static final ServiceDefinition2 CONTEXT_HOLDER = new ServiceDefinition2(4);
   public static final ServiceDefinition2 EDITOR_POPUP_FACTORY = new ServiceDefinition2(5);
   public static final ServiceDefinition2 EDITOR_MODE = new ServiceDefinition2(6);
   public static final ServiceDefinition2 EDITOR_EFFECT_CONTROLLER = new ServiceDefinition2(7);
   public static final ServiceDefinition2 AUDIO_RECORDER = new ServiceDefinition2(8);
   public static final ServiceDefinition2 DRAFT_OPTIONS_POPUP = new ServiceDefinition2(9);
   public static final ServiceDefinition2 DATE_FORMATTER = new ServiceDefinition2(10);
   public static final ServiceDefinition2 GIPHY_REPOSITORY = new ServiceDefinition2(11);
   public static final ServiceDefinition2 PLAYER_HOLDER = new ServiceDefinition2(12);
   public static final ServiceDefinition2 SLIDE_SHOW_DURATION = new ServiceDefinition2(13);
   public static final ServiceDefinition2 GIPHY_CONFIG = new ServiceDefinition2(14);
   public static final ServiceDefinition2 VIDEO_SOURCE = new ServiceDefinition2(15);
   public static final ServiceDefinition2 VIDEO_SOURCE_FACTORY = new ServiceDefinition2(16);
   public static final ServiceDefinition2 THUMB_COLLECTOR_REGISTRY = new ServiceDefinition2(17);
   public static final ServiceDefinition2 EDITOR_PARAMS_PROVIDER = new ServiceDefinition2(18);
   public static final ServiceDefinition2 TRIMMER_SESSION = new ServiceDefinition2(19);
   public static final ServiceDefinition2 COLOR_FILTERS = new ServiceDefinition2(20);
   public static final ServiceDefinition2 VIDEO_TRIMMER_VIEW_MODEL = new ServiceDefinition2(21);
   public static final ServiceDefinition2 EDITOR_VIEW_MODEL = new ServiceDefinition2(22);
   public static final ServiceDefinition2 COVER_VIEW_MODEL = new ServiceDefinition2(23);
   public static final ServiceDefinition2 EDITOR_CONFIG = new ServiceDefinition2(24);
   public static final ServiceDefinition2 STICKER_PANEL_VIEW_MODEL = new ServiceDefinition2(25);
   public static final ServiceDefinition2 INTEREST_VIEW_MODEL = new ServiceDefinition2(26);
   public static final ServiceDefinition2 DRAFTS_VIEW_MODEL = new ServiceDefinition2(27);
   public static final ServiceDefinition2 EXPORT_MENU_VIEW_MODEL = new ServiceDefinition2(28);
   public static final ServiceDefinition2 AUTO_CUT_VIEW_MODEL = new ServiceDefinition2(29);
   /**
    * Dispatch index read by invoke, createPopupFactory and provideMillis. It is final, so one
    * instance always builds the same kind of object.
    */
   public final int switchingField;

   /**
    * Passes arity 2 to Lambda to match the two-argument Function2 contract. Any int is accepted
    * with no range check; values outside 0 to 28 all reach the default branch in invoke.
    */
   public ServiceDefinition2(int index) {
      super(2);
      this.switchingField = index;
   }

   /**
    * Shared by indexes 5 and 9. Only index 5 yields an EditorPopupFactory; index 9, and any other
    * index, yields a DraftOptionsPopup. A new object is returned on every call.
    */
   public final PopupFactory createPopupFactory(Scope single, ParametersHolder it) {
      switch (this.switchingField) {
         case 5:
            return new EditorPopupFactory();
         default:
            return new DraftOptionsPopup();
      }
   }

   /**
    * Shared by indexes 2 and 13. Index 2 returns a fixed 500 without touching the scope. Any other
    * index looks up EditorConfig and returns its slideShowSourceVideoDurationMs, boxed as a Long.
    * Example: with index 13 and a configured duration of 3000, the result is 3000L.
    */
   public final Long provideMillis(Scope single, ParametersHolder it) {
      switch (this.switchingField) {
         case 2:
            return 500L;
         default:
            return ((EditorConfig) single.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null)).slideShowSourceVideoDurationMs;
      }
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Both arguments are cast before dispatch. A non-null scope that is not a Scope, or
      // parameters that are not a ParametersHolder, throws ClassCastException whatever the index.
      switch(this.switchingField) {
         case 0:
            return this.createPlayerHolderFactory((Scope) scope, (ParametersHolder) parameters);
         case 1:
            return this.provideAutoSaveMode((Scope) scope, (ParametersHolder) parameters);
         // Indexes 2 and 13 both land in provideMillis, which checks switchingField again to
         // choose between the constant and the config value.
         case 2:
            return this.provideMillis((Scope) scope, (ParametersHolder) parameters);
         case 3:
            return this.provideScaleType((Scope) scope, (ParametersHolder) parameters);
         case 4:
            return this.createContextHolder((Scope) scope, (ParametersHolder) parameters);
         // Indexes 5 and 9 both land in createPopupFactory, which checks the index again to pick
         // the popup type.
         case 5:
            return this.createPopupFactory((Scope) scope, (ParametersHolder) parameters);
         case 6:
            return this.provideEditorMode((Scope) scope, (ParametersHolder) parameters);
         case 7:
            return this.createEditorEffectController((Scope) scope, (ParametersHolder) parameters);
         case 8:
            return this.createAudioRecorder((Scope) scope, (ParametersHolder) parameters);
         case 9:
            return this.createPopupFactory((Scope) scope, (ParametersHolder) parameters);
         case 10:
            return this.createDateFormatter((Scope) scope, (ParametersHolder) parameters);
         case 11:
            return this.createGiphyRepository((Scope) scope, (ParametersHolder) parameters);
         case 12:
            return this.createPlayerHolder((Scope) scope, (ParametersHolder) parameters);
         case 13:
            return this.provideMillis((Scope) scope, (ParametersHolder) parameters);
         case 14:
            return this.createGiphyConfig((Scope) scope, (ParametersHolder) parameters);
         case 15:
            return this.createVideoSource((Scope) scope, (ParametersHolder) parameters);
         case 16:
            return this.createVideoSourceFactory((Scope) scope, (ParametersHolder) parameters);
         case 17:
            return this.createThumbCollectorRegistry((Scope) scope, (ParametersHolder) parameters);
         case 18:
            return this.createEditorParamsProvider((Scope) scope, (ParametersHolder) parameters);
         case 19:
            return this.createTrimmerSession((Scope) scope, (ParametersHolder) parameters);
         case 20:
            return this.createColorFilters((Scope) scope, (ParametersHolder) parameters);
         case 21:
            return this.createVideoTrimmerViewModel((Scope) scope, (ParametersHolder) parameters);
         case 22:
            return this.createEditorViewModel((Scope) scope, (ParametersHolder) parameters);
         case 23:
            return this.createCoverViewModel((Scope) scope, (ParametersHolder) parameters);
         case 24:
            return this.createEditorConfig((Scope) scope, (ParametersHolder) parameters);
         case 25:
            return this.createStickerPanelViewModel((Scope) scope, (ParametersHolder) parameters);
         case 26:
            return this.createInterestViewModel((Scope) scope, (ParametersHolder) parameters);
         case 27:
            return this.createDraftsViewModel((Scope) scope, (ParametersHolder) parameters);
         case 28:
            return this.createExportMenuViewModel((Scope) scope, (ParametersHolder) parameters);
         // Reached by index 29 and by every index not listed above, including negatives. An
         // unexpected index therefore produces an AutoCutViewModel instead of throwing.
         default:
            return this.createAutoCutViewModel((Scope) scope, (ParametersHolder) parameters);
      }
   }

   private PlayerHolderFactory createPlayerHolderFactory(Scope factory, ParametersHolder it) {
      return new PlayerHolderFactory();
   }

   /**
    * Returns the same enum constant on each call without using the scope or the parameters.
    */
   private AutoSaveMode provideAutoSaveMode(Scope factory, ParametersHolder it) {
      return AutoSaveMode.ENABLED_ASK_TO_SAVE;
   }

   /**
    * createEditorViewModel looks up ScaleMode only under the editorVideoScaleType qualifier, so
    * this constant reaches it only if it is registered under that name.
    */
   private ScaleMode provideScaleType(Scope factory, ParametersHolder it) {
      return ScaleMode.FIT_SCREEN_HEIGHT;
   }

   /**
    * Passes the scope to s.b_2.p and wraps whatever comes back. createThumbCollectorRegistry and
    * createEditorViewModel make the same call.
    */
   private ContextHolder createContextHolder(Scope single, ParametersHolder it) {
      return new ContextHolder(s.b_2.p(single));
   }

   private EditorMode provideEditorMode(Scope single, ParametersHolder it) {
      return EditorMode.NONE;
   }

   /**
    * Looks up EditorEvents on each run. Whether every controller shares one EditorEvents depends
    * on how that type is registered.
    */
   private EditorEffectController createEditorEffectController(Scope single, ParametersHolder it) {
      return new EditorEffectController((EditorEvents) single.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null));
   }

   /**
    * Dependencies are looked up in argument order, the file name helper first and then
    * MediaSource. A missing definition for either makes the Koin lookup throw before the recorder
    * is built.
    */
   private AudioRecorder createAudioRecorder(Scope single, ParametersHolder it) {
      return new AudioRecorder(
         (MediaFileNameHelper) single.get(Reflection.getOrCreateKotlinClass(MediaFileNameHelper.class), null, null),
         (MediaSource) single.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null)
      );
   }

   private DateFormatter createDateFormatter(Scope factory, ParametersHolder it) {
      return new DateFormatter();
   }

   /**
    * The interceptor is looked up only under the networkAvailabilityInterceptor qualifier, so an
    * unqualified NetworkAvailabilityInterceptor registration does not satisfy it. GiphyConfig is
    * looked up unqualified.
    */
   private GiphyRepository createGiphyRepository(Scope single, ParametersHolder it) {
      StringQualifier interceptorQualifier = new StringQualifier("networkAvailabilityInterceptor");
      return new GiphyRepository(
         (NetworkAvailabilityInterceptor) single.get(Reflection.getOrCreateKotlinClass(NetworkAvailabilityInterceptor.class), interceptorQualifier, null),
         (GiphyConfig) single.get(Reflection.getOrCreateKotlinClass(GiphyConfig.class), null, null)
      );
   }

   private PlayerHolder createPlayerHolder(Scope single, ParametersHolder it) {
      return new PlayerHolder();
   }

   /**
    * When the GiphyConfig used by createGiphyRepository comes from this definition, that
    * repository also depends on EditorConfig.
    */
   private GiphyConfig createGiphyConfig(Scope single, ParametersHolder it) {
      return new GiphyConfig((EditorConfig) single.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null));
   }

   /**
    * Needs only VideoItemArgs. createVideoSourceFactory looks up the same type again and also
    * needs AspectParams.
    */
   private VideoSource createVideoSource(Scope single, ParametersHolder it) {
      return new VideoSource((VideoItemArgs) single.get(Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null, null));
   }

   private VideoSourceFactory createVideoSourceFactory(Scope single, ParametersHolder it) {
      return new VideoSourceFactory(
         (VideoItemArgs) single.get(Reflection.getOrCreateKotlinClass(VideoItemArgs.class), null, null),
         (AspectParams) single.get(Reflection.getOrCreateKotlinClass(AspectParams.class), null, null)
      );
   }

   /**
    * Uses the same s.b_2.p call on the scope as createContextHolder.
    */
   private ThumbCollectorRegistry createThumbCollectorRegistry(Scope single, ParametersHolder it) {
      return new ThumbCollectorRegistry(s.b_2.p(single));
   }

   /**
    * Takes no dependencies and returns a new ThumbAspectProvider, the type that
    * createEditorViewModel looks up by class.
    */
   private ThumbAspectProvider createEditorParamsProvider(Scope single, ParametersHolder it) {
      return new ThumbAspectProvider();
   }

   private TrimmerSession createTrimmerSession(Scope single, ParametersHolder it) {
      return new TrimmerSession();
   }

   private ColorFilters createColorFilters(Scope single, ParametersHolder it) {
      return new ColorFilters();
   }

   /**
    * The TrimRule is built from three EditorConfig fields read once, when the view model is
    * created. They are passed in this order: maximum total duration, minimum total duration, then
    * trimmer minimum source duration.
    */
   private app.trimmer.VideoTrimmerViewModel createVideoTrimmerViewModel(Scope viewModel, ParametersHolder it) {
      EditorConfig editorConfig = (EditorConfig) viewModel.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null);
      return new app.trimmer.VideoTrimmerViewModel((EditorEvents) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null),
         new app.editor4.TrimRule(editorConfig.maxTotalVideoDurationMs, editorConfig.minTotalVideoDurationMs, editorConfig.trimmerMinSourceVideoDurationMs));
   }

   /**
    * Looks up every dependency into a local first, then passes them to the constructor in a
    * different order. For example, maskRendererFactory goes before editorConfig and
    * mediaResolutionProvider goes after mediaSizeResolver. Place a new parameter by its
    * constructor position, not by where its local is declared.
    */
   private EditorViewModel createEditorViewModel(Scope viewModel, ParametersHolder it) {
      Context context = s.b_2.p(viewModel);
      ArEffectsViewModel arEffectsViewModel = (ArEffectsViewModel) viewModel.get(Reflection.getOrCreateKotlinClass(ArEffectsViewModel.class), null, null);
      // The lookup key is EditorEvents but the result is cast to EditorSessionHelper, so the
      // EditorEvents binding must be an EditorSessionHelper or this line throws
      // ClassCastException. The MediaSource lookup cast to DraftManager below follows the same
      // rule.
      EditorSessionHelper editorEvents = (EditorSessionHelper) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
      StickerLoader exportViewModel = (StickerLoader) viewModel.get(Reflection.getOrCreateKotlinClass(StickerLoader.class), null, null);
      EditorConfig editorConfig = (EditorConfig) viewModel.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null);
      EditorEffects editorEffects = (EditorEffects) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEffects.class), null, null);
      StickerKeyProvider giphyConfig = (StickerKeyProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StickerKeyProvider.class), null, null);
      MaskRendererFactory maskRendererFactory = (MaskRendererFactory) viewModel.get(Reflection.getOrCreateKotlinClass(MaskRendererFactory.class), null, null);
      TypefaceProvider systemFontLoader = (TypefaceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TypefaceProvider.class), null, null);
      MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) viewModel.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null);
      RendererPool rendererPool = (RendererPool) viewModel.get(Reflection.getOrCreateKotlinClass(RendererPool.class), null, null);
      ObjectEffectEditorFeatureProvider uncaughtThrowableStrategy = (ObjectEffectEditorFeatureProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ObjectEffectEditorFeatureProvider.class), null, null);
      EditorEffectController editorEffectController = (EditorEffectController) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEffectController.class), null, null);
      PlayerHolder playerHolder = (PlayerHolder) viewModel.get(Reflection.getOrCreateKotlinClass(PlayerHolder.class), null, null);
      DraftManager mediaSource = (DraftManager) viewModel.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null);
      AlertDialogHelper alertDialogHelper = (AlertDialogHelper) viewModel.get(Reflection.getOrCreateKotlinClass(AlertDialogHelper.class), null, null);
      StringColorGenerator stringColorGenerator = (StringColorGenerator) viewModel.get(Reflection.getOrCreateKotlinClass(StringColorGenerator.class), null, null);
      MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) viewModel.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null);
      DraftConfig autoSaveMode = (DraftConfig) viewModel.get(Reflection.getOrCreateKotlinClass(DraftConfig.class), null, null);
      // ScaleMode and the back dialog are looked up under string qualifiers, so an unqualified
      // registration of either type is not used here.
      StringQualifier scaleTypeQualifier = new StringQualifier("editorVideoScaleType");
      ScaleMode scaleMode = (ScaleMode) viewModel.get(Reflection.getOrCreateKotlinClass(ScaleMode.class), scaleTypeQualifier, null);
      SessionProvider videoSource = (SessionProvider) viewModel.get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null);
      AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) viewModel.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.get(Reflection.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
      ThumbAspectProvider editorParamsProvider = (ThumbAspectProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ThumbAspectProvider.class), null, null);
      StringQualifier backDialogQualifier = new StringQualifier("editorBackDialog");
      BackDialogProvider popupFactory = (BackDialogProvider) viewModel.get(Reflection.getOrCreateKotlinClass(BackDialogProvider.class), backDialogQualifier, null);
      CaptionsProcessor captionsProcessor = (CaptionsProcessor) viewModel.get(Reflection.getOrCreateKotlinClass(CaptionsProcessor.class), null, null);
      AutoCutThemesLoader autoCutThemesLoader = (AutoCutThemesLoader) viewModel.get(Reflection.getOrCreateKotlinClass(AutoCutThemesLoader.class), null, null);
      StringQualifier autoCutQualifier = new StringQualifier("autoCutConfigured");
      // The Boolean registered under autoCutConfigured is unboxed here, so the view model holds a
      // primitive fixed at creation.
      boolean autoCutConfigured = (Boolean) viewModel.get(Reflection.getOrCreateKotlinClass(Boolean.class), autoCutQualifier, null);
      return new EditorViewModel(
         context,
         arEffectsViewModel,
         editorEvents,
         exportViewModel,
         maskRendererFactory,
         editorConfig,
         editorEffects,
         giphyConfig,
         systemFontLoader,
         mediaSizeResolver,
         mediaResolutionProvider,
         rendererPool,
         uncaughtThrowableStrategy,
         editorEffectController,
         playerHolder,
         mediaSource,
         alertDialogHelper,
         stringColorGenerator,
         autoSaveMode,
         scaleMode,
         videoSource,
         aspectRatioProvider,
         thumbCollectorRegistry,
         editorParamsProvider,
         popupFactory,
         captionsProcessor,
         autoCutThemesLoader,
         autoCutConfigured
      );
   }

   private CoverViewModel createCoverViewModel(Scope viewModel, ParametersHolder it) {
      // Gets the Context through Koin's androidContext rather than s.b_2.p. That call requires
      // Koin to have been started with an Android context.
      Context context = ModuleExtKt.androidContext(viewModel);
      EditorEvents editorEvents = (EditorEvents) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null);
      PlayerHolder playerHolder = (PlayerHolder) viewModel.get(Reflection.getOrCreateKotlinClass(PlayerHolder.class), null, null);
      StringQualifier validatorQualifier = new StringQualifier("imageDataValidator");
      // Image checks use the UriValidator registered under imageDataValidator, not an unqualified
      // one.
      UriValidator uriValidator = (UriValidator) viewModel.get(Reflection.getOrCreateKotlinClass(UriValidator.class), validatorQualifier, null);
      HapticActionHandler hapticsProvider = (HapticActionHandler) viewModel.get(Reflection.getOrCreateKotlinClass(HapticActionHandler.class), null, null);
      RendererPool rendererPool = (RendererPool) viewModel.get(Reflection.getOrCreateKotlinClass(RendererPool.class), null, null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.get(Reflection.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
      EditorConfig editorConfig = (EditorConfig) viewModel.get(Reflection.getOrCreateKotlinClass(EditorConfig.class), null, null);
      // The constructor order differs from the lookup order: editorConfig is looked up last but
      // passed second.
      return new CoverViewModel(
         context,
         editorConfig,
         editorEvents,
         playerHolder,
         uriValidator,
         rendererPool,
         hapticsProvider,
         thumbCollectorRegistry
      );
   }

   /**
    * Built from literal arguments alone, with no scope lookups. provideMillis, createGiphyConfig
    * and the view model methods here all read EditorConfig from the scope.
    */
   private EditorConfig createEditorConfig(Scope single, ParametersHolder it) {
      return new EditorConfig(0L, 0L, Integer.MAX_VALUE);
   }

   /**
    * The delay is fetched as a Long under taskDelayMs, cast to Number and unboxed. If that binding
    * is index 2 of this class, the view model receives 500.
    */
   private StickerViewModel createStickerPanelViewModel(Scope viewModel, ParametersHolder it) {
      return new StickerViewModel(
         (StickerRepository) viewModel.get(Reflection.getOrCreateKotlinClass(StickerRepository.class), null, null),
         ((Number) viewModel.get(Reflection.getOrCreateKotlinClass(Long.class), new StringQualifier("taskDelayMs"), null)).longValue()
      );
   }

   /**
    * Uses the same taskDelayMs lookup as createStickerPanelViewModel. Both view models get the
    * same delay whenever that binding returns a constant.
    */
   private InterestViewModel createInterestViewModel(Scope viewModel, ParametersHolder it) {
      return new InterestViewModel(
         (InterestLoader) viewModel.get(Reflection.getOrCreateKotlinClass(InterestLoader.class), null, null),
         ((Number) viewModel.get(Reflection.getOrCreateKotlinClass(Long.class), new StringQualifier("taskDelayMs"), null)).longValue()
      );
   }

   /**
    * The PopupFactory comes from the draftOptionsDialog qualifier; createPopupFactory yields a
    * DraftOptionsPopup for every index but 5. The MediaSource lookup is cast to DraftManager, as
    * in createEditorViewModel.
    */
   private DraftsViewModel createDraftsViewModel(Scope viewModel, ParametersHolder it) {
      StringQualifier draftOptionsQualifier = new StringQualifier("draftOptionsDialog");
      return new DraftsViewModel(
         (PopupFactory) viewModel.get(Reflection.getOrCreateKotlinClass(PopupFactory.class), draftOptionsQualifier, null),
         (DraftManager) viewModel.get(Reflection.getOrCreateKotlinClass(MediaSource.class), null, null)
      );
   }

   /**
    * Needs only ExportConfig from the scope.
    */
   private ExportMenuViewModel createExportMenuViewModel(Scope viewModel, ParametersHolder it) {
      return new ExportMenuViewModel((ExportConfig) viewModel.get(Reflection.getOrCreateKotlinClass(ExportConfig.class), null, null));
   }

   /**
    * The Application comes from Koin's androidApplication, which requires Koin to have been
    * started with an Android context. EditorEvents is looked up twice and supplied in two argument
    * positions; whether both are the same object depends on how EditorEvents is registered.
    */
   private AutoCutViewModel createAutoCutViewModel(Scope viewModel, ParametersHolder it) {
      Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel);
      return new AutoCutViewModel(
         application,
         (RendererPool) viewModel.get(Reflection.getOrCreateKotlinClass(RendererPool.class), null, null),
         (MediaResolutionProvider) viewModel.get(Reflection.getOrCreateKotlinClass(MediaResolutionProvider.class), null, null),
         (MediaSizeResolver) viewModel.get(Reflection.getOrCreateKotlinClass(MediaSizeResolver.class), null, null),
         (EditorEffectController) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEffectController.class), null, null),
         (AutoCutThemeRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AutoCutThemeRepository.class), null, null),
         (EditorEvents) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null),
         (AspectRatioProvider) viewModel.get(Reflection.getOrCreateKotlinClass(AspectRatioProvider.class), null, null),
         (EditorEvents) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEvents.class), null, null),
         (EditorEffects) viewModel.get(Reflection.getOrCreateKotlinClass(EditorEffects.class), null, null),
         (AlertDialogHelper) viewModel.get(Reflection.getOrCreateKotlinClass(AlertDialogHelper.class), null, null)
      );
   }
}
