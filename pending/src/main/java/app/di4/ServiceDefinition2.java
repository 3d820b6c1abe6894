package app.di4;

import app.haptics.AspectRatioProvider;
import app.haptics.AutoSaveMode;
import app.haptics.HapticsProvider;
import app.haptics.VibratorHelper;

import app.editor.EditorPopupFactory;
import app.editor.EditorViewModel;

import app.audio.MediaDurationReader;
import app.audio.MediaFileNameHelper;

import app.dialog.GalleryNavigator;
import app.dialog.PopupFactory;

import app.home.dialogs.AlertDialogHelper;

import app.export2.ExportConfig;

import app.exportmenu.ExportMenuViewModel;

import app.filters.ColorFilters;

import app.network.NetworkAvailabilityInterceptor;

import app.video.VideoSource;
import app.video.VideoSourceFactory;

import com.fenriro.sdk.ve.media.N_2;

import app.editor3.ArEffectsViewModel;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.ExportViewModel;
import app.editor3.PlayerHolder;
import app.editor3.TaskDelayProvider;

import app.captions4.CaptionsProcessor;

import app.editor4.ContextHolder;
import app.editor4.DateFormatter;
import app.editor4.EditorEffectController;
import app.editor4.EditorEffects;
import app.editor4.EditorMode;
import app.editor4.EditorParamsProvider;
import app.editor4.RecordRangeCalculator;
import app.editor4.StringColorGenerator;
import app.editor4.ThumbCollectorRegistry;

import app.effects6.HardwareClassHolder;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects6.PlayerHolderFactory;

import app.effects7.MediaSource;
import app.effects7.TimeFormatter;
import app.effects7.UriValidator;
import app.effects7.VideoEffectsCache;
import app.effects7.VideoItemArgs;

import app.trimmer.TrimmerSession;
import app.trimmer.VideoTrimmerViewModel;

import app.drafts.DraftOptionsPopup;
import app.drafts.DraftsViewModel;

import app.audio2.AudioRecorder;

import app.autocut.AutoCutThemesLoader;
import app.autocut.data.AutoCutThemeRepository;
import app.autocut2.AutoCutViewModel;

import app.cover.CoverViewModel;

import app.effects.drawer.MaskRendererFactory;
import app.effects.event.RendererPool;
import app.effects.event.ScaleMode;

import app.executor.UncaughtThrowableStrategy;

import app.sticker.giphy.GiphyConfig;
import app.sticker.giphy.GiphyRepository;
import app.sticker.ui.StickerPanelViewModel;

import appearance.InterestViewModel;

import media.AspectParams;

import text.overlay.SystemFontLoader;

import android.app.Application;
import android.content.Context;

import yg.z_2;

// Definition lambdas of the editor's dependency module; switchingField picks the one this instance runs.
public final class ServiceDefinition2 extends yg.l_2 implements xg.n_2 {
   /**
    * Indices 0 through 29 select the matching case in invoke. Each constant is one shared
    * instance. A new constant needs its own case in invoke, because invoke's default branch sends
    * every unlisted index to createAutoCutViewModel.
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
    * This is set once at construction and every dispatch in this class switches on it, so one
    * instance always builds the same kind of object.
    */
   public final int switchingField;

   public ServiceDefinition2(int index) {
      // The 2 matches the two arguments that invoke receives: scope and parameters.
      super(2);
      this.switchingField = index;
   }

   /**
    * Indices 5 and 9 share this method. Index 5 yields an EditorPopupFactory, and every other
    * index, which in practice is 9, yields a DraftOptionsPopup. Both come back as PopupFactory, so
    * callers tell them apart only by which constant they hold.
    */
   public final PopupFactory createPopupFactory(Ji.b_2 single, Gi.a_2 it) {
      switch (this.switchingField) {
         case 5:
            return new EditorPopupFactory();
         default:
            return new DraftOptionsPopup();
      }
   }

   /**
    * Indices 2 and 13 share this method. Index 2 always returns 500 ms. Any other index, which in
    * practice is 13, reads slideShowSourceVideoDurationMs from the EditorConfig obtained on each
    * call.
    */
   public final Long provideMillis(Ji.b_2 single, Gi.a_2 it) {
      switch (this.switchingField) {
         case 2:
            return 500L;
         default:
            return ((EditorConfig) single.a(null, z_2.a.b(EditorConfig.class), null)).slideShowSourceVideoDurationMs;
      }
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Both arguments are cast before dispatch. A non-null scope that is not a Ji.b_2, or
      // parameters that are not a Gi.a_2, throws ClassCastException whatever the index.
      switch(this.switchingField) {
         // Cases 5 and 9, and cases 2 and 13, call a method that switches on the index a second
         // time. Renumbering an index means both switches must still agree.
         case 0:
            return this.createPlayerHolderFactory((Ji.b_2) scope, (Gi.a_2) parameters);
         case 1:
            return this.provideAutoSaveMode((Ji.b_2) scope, (Gi.a_2) parameters);
         case 2:
            return this.provideMillis((Ji.b_2) scope, (Gi.a_2) parameters);
         case 3:
            return this.provideScaleType((Ji.b_2) scope, (Gi.a_2) parameters);
         case 4:
            return this.createContextHolder((Ji.b_2) scope, (Gi.a_2) parameters);
         case 5:
            return this.createPopupFactory((Ji.b_2) scope, (Gi.a_2) parameters);
         case 6:
            return this.provideEditorMode((Ji.b_2) scope, (Gi.a_2) parameters);
         case 7:
            return this.createEditorEffectController((Ji.b_2) scope, (Gi.a_2) parameters);
         case 8:
            return this.createAudioRecorder((Ji.b_2) scope, (Gi.a_2) parameters);
         case 9:
            return this.createPopupFactory((Ji.b_2) scope, (Gi.a_2) parameters);
         case 10:
            return this.createDateFormatter((Ji.b_2) scope, (Gi.a_2) parameters);
         case 11:
            return this.createGiphyRepository((Ji.b_2) scope, (Gi.a_2) parameters);
         case 12:
            return this.createPlayerHolder((Ji.b_2) scope, (Gi.a_2) parameters);
         case 13:
            return this.provideMillis((Ji.b_2) scope, (Gi.a_2) parameters);
         case 14:
            return this.createGiphyConfig((Ji.b_2) scope, (Gi.a_2) parameters);
         case 15:
            return this.createVideoSource((Ji.b_2) scope, (Gi.a_2) parameters);
         case 16:
            return this.createVideoSourceFactory((Ji.b_2) scope, (Gi.a_2) parameters);
         case 17:
            return this.createThumbCollectorRegistry((Ji.b_2) scope, (Gi.a_2) parameters);
         case 18:
            return this.createEditorParamsProvider((Ji.b_2) scope, (Gi.a_2) parameters);
         case 19:
            return this.createTrimmerSession((Ji.b_2) scope, (Gi.a_2) parameters);
         case 20:
            return this.createColorFilters((Ji.b_2) scope, (Gi.a_2) parameters);
         case 21:
            return this.createVideoTrimmerViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 22:
            return this.createEditorViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 23:
            return this.createCoverViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 24:
            return this.createEditorConfig((Ji.b_2) scope, (Gi.a_2) parameters);
         case 25:
            return this.createStickerPanelViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 26:
            return this.createInterestViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 27:
            return this.createDraftsViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         case 28:
            return this.createExportMenuViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
         // This branch handles index 29 and also any index not listed above.
         default:
            return this.createAutoCutViewModel((Ji.b_2) scope, (Gi.a_2) parameters);
      }
   }

   private PlayerHolderFactory createPlayerHolderFactory(Ji.b_2 factory, Gi.a_2 it) {
      return new PlayerHolderFactory();
   }

   /**
    * This is a fixed constant; the scope and parameters are ignored.
    */
   private AutoSaveMode provideAutoSaveMode(Ji.b_2 factory, Gi.a_2 it) {
      return AutoSaveMode.ENABLED_ASK_TO_SAVE;
   }

   private ScaleMode provideScaleType(Ji.b_2 factory, Gi.a_2 it) {
      return ScaleMode.FIT_SCREEN_HEIGHT;
   }

   /**
    * The context taken from the scope is the only input here.
    */
   private ContextHolder createContextHolder(Ji.b_2 single, Gi.a_2 it) {
      return new ContextHolder(s.b_2.p(single));
   }

   /**
    * This is a fixed constant, with nothing read from the scope.
    */
   private EditorMode provideEditorMode(Ji.b_2 single, Gi.a_2 it) {
      return EditorMode.NONE;
   }

   /**
    * The controller is built from the EditorEvents obtained from the same scope.
    */
   private EditorEffectController createEditorEffectController(Ji.b_2 single, Gi.a_2 it) {
      return new EditorEffectController((EditorEvents) single.a(null, z_2.a.b(EditorEvents.class), null));
   }

   /**
    * This builds a new recorder on every call from the MediaFileNameHelper and MediaSource in the
    * same scope.
    */
   private AudioRecorder createAudioRecorder(Ji.b_2 single, Gi.a_2 it) {
      return new AudioRecorder(
         (MediaFileNameHelper) single.a(null, z_2.a.b(MediaFileNameHelper.class), null),
         (MediaSource) single.a(null, z_2.a.b(MediaSource.class), null)
      );
   }

   private DateFormatter createDateFormatter(Ji.b_2 factory, Gi.a_2 it) {
      return new DateFormatter();
   }

   private GiphyRepository createGiphyRepository(Ji.b_2 single, Gi.a_2 it) {
      // Only the interceptor is requested under a qualifier; GiphyConfig is requested without one.
      // Renaming the qualifier string changes what is requested.
      Hi.a_2 interceptorQualifier = new Hi.a_2("networkAvailabilityInterceptor");
      return new GiphyRepository(
         (NetworkAvailabilityInterceptor) single.a(null, z_2.a.b(NetworkAvailabilityInterceptor.class), interceptorQualifier),
         (GiphyConfig) single.a(null, z_2.a.b(GiphyConfig.class), null)
      );
   }

   /**
    * This builds a new holder on every call with no dependencies.
    */
   private PlayerHolder createPlayerHolder(Ji.b_2 single, Gi.a_2 it) {
      return new PlayerHolder();
   }

   private GiphyConfig createGiphyConfig(Ji.b_2 single, Gi.a_2 it) {
      return new GiphyConfig((EditorConfig) single.a(null, z_2.a.b(EditorConfig.class), null));
   }

   /**
    * This reads the same VideoItemArgs that createVideoSourceFactory reads, so both objects start
    * from one input type.
    */
   private VideoSource createVideoSource(Ji.b_2 single, Gi.a_2 it) {
      return new VideoSource((VideoItemArgs) single.a(null, z_2.a.b(VideoItemArgs.class), null));
   }

   /**
    * This combines the VideoItemArgs with AspectParams; createVideoTrimmerViewModel requests this
    * factory.
    */
   private VideoSourceFactory createVideoSourceFactory(Ji.b_2 single, Gi.a_2 it) {
      return new VideoSourceFactory(
         (VideoItemArgs) single.a(null, z_2.a.b(VideoItemArgs.class), null),
         (AspectParams) single.a(null, z_2.a.b(AspectParams.class), null)
      );
   }

   /**
    * This takes the scope's context, in the same way as createContextHolder.
    */
   private ThumbCollectorRegistry createThumbCollectorRegistry(Ji.b_2 single, Gi.a_2 it) {
      return new ThumbCollectorRegistry(s.b_2.p(single));
   }

   private EditorParamsProvider createEditorParamsProvider(Ji.b_2 single, Gi.a_2 it) {
      return new EditorParamsProvider();
   }

   private TrimmerSession createTrimmerSession(Ji.b_2 single, Gi.a_2 it) {
      return new TrimmerSession();
   }

   private ColorFilters createColorFilters(Ji.b_2 single, Gi.a_2 it) {
      return new ColorFilters();
   }

   private VideoTrimmerViewModel createVideoTrimmerViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      // Every dependency is fetched up front in this order, so a lookup that throws stops
      // construction before the view model exists. The constructor call below passes the same
      // values in a different order from this fetch order.
      Context context = s.b_2.p(viewModel);
      N_2 fenriroMedia = (N_2) viewModel.a(null, z_2.a.b(N_2.class), null);
      EditorEvents editorEvents = (EditorEvents) viewModel.a(null, z_2.a.b(EditorEvents.class), null);
      MediaSource mediaSource = (MediaSource) viewModel.a(null, z_2.a.b(MediaSource.class), null);
      EditorConfig editorConfig = (EditorConfig) viewModel.a(null, z_2.a.b(EditorConfig.class), null);
      MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) viewModel.a(null, z_2.a.b(MediaSizeResolver.class), null);
      MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) viewModel.a(null, z_2.a.b(MediaResolutionProvider.class), null);
      Hi.a_2 mediaDataQualifier = new Hi.a_2("mediaDataProvider");
      // This is the only lookup here whose first argument is FalseProvider.INSTANCE instead of
      // null. It is paired with the "mediaDataProvider" qualifier.
      GalleryNavigator galleryNavigator = (GalleryNavigator) viewModel.a(FalseProvider.INSTANCE, z_2.a.b(GalleryNavigator.class), mediaDataQualifier);
      AlertDialogHelper alertDialogHelper = (AlertDialogHelper) viewModel.a(null, z_2.a.b(AlertDialogHelper.class), null);
      AspectParams aspectParams = (AspectParams) viewModel.a(null, z_2.a.b(AspectParams.class), null);
      HardwareClassHolder hardwareClassHolder = (HardwareClassHolder) viewModel.a(null, z_2.a.b(HardwareClassHolder.class), null);
      VibratorHelper vibratorHelper = (VibratorHelper) viewModel.a(null, z_2.a.b(VibratorHelper.class), null);
      Hi.a_2 formatterQualifier = new Hi.a_2("timelineDurationFormatter");
      TimeFormatter timeFormatter = (TimeFormatter) viewModel.a(null, z_2.a.b(TimeFormatter.class), formatterQualifier);
      VideoSourceFactory videoSourceFactory = (VideoSourceFactory) viewModel.a(null, z_2.a.b(VideoSourceFactory.class), null);
      RendererPool rendererPool = (RendererPool) viewModel.a(null, z_2.a.b(RendererPool.class), null);
      VideoEffectsCache videoEffectsCache = (VideoEffectsCache) viewModel.a(null, z_2.a.b(VideoEffectsCache.class), null);
      // The audio and video readers share the type MediaDurationReader and differ only by
      // qualifier. Swapping the strings, or the two constructor arguments, still compiles but
      // hands one reader where the other is expected.
      Hi.a_2 audioQualifier = new Hi.a_2("audioDurationExtractor");
      MediaDurationReader audioDurationReader = (MediaDurationReader) viewModel.a(null, z_2.a.b(MediaDurationReader.class), audioQualifier);
      Hi.a_2 videoQualifier = new Hi.a_2("videoDurationExtractor");
      MediaDurationReader videoDurationReader = (MediaDurationReader) viewModel.a(null, z_2.a.b(MediaDurationReader.class), videoQualifier);
      Hi.a_2 singleVideoQualifier = new Hi.a_2("videoEditorSingleVideoMode");
      // The Boolean is unboxed on assignment, so a null result throws NullPointerException.
      boolean singleVideoMode = (Boolean) viewModel.a(null, z_2.a.b(Boolean.class), singleVideoQualifier);
      EditorParamsProvider editorParamsProvider = (EditorParamsProvider) viewModel.a(null, z_2.a.b(EditorParamsProvider.class), null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.a(null, z_2.a.b(ThumbCollectorRegistry.class), null);
      TrimmerSession trimmerSession = (TrimmerSession) viewModel.a(null, z_2.a.b(TrimmerSession.class), null);
      EditorEffects editorEffects = (EditorEffects) viewModel.a(null, z_2.a.b(EditorEffects.class), null);
      EditorEffectController editorEffectController = (EditorEffectController) viewModel.a(null, z_2.a.b(EditorEffectController.class), null);
      // This is the last lookup; nothing below runs until all twenty-odd dependencies have
      // resolved.
      RecordRangeCalculator recordRangeCalculator = (RecordRangeCalculator) viewModel.a(null, z_2.a.b(RecordRangeCalculator.class), null);
      return new VideoTrimmerViewModel(
         context,
         editorConfig,
         alertDialogHelper,
         timeFormatter,
         fenriroMedia,
         editorEvents,
         mediaSource,
         mediaSizeResolver,
         mediaResolutionProvider,
         galleryNavigator,
         videoEffectsCache,
         aspectParams,
         hardwareClassHolder,
         vibratorHelper,
         videoSourceFactory,
         rendererPool,
         audioDurationReader,
         videoDurationReader,
         singleVideoMode,
         editorParamsProvider,
         thumbCollectorRegistry,
         trimmerSession,
         editorEffects,
         editorEffectController,
         recordRangeCalculator
      );
   }

   private EditorViewModel createEditorViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      // Many dependencies, such as EditorEvents, EditorConfig, RendererPool and
      // EditorEffectController, are the same types the trimmer view model requests. Whether they
      // are the same instances depends on how each type is provided.
      Context context = s.b_2.p(viewModel);
      ArEffectsViewModel arEffectsViewModel = (ArEffectsViewModel) viewModel.a(null, z_2.a.b(ArEffectsViewModel.class), null);
      EditorEvents editorEvents = (EditorEvents) viewModel.a(null, z_2.a.b(EditorEvents.class), null);
      ExportViewModel exportViewModel = (ExportViewModel) viewModel.a(null, z_2.a.b(ExportViewModel.class), null);
      EditorConfig editorConfig = (EditorConfig) viewModel.a(null, z_2.a.b(EditorConfig.class), null);
      EditorEffects editorEffects = (EditorEffects) viewModel.a(null, z_2.a.b(EditorEffects.class), null);
      GiphyConfig giphyConfig = (GiphyConfig) viewModel.a(null, z_2.a.b(GiphyConfig.class), null);
      MaskRendererFactory maskRendererFactory = (MaskRendererFactory) viewModel.a(null, z_2.a.b(MaskRendererFactory.class), null);
      SystemFontLoader systemFontLoader = (SystemFontLoader) viewModel.a(null, z_2.a.b(SystemFontLoader.class), null);
      MediaSizeResolver mediaSizeResolver = (MediaSizeResolver) viewModel.a(null, z_2.a.b(MediaSizeResolver.class), null);
      RendererPool rendererPool = (RendererPool) viewModel.a(null, z_2.a.b(RendererPool.class), null);
      UncaughtThrowableStrategy uncaughtThrowableStrategy = (UncaughtThrowableStrategy) viewModel.a(null, z_2.a.b(UncaughtThrowableStrategy.class), null);
      EditorEffectController editorEffectController = (EditorEffectController) viewModel.a(null, z_2.a.b(EditorEffectController.class), null);
      PlayerHolder playerHolder = (PlayerHolder) viewModel.a(null, z_2.a.b(PlayerHolder.class), null);
      MediaSource mediaSource = (MediaSource) viewModel.a(null, z_2.a.b(MediaSource.class), null);
      AlertDialogHelper alertDialogHelper = (AlertDialogHelper) viewModel.a(null, z_2.a.b(AlertDialogHelper.class), null);
      StringColorGenerator stringColorGenerator = (StringColorGenerator) viewModel.a(null, z_2.a.b(StringColorGenerator.class), null);
      MediaResolutionProvider mediaResolutionProvider = (MediaResolutionProvider) viewModel.a(null, z_2.a.b(MediaResolutionProvider.class), null);
      AutoSaveMode autoSaveMode = (AutoSaveMode) viewModel.a(null, z_2.a.b(AutoSaveMode.class), null);
      Hi.a_2 scaleTypeQualifier = new Hi.a_2("editorVideoScaleType");
      // The ScaleMode is requested under "editorVideoScaleType"; a lookup without that qualifier
      // would ask for something else.
      ScaleMode scaleMode = (ScaleMode) viewModel.a(null, z_2.a.b(ScaleMode.class), scaleTypeQualifier);
      VideoSource videoSource = (VideoSource) viewModel.a(null, z_2.a.b(VideoSource.class), null);
      AspectRatioProvider aspectRatioProvider = (AspectRatioProvider) viewModel.a(null, z_2.a.b(AspectRatioProvider.class), null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.a(null, z_2.a.b(ThumbCollectorRegistry.class), null);
      EditorParamsProvider editorParamsProvider = (EditorParamsProvider) viewModel.a(null, z_2.a.b(EditorParamsProvider.class), null);
      Hi.a_2 backDialogQualifier = new Hi.a_2("editorBackDialog");
      // This requests PopupFactory under "editorBackDialog". createDraftsViewModel requests the
      // same type under "draftOptionsDialog", so the qualifier alone decides which popup arrives.
      PopupFactory popupFactory = (PopupFactory) viewModel.a(null, z_2.a.b(PopupFactory.class), backDialogQualifier);
      CaptionsProcessor captionsProcessor = (CaptionsProcessor) viewModel.a(null, z_2.a.b(CaptionsProcessor.class), null);
      AutoCutThemesLoader autoCutThemesLoader = (AutoCutThemesLoader) viewModel.a(null, z_2.a.b(AutoCutThemesLoader.class), null);
      Hi.a_2 autoCutQualifier = new Hi.a_2("autoCutConfigured");
      // The Boolean is unboxed on assignment, so a null result throws NullPointerException.
      boolean autoCutConfigured = (Boolean) viewModel.a(null, z_2.a.b(Boolean.class), autoCutQualifier);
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

   private CoverViewModel createCoverViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      // Only the UriValidator lookup carries a qualifier, "imageDataValidator"; the other seven
      // dependencies are requested by type alone.
      Context context = s.b_2.p(viewModel);
      EditorEvents editorEvents = (EditorEvents) viewModel.a(null, z_2.a.b(EditorEvents.class), null);
      PlayerHolder playerHolder = (PlayerHolder) viewModel.a(null, z_2.a.b(PlayerHolder.class), null);
      Hi.a_2 validatorQualifier = new Hi.a_2("imageDataValidator");
      UriValidator uriValidator = (UriValidator) viewModel.a(null, z_2.a.b(UriValidator.class), validatorQualifier);
      HapticsProvider hapticsProvider = (HapticsProvider) viewModel.a(null, z_2.a.b(HapticsProvider.class), null);
      RendererPool rendererPool = (RendererPool) viewModel.a(null, z_2.a.b(RendererPool.class), null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.a(null, z_2.a.b(ThumbCollectorRegistry.class), null);
      EditorConfig editorConfig = (EditorConfig) viewModel.a(null, z_2.a.b(EditorConfig.class), null);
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

   private EditorConfig createEditorConfig(Ji.b_2 single, Gi.a_2 it) {
      // The arguments are fixed and nothing from the scope or parameters is used. Every call
      // yields a new EditorConfig with identical values.
      return new EditorConfig(0L, 0L, Integer.MAX_VALUE);
   }

   /**
    * The delay comes back as a Number and is converted with longValue. A null result throws
    * NullPointerException before the view model is built.
    */
   private StickerPanelViewModel createStickerPanelViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      return new StickerPanelViewModel(
         (ExportViewModel) viewModel.a(null, z_2.a.b(ExportViewModel.class), null),
         ((Number) viewModel.a(null, z_2.a.b(Long.class), new Hi.a_2("taskDelayMs"))).longValue()
      );
   }

   /**
    * The delay is unboxed with longValue, so a null result throws NullPointerException.
    */
   private InterestViewModel createInterestViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      return new InterestViewModel(
         (TaskDelayProvider) viewModel.a(null, z_2.a.b(TaskDelayProvider.class), null),
         ((Number) viewModel.a(null, z_2.a.b(Long.class), new Hi.a_2("taskDelayMs"))).longValue()
      );
   }

   private DraftsViewModel createDraftsViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      // The drafts screen asks for PopupFactory under "draftOptionsDialog"; this is distinct from
      // the "editorBackDialog" request in createEditorViewModel.
      Hi.a_2 draftOptionsQualifier = new Hi.a_2("draftOptionsDialog");
      return new DraftsViewModel(
         (PopupFactory) viewModel.a(null, z_2.a.b(PopupFactory.class), draftOptionsQualifier),
         (MediaSource) viewModel.a(null, z_2.a.b(MediaSource.class), null)
      );
   }

   /**
    * ExportConfig is the only input.
    */
   private ExportMenuViewModel createExportMenuViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      return new ExportMenuViewModel((ExportConfig) viewModel.a(null, z_2.a.b(ExportConfig.class), null));
   }

   private AutoCutViewModel createAutoCutViewModel(Ji.b_2 viewModel, Gi.a_2 it) {
      // The constructor takes an Application rather than a Context, so this uses s.b_2.o where the
      // other view models use s.b_2.p.
      Application application = s.b_2.o(viewModel);
      // EditorEvents is requested twice and passed as both the seventh and ninth arguments. Each
      // position gets whatever its own lookup returns.
      return new AutoCutViewModel(
         application,
         (RendererPool) viewModel.a(null, z_2.a.b(RendererPool.class), null),
         (MediaResolutionProvider) viewModel.a(null, z_2.a.b(MediaResolutionProvider.class), null),
         (MediaSizeResolver) viewModel.a(null, z_2.a.b(MediaSizeResolver.class), null),
         (EditorEffectController) viewModel.a(null, z_2.a.b(EditorEffectController.class), null),
         (AutoCutThemeRepository) viewModel.a(null, z_2.a.b(AutoCutThemeRepository.class), null),
         (EditorEvents) viewModel.a(null, z_2.a.b(EditorEvents.class), null),
         (AspectRatioProvider) viewModel.a(null, z_2.a.b(AspectRatioProvider.class), null),
         (EditorEvents) viewModel.a(null, z_2.a.b(EditorEvents.class), null),
         (EditorEffects) viewModel.a(null, z_2.a.b(EditorEffects.class), null),
         (AlertDialogHelper) viewModel.a(null, z_2.a.b(AlertDialogHelper.class), null)
      );
   }
}
