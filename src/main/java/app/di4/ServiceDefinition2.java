package app.di4;

import android.content.Context;

import app.cover.CoverViewModel;
import app.editor3.EditorConfig;
import app.editor3.EditorEvents;
import app.editor3.PlayerHolder;
import app.editor4.ThumbCollectorRegistry;
import app.effects.event.RendererPool;
import app.effects7.UriValidator;
import app.sticker.giphy.StickerRepository;
import common.HapticActionHandler;
import org.koin.android.ext.koin.ModuleExtKt;
import app.sticker.ui.StickerViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import yg.Reflection;

/**
 * Minimal form of the first-commit ServiceDefinition2 (in pending/: its other cases build classes that stand nowhere
 * yet, such as PlayerHolderFactory, VideoSource, StickerPanelViewModel's ExportViewModel, AutoCutViewModel): indices
 * 2 (the "taskDelayMs" long), 12 (the editor's PlayerHolder), 17 (ThumbCollectorRegistry), 23 (the cover screen's
 * view model, whose HapticsProvider is the HapticActionHandler that CoverViewModel takes) and 25 (the sticker picker's view model, which KoinModuleLambda registers as
 * StickerViewModel: the first commit's StickerPanelViewModel is that class, its ExportViewModel the GIF sticker
 * repository that ServiceDefinition 9 makes, its delay the view model's errorDelay), copied with Koin's names as the
 * README's table says (Ji.b_2 is the Scope, Gi.a_2 the ParametersHolder, Hi.a_2 the StringQualifier); the other
 * indices throw. The first-commit file replaces this one when it compiles.
 */
// Definition lambdas of the editor's dependency module; switchingField picks the one this instance runs.
public final class ServiceDefinition2 extends Lambda implements Function2 {
   public static final ServiceDefinition2 TASK_DELAY = new ServiceDefinition2(2);
   public static final ServiceDefinition2 PLAYER_HOLDER = new ServiceDefinition2(12);
   public static final ServiceDefinition2 THUMB_COLLECTOR_REGISTRY = new ServiceDefinition2(17);
   public static final ServiceDefinition2 COVER_VIEW_MODEL = new ServiceDefinition2(23);
   public static final ServiceDefinition2 STICKER_PANEL_VIEW_MODEL = new ServiceDefinition2(25);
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
    * Indices 2 and 13 share this method. Index 2 always returns 500 ms. Any other index, which in
    * practice is 13, reads slideShowSourceVideoDurationMs from the EditorConfig obtained on each
    * call.
    */
   public final Long provideMillis(Scope single, ParametersHolder it) {
      switch (this.switchingField) {
         case 2:
            return 500L;
         default:
            throw new IllegalStateException("ServiceDefinition2 " + this.switchingField + " is not in the build");
      }
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      switch(this.switchingField) {
         case 2:
            return this.provideMillis((Scope) scope, (ParametersHolder) parameters);
         case 12:
            return this.createPlayerHolder((Scope) scope, (ParametersHolder) parameters);
         case 17:
            return this.createThumbCollectorRegistry((Scope) scope, (ParametersHolder) parameters);
         case 23:
            return this.createCoverViewModel((Scope) scope, (ParametersHolder) parameters);
         case 25:
            return this.createStickerPanelViewModel((Scope) scope, (ParametersHolder) parameters);
         default:
            throw new IllegalStateException("ServiceDefinition2 " + this.switchingField + " is not in the build");
      }
   }

   /**
    * This builds a new holder on every call with no dependencies.
    */
   private PlayerHolder createPlayerHolder(Scope single, ParametersHolder it) {
      return new PlayerHolder();
   }

   /**
    * This takes the scope's context, in the same way as createContextHolder.
    */
   private ThumbCollectorRegistry createThumbCollectorRegistry(Scope single, ParametersHolder it) {
      return new ThumbCollectorRegistry(ModuleExtKt.androidContext(single));
   }

   private CoverViewModel createCoverViewModel(Scope viewModel, ParametersHolder it) {
      // Only the UriValidator lookup carries a qualifier, "imageDataValidator"; the other seven
      // dependencies are requested by type alone.
      Context context = ModuleExtKt.androidContext(viewModel);
      EditorEvents editorEvents = (EditorEvents) viewModel.get(Reflection.factory.getOrCreateKotlinClass(EditorEvents.class), null, null);
      PlayerHolder playerHolder = (PlayerHolder) viewModel.get(Reflection.factory.getOrCreateKotlinClass(PlayerHolder.class), null, null);
      StringQualifier validatorQualifier = new StringQualifier("imageDataValidator");
      UriValidator uriValidator = (UriValidator) viewModel.get(Reflection.factory.getOrCreateKotlinClass(UriValidator.class), validatorQualifier, null);
      HapticActionHandler hapticsProvider = (HapticActionHandler) viewModel.get(Reflection.factory.getOrCreateKotlinClass(HapticActionHandler.class), null, null);
      RendererPool rendererPool = (RendererPool) viewModel.get(Reflection.factory.getOrCreateKotlinClass(RendererPool.class), null, null);
      ThumbCollectorRegistry thumbCollectorRegistry = (ThumbCollectorRegistry) viewModel.get(Reflection.factory.getOrCreateKotlinClass(ThumbCollectorRegistry.class), null, null);
      EditorConfig editorConfig = (EditorConfig) viewModel.get(Reflection.factory.getOrCreateKotlinClass(EditorConfig.class), null, null);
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
    * The delay comes back as a Number and is converted with longValue. A null result throws
    * NullPointerException before the view model is built.
    */
   private StickerViewModel createStickerPanelViewModel(Scope viewModel, ParametersHolder it) {
      return new StickerViewModel(
         (StickerRepository) viewModel.get(Reflection.factory.getOrCreateKotlinClass(StickerRepository.class), null, null),
         ((Number) viewModel.get(Reflection.factory.getOrCreateKotlinClass(Long.class), new StringQualifier("taskDelayMs"), null)).longValue()
      );
   }
}
