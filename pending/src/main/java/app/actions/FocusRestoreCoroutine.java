/*
 * Runs a one-step coroutine body that either calls a on the focus object or calls b on the runner,
 * chosen by restoreOnly, then completes with Unit. invoke builds a fresh instance through create
 * and runs invokeSuspend on it, so every run uses the same three captured values.
 */
package app.actions;

import kotlinx.coroutines.CoroutineScope;

public final class FocusRestoreCoroutine extends qg.i_2 implements kotlin.jvm.functions.Function2 {
   public final boolean restoreOnly;
   public final q0.i_2 focusState;
   public final q0.q_2 runner;

   public FocusRestoreCoroutine(boolean restoreOnly, q0.i_2 focusState, q0.q_2 runner, og.e_2 completion) {
      super(2, completion);
      this.restoreOnly = restoreOnly;
      this.focusState = focusState;
      this.runner = runner;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      boolean restoreOnly = this.restoreOnly;
      q0.i_2 focusState = this.focusState;
      q0.q_2 runner = this.runner;
      return new FocusRestoreCoroutine(restoreOnly, focusState, runner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FocusRestoreCoroutine)this.create((CoroutineScope)scope, (og.e_2)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      // When restoreOnly is false, focusState is cast to androidx.compose.ui.focus.b_2, so any
      // other q0.i_2 implementation throws ClassCastException here.
      if (!this.restoreOnly) {
         ((androidx.compose.ui.focus.b_2)this.focusState).a(8, false, true);
      } else {
         this.runner.b();
      }

      return kotlin.Unit.INSTANCE;
   }
}
