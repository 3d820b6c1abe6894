/*
 * A two-argument Compose lambda that keeps every argument it was built with and, when invoked with
 * a composer, hands them unchanged to BaseImageDecoder.ClickableText along with a flag word
 * derived from the stored changed value.
 */
package app.session.ui;

import app.media2.BaseImageDecoder;

public final class ContentComposable extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function2 {
  public final kotlin.jvm.functions.Function0 onClick;
  public final androidx.compose.material3.ButtonColors colors;
  public final long color;
  public final long fontSize;
  public final boolean enabled;
  public final int changed, defaultFlags;
  public final String text;
  public final androidx.compose.ui.Modifier modifier;

  /**
   * Arguments are stored by position, not by name: the third argument lands in color and the
   * sixth, c, in fontSize, and both reach ClickableText in those same slots.
   */
  public ContentComposable(
      final androidx.compose.ui.Modifier modifierI,
      final String   templateArgs,
      final long                                  fontSize,
      final kotlin.jvm.functions.Function0 templateParametarType,
      final androidx.compose.material3.ButtonColors colorsFactory,
      final long c,
      final boolean b,
      final int n,
          final int defaultFlags)
  {
    super(2);
    this.modifier = modifierI;
    this.text     = templateArgs;
    this.color    = fontSize;
    this.onClick  = templateParametarType;
    this.colors   = colorsFactory;
    this.fontSize = c;
    this.enabled  = b;
    this.changed  = n;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(final Object o, final Object obj) {
    final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
    ((Number)obj).intValue();

    // Setting the lowest bit first means a stored changed of 0 gives Z.t_2.p the value 1 and 6
    // gives 7, while an odd value such as 7 is passed as it is.
    final int updated = Z.t_2.p(this.changed | 1);

    long fontSize = this.fontSize;
    boolean enabled = this.enabled;

    BaseImageDecoder.ClickableText(
        this.modifier,
        this.text,
        this.color,
        this.onClick,
        this.colors,
        fontSize,
        enabled,
        composer,
        updated,
        this.defaultFlags);

    return kotlin.Unit.INSTANCE;
  }
}
