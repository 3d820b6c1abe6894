/*
 * Handles text-field input in one of two modes set at construction. Mode 0 receives a
 * KeyboardActionScope and forwards the text already held in state. Any other mode receives the new
 * string, stores it in state and then forwards it to onChange.
 */
package app.actions;

import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.runtime.MutableState;

public final class TextInputCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final kotlin.jvm.functions.Function1 onChange;
   public final MutableState state;

   public TextInputCallback(int mode, MutableState state, kotlin.jvm.functions.Function1 onChange) {
      super(1);
      this.mode = mode;
      this.onChange = onChange;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
         case 0:
            eg.c_2.E((KeyboardActionScope)arg, "$this$$receiver");
            // Only non-empty text is forwarded, so triggering the keyboard action on an empty
            // field calls nothing.
            if (((String)this.state.getValue()).length() > 0) {
               this.onChange.invoke((String)this.state.getValue());
            }
            break;
         default:
            String value = (String)arg;
            eg.c_2.E(value, "value");
            // state is updated before onChange runs, so a callback that reads state sees the new
            // value.
            this.state.setValue(value);
            this.onChange.invoke(value);
      }

      return kotlin.Unit.INSTANCE;
   }
}
