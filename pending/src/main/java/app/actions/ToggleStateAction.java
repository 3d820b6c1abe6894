package app.actions;

import Z.o0_2;

/**
 * Mode 1 flips the state, then runs the action. Mode 0 runs the action, then sets the state to
 * false.
 */
public final class ToggleStateAction extends yg.l_2 implements xg.a_2 {
   public final int mode;
   public final o0_2 state;
   public final xg.a_2 action;

   public ToggleStateAction(o0_2 state, xg.a_2 action) {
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
            return kg.w_2.a;
         default:
            performAction();
            return kg.w_2.a;
      }
   }

   public ToggleStateAction(xg.a_2 action, o0_2 state) {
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
            // The state must hold a non-null Boolean; unboxing null throws.
            this.state.setValue(!(Boolean)this.state.getValue());
            this.action.invoke();
      }

   }
}
