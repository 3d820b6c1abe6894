/*
 * Captures every argument of a G_2.f call and replays it whenever Compose invokes this Function2
 * with a composer, then returns Unit. The fields are stored as given and passed through in the
 * same order, with the composer inserted before the three flag values.
 */
package app.actions;

import Nh.G_2;

public final class ButtonBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final String title;
   public final kotlin.jvm.functions.Function1 onLeftClick;
   public final kotlin.jvm.functions.Function1 onRightClick;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final boolean showDivider;
   public final kotlin.jvm.functions.Function1 onAction;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function2 leadingContent;
   public final kotlin.jvm.functions.Function2 trailingContent;
   public final kotlin.jvm.functions.Function2 extraContent;
   /**
    * changedFlags, changedFlags2 and defaultFlags go to G_2.f in that order after the composer.
    * Only changedFlags is altered on the way.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public ButtonBarContent(androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function1 onLeftClick, kotlin.jvm.functions.Function1 onRightClick, kotlin.jvm.functions.Function0 onDismiss, boolean showDivider, kotlin.jvm.functions.Function1 onAction, boolean enabled, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function2 extraContent, int changedFlags, int changedFlags2, int defaultFlags) {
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // changedFlags | 1 always sets the lowest bit before Z.t_2.p receives it, so 4 becomes 5 and
      // 5 stays 5. changedFlags2 reaches Z.t_2.p as stored, and defaultFlags bypasses it.
      G_2.f(this.modifier, this.title, this.onLeftClick, this.onRightClick, this.onDismiss, this.showDivider, this.onAction, this.enabled, this.leadingContent, this.trailingContent, this.extraContent, composer, Z.t_2.p(this.changedFlags | 1), Z.t_2.p(this.changedFlags2), this.defaultFlags);
      return kotlin.Unit.INSTANCE;
   }
}
