/*
 * Draws the content of an invite text button and picks one of two layouts from the two flags
 * captured at construction. When isWithdraw and isEnabled are both true, it calls r1_2.a with a
 * modifier built from 24 and a colour. Otherwise it reads one of two string resources chosen by
 * isWithdraw and draws that label in bold through w2_2.b. Each Y call in a branch is matched by
 * one r(false) call before the branch ends.
 */
package app.actions;

import Fg.E_2;

import androidx.compose.foundation.layout.RowScope;

import W.r1_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
public final class InviteButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public final boolean isWithdraw;
   public final boolean isEnabled;

   public InviteButtonContent(boolean isWithdraw, boolean isEnabled) {
      super(3);
      this.isWithdraw = isWithdraw;
      this.isEnabled = isEnabled;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      RowScope rowScope = (RowScope)receiver;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      eg.c_2.E(rowScope, "$this$TextButton");
      Z.s_2 composerImpl;
      // Skip recomposition when nothing changed
      if ((changed & 81) == 16) {
         composerImpl = Z.s_2.of(composer);
         if (composerImpl.E()) {
            composerImpl.T();
            return kotlin.Unit.INSTANCE;
         }
      }

      if (this.isWithdraw && this.isEnabled) {
         composerImpl = Z.s_2.of(composer);
         composerImpl.Y(-35624734);
         // isWithdraw is true in this branch, so the colour always resolves from 2131099690.
         r1_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier.Companion, 24), Wc.a_2.x(this.isWithdraw ? 2131099690 : 2131100678, composerImpl), 2, 0L, 0, composerImpl, 390, 24);
         composerImpl.r(false);
      } else {
         composerImpl = Z.s_2.of(composer);
         composerImpl.Y(-35295948);
         String label;
         // isWithdraw picks both the string and, below, the text colour. isEnabled only matters
         // when isWithdraw is also true.
         if (this.isWithdraw) {
            composerImpl.Y(1107241947);
            label = E_2.N(2132018395, composerImpl);
         } else {
            composerImpl.Y(1107243244);
            label = E_2.N(2132018242, composerImpl);
         }

         composerImpl.r(false);
         androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getBold();
         w2_2.b(label, null, Wc.a_2.x(this.isWithdraw ? 2131099690 : 2131100678, composerImpl), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131034);
         composerImpl.r(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
