/*
 * Deferred action bound to one draft and the drafts fragment, run when invoked with no arguments.
 * The variant picks the path: launch DeleteDraftCoroutine on a scope derived from the fragment's
 * view model, or wrap a CurrentChangedIntent or RemoveIntent in a OneShotValue and hand it to the
 * view model's draftsLiveData. The fragment is used only to reach its view model at invoke time.
 */
package app.drafts;

import android.util.Log;

import androidx.lifecycle.D0_2;

import app.dialog.OneShotValue;

import app.effects6.ConfigHolder;

import app.effects6.EffectsConfig;

import app.effects7.Draft;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import eg.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class DraftActionHandler extends Lambda implements Function0 {
   // 0 removes the draft, 1 posts it as current, any other value posts a remove intent
   public final int variant;
   public final DraftsFragment this$0;
   public final Draft $data;

   public DraftActionHandler(DraftsFragment fragment, Draft data, int variant) {
      super(0);
      this.variant = variant;
      this.this$0 = fragment;
      this.$data = data;
   }

   /**
    * Short form that always takes variant 0, the removal path; note the argument order here is
    * draft first, then fragment.
    */
   public DraftActionHandler(Draft data, DraftsFragment fragment) {
      super(0);
      this.variant = 0;
      this.$data = data;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      this.handle();
      return Unit.INSTANCE;
   }

   /**
    * The variant is read on each call; any value other than 0 and 1 falls to the default branch,
    * so 2 and 7 both produce a RemoveIntent.
    */
   public final void handle() {
      switch (this.variant) {
         case 0: {
            Log.d("DraftsFragment", "Remove draft: " + this.$data);
            DraftsFragment fragment = this.this$0;
            int defaultValue = DraftsFragment.DEFAULT_VALUE;
            DraftsViewModel viewModel = fragment.getViewModel();
            Draft draft = this.$data;
            Intrinsics.E(draft, "draft");
            CoroutineScope scope = D0_2.f(viewModel);
            EffectsConfig config = ConfigHolder.defaultConfig;
            // The coroutine receives the view model and the draft, and
            // ConfigHolder.defaultConfig.resourceProvider is passed as the launcher's second
            // argument.
            CoroutineLauncher.launch(scope, ConfigHolder.defaultConfig.resourceProvider, null, new DeleteDraftCoroutine(viewModel, draft, null), 2);
            return;
         }
         case 1: {
            int defaultValue = DraftsFragment.DEFAULT_VALUE;
            DraftsViewModel viewModel = this.this$0.getViewModel();
            Draft draft = this.$data;
            Intrinsics.E(draft, "draft");
            // A new CurrentChangedIntent and OneShotValue are created on every invoke, so
            // repeating the action hands over a new wrapper each time.
            viewModel.draftsLiveData.l(new OneShotValue(new CurrentChangedIntent(draft)));
            return;
         }
         default: {
            int defaultValue = DraftsFragment.DEFAULT_VALUE;
            DraftsViewModel viewModel = this.this$0.getViewModel();
            Draft draft = this.$data;
            Intrinsics.E(draft, "data");
            viewModel.draftsLiveData.l(new OneShotValue(new RemoveIntent(draft)));
            return;
         }
      }
   }
}
