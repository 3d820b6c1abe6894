package app.di4;

import app.sticker.giphy.StickerRepository;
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
 * 2 (the "taskDelayMs" long) and 25 (the sticker picker's view model, which KoinModuleLambda registers as
 * StickerViewModel: the first commit's StickerPanelViewModel is that class, its ExportViewModel the GIF sticker
 * repository that ServiceDefinition 9 makes, its delay the view model's errorDelay), copied with Koin's names as the
 * README's table says (Ji.b_2 is the Scope, Gi.a_2 the ParametersHolder, Hi.a_2 the StringQualifier); the other
 * indices throw. The first-commit file replaces this one when it compiles.
 */
// Definition lambdas of the editor's dependency module; switchingField picks the one this instance runs.
public final class ServiceDefinition2 extends Lambda implements Function2 {
   public static final ServiceDefinition2 TASK_DELAY = new ServiceDefinition2(2);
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
         case 25:
            return this.createStickerPanelViewModel((Scope) scope, (ParametersHolder) parameters);
         default:
            throw new IllegalStateException("ServiceDefinition2 " + this.switchingField + " is not in the build");
      }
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
