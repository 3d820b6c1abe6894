/*
 * Runs a callback and updates a boolean MutableState, and the constructor used decides the order
 * and the update. The (state, action) form sets mode 1, which flips the boolean and then calls
 * action. The (action, state) form sets mode 0, which calls action and then sets the state to
 * false.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final MutableState state;
   public final kotlin.jvm.functions.Function0 action;

   public ToggleStateAction(MutableState state, kotlin.jvm.functions.Function0 action) {
      super(0);
      this.mode = 1;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.performAction();
            return kotlin.Unit.INSTANCE;
         default:
            performAction();
            return kotlin.Unit.INSTANCE;
      }
   }

   public ToggleStateAction(kotlin.jvm.functions.Function0 action, MutableState state) {
      super(0);
      this.mode = 0;
      this.action = action;
      this.state = state;
   }

   public final void performAction() {
      switch (this.mode) {
         case 0:
            this.action.invoke();
            this.state.setValue(Boolean.FALSE);
            break;
         default:
            // The state must hold a non-null Boolean, because unboxing null throws
            // NullPointerException. Example: false becomes true, then action runs.
            this.state.setValue(!(Boolean)this.state.getValue());
            this.action.invoke();
      }

   }
}
