/*
 * Click listener for a popup: given the clicked view, it closes the held PopupWindow and then
 * calls the supplied callback. Every variant follows the same steps, so the variant number only
 * tells instances apart.
 */
package app.drafts;

import android.view.View;

import android.widget.PopupWindow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda implements Function1 {
   // every variant dismisses the popup and then runs the action
   public final int variant;
   public final PopupWindow $popupWindow;
   public final Function0 $onDismiss;

   public DismissPopupAction(PopupWindow popupWindow, Function0 onDismiss, int variant) {
      super(1);
      this.variant = variant;
      this.$popupWindow = popupWindow;
      this.$onDismiss = onDismiss;
   }

   /**
    * Dismissal comes first, so the popup is already closed by the time onDismiss runs.
    */
   public final void handleClick(View view) {
      int variant = this.variant;
      Function0 onDismiss = this.$onDismiss;
      PopupWindow popupWindow = this.$popupWindow;
      switch (variant) {
         case 0: {
            Intrinsics.E(view, "it");
            popupWindow.dismiss();
            onDismiss.invoke();
            return;
         }
         case 1: {
            Intrinsics.E(view, "it");
            popupWindow.dismiss();
            onDismiss.invoke();
            return;
         }
         case 2: {
            Intrinsics.E(view, "it");
            popupWindow.dismiss();
            onDismiss.invoke();
            return;
         }
         default: {
            Intrinsics.E(view, "it");
            popupWindow.dismiss();
            onDismiss.invoke();
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object p1) {
      this.handleClick((View)p1);
      return Unit.INSTANCE;
   }
}
