/*
 * Suspend body that DraftActionHandler launches for variant 0 on a scope taken from the view
 * model. It captures the view model and one draft, and when run hands that draft to the view
 * model's DraftManager through saveDraft, finishing with Unit.
 */
package app.drafts;

import app.draft.DraftManager;

import app.effects7.Draft;

import app.draft.DraftManager;

import app.profile.ui.ComposeUiUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteDraftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DraftsViewModel this$0;
   public final Draft $draft;

   public DeleteDraftCoroutine(DraftsViewModel viewModel, Draft draft, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$draft = draft;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteDraftCoroutine(this.this$0, this.$draft, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      DeleteDraftCoroutine coroutine = (DeleteDraftCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The resumed value goes to ComposeUiUtils.throwIfFailed before the draft manager is
      // touched.
      ComposeUiUtils.throwIfFailed($result);
      DraftManager draftManager = this.this$0.draftManager;
      Draft draft = this.$draft;
      ((DraftManager)draftManager).saveDraft(draft); // the manager's removal (its saveDraft(Draft) body)
      return Unit.INSTANCE;
   }
}
