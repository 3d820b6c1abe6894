package app.actions;

import O.j0_2;

import Z.o0_2;

public final class TextInputCallback extends yg.l_2 implements xg.k_2 {
   public final int mode;
   public final xg.k_2 onChange;
   public final o0_2 state;

   public TextInputCallback(int mode, o0_2 state, xg.k_2 onChange) {
      super(1);
      this.mode = mode;
      this.onChange = onChange;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      // Mode 0 forwards the stored text only when it is non-empty. Other modes store the value
      // before notifying, so the state is already current in onChange.
      switch (this.mode) {
         case 0:
            eg.c_2.E((j0_2)arg, "$this$$receiver");
            if (((String)this.state.getValue()).length() > 0) {
               this.onChange.invoke((String)this.state.getValue());
            }
            break;
         default:
            String value = (String)arg;
            eg.c_2.E(value, "value");
            this.state.setValue(value);
            this.onChange.invoke(value);
      }

      return kg.w_2.a;
   }
}
