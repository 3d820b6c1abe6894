package app.actions;

import Nh.G_2;

/**
 * Captures every argument of a composable call so the call can run again later with identical
 * values.
 */
public final class ButtonBarContent extends yg.l_2 implements xg.n_2 {
   public final l0.q_2 modifier;
   public final String title;
   public final xg.k_2 onLeftClick;
   public final xg.k_2 onRightClick;
   public final xg.a_2 onDismiss;
   public final boolean showDivider;
   public final xg.k_2 onAction;
   public final boolean enabled;
   public final xg.n_2 leadingContent;
   public final xg.n_2 trailingContent;
   public final xg.n_2 extraContent;
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public ButtonBarContent(l0.q_2 modifier, String title, xg.k_2 onLeftClick, xg.k_2 onRightClick, xg.a_2 onDismiss, boolean showDivider, xg.k_2 onAction, boolean enabled, xg.n_2 leadingContent, xg.n_2 trailingContent, xg.n_2 extraContent, int changedFlags, int changedFlags2, int defaultFlags) {
      super(2);
      this.modifier = modifier;
      this.title = title;
      this.onLeftClick = onLeftClick;
      this.onRightClick = onRightClick;
      this.onDismiss = onDismiss;
      this.showDivider = showDivider;
      this.onAction = onAction;
      this.enabled = enabled;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.extraContent = extraContent;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Z.o_2 composer = (Z.o_2)composerArg;
      ((Number)changedArg).intValue();
      // The changed value passed in is read and ignored; the stored flags are passed on instead.
      // Bit 1 is forced on in changedFlags, and defaultFlags goes through untouched.
      G_2.f(this.modifier, this.title, this.onLeftClick, this.onRightClick, this.onDismiss, this.showDivider, this.onAction, this.enabled, this.leadingContent, this.trailingContent, this.extraContent, composer, Z.t_2.p(this.changedFlags | 1), Z.t_2.p(this.changedFlags2), this.defaultFlags);
      return kg.w_2.a;
   }
}
