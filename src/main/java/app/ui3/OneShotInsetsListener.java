/*
 * Window insets listener that hands the first insets it receives to block and then removes itself
 * from the view, so block runs once per registration.
 */
package app.ui3;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

public final class OneShotInsetsListener implements View.OnApplyWindowInsetsListener {
   public final Function1 block;
   public final View view;

   public OneShotInsetsListener(View view, Function1 block) {
      this.block = block;
      this.view = view;
   }

   public final WindowInsets onApplyWindowInsets(View target, WindowInsets insets) {
      Intrinsics.E(this.block, "$block");
      Intrinsics.E(this.view, "$this_doOnApplyWindowInsets");
      Intrinsics.E(target, "<anonymous parameter 0>");
      Intrinsics.E(insets, "insets");
      this.block.invoke(insets);
      // The listener is removed only after block returns, so a block that throws leaves it
      // installed. The insets are returned unchanged.
      this.view.setOnApplyWindowInsetsListener(null);
      return insets;
   }
}
