/*
 * A three-argument Compose lambda, called with the Button row scope, the composer and an int flag
 * word, that shows the stored text in the stored color using the theme's labelMedium style.
 */
package app.session.ui;

import app.files.AppUtils;

public final class ButtonLabelComposable extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function3 {
  public final long color;
  public final String text;

  public ButtonLabelComposable(final String str, final long c) {
    super(3);
    this.text = str;
    this.color = c;
  }

  @Override
  public final Object invoke(
      final Object rowScope,
      final Object composerArg,
      final Object obj) {
    final G.a0_2 button = (G.a0_2) rowScope;
    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int n = ((Number)obj).intValue();
    eg.c_2.E(button, "$this$Button");
    // Text is drawn unless n & 81 equals 16 and E() returns true; for example n = 17 gives 17 and
    // always draws, while n = 16 reaches T() whenever E() is true.
    if ((n & 81) != 16 || !Z.s_2.of(composer).E()) {
      AppUtils.DrawTextBlock(
          this.text,
          null,
          this.color,
          0L,
          0L,
          null,
          ((androidx.compose.material3.Typography)
           Z.s_2.of(composer).l(W.F2_2.a))
              .getLabelMedium(),
          0L,
          0,
          0,
          composer,
          0,
          954);
    } else {
      Z.s_2 composer2 = Z.s_2.of(composer);
      composer2.T();
    }
    return kotlin.Unit.INSTANCE;
  }
}
