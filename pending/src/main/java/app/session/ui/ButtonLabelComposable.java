package app.session.ui;

import app.files.AppUtils;

/**
 * Button content: draws the label text in the given color, using a typography style read from the
 * composer.
 */
public final class ButtonLabelComposable extends kotlin.jvm.internal.Lambda
    implements xg.o_2 {
  public final long color;
  public final String text;

  public ButtonLabelComposable(final String str, final long c) {
    super(3);
    this.text = str;
    this.color = c;
  }

  @Override
  public final Object c(
      final Object rowScope,
      final Object composerArg,
      final Object obj) {
    final G.a0_2 button = (G.a0_2) rowScope;
    final Z.o_2 composer = (Z.o_2) composerArg;
    int n = ((Number)obj).intValue();
    eg.c_2.E(button, "$this$Button");
    // 81 is 0x51. A masked value of 16 (0x10) means no input changed; if the composer can also
    // skip, T() skips this group instead of redrawing.
    if ((n & 81) != 16 || !((Z.s_2)composer).E()) {
      AppUtils.DrawTextBlock(
          this.text,
          null,
          this.color,
          0L,
          0L,
          null,
          ((W.D2_2)
           ((Z.s_2)composer).l(W.F2_2.a))
              .n,
          0L,
          0,
          0,
          composer,
          0,
          954);
    } else {
      Z.s_2 composer2 = (Z.s_2)composer;
      composer2.T();
    }
    return kotlin.Unit.INSTANCE;
  }
}
