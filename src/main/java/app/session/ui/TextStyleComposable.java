/*
 * A two-argument Compose lambda that holds the full set of text-drawing arguments and, when
 * invoked, passes them in the same order to AppUtils.DrawTextBlock with flags derived from the
 * stored changed.
 */
package app.session.ui;

import app.files.AppUtils;

public final class TextStyleComposable extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function2 {
  public final String text;
  public final androidx.compose.ui.Modifier modifier;
  public final long color;
  public final long fontSize;
  public final long fontStyle;
  public final androidx.compose.ui.text.style.TextAlign fontFamily;
  public final androidx.compose.ui.text.TextStyle fontWeight;
  public final long letterSpacing;
  public final int maxLines;
  public final int minLines;
  public final int changed;
  public final int defaultFlags;

  /**
   * Arguments are kept by position: c becomes color, the TextAlign goes into fontFamily, the
   * TextStyle into fontWeight and l into letterSpacing, matching the slots DrawTextBlock receives.
   */
  public TextStyleComposable(
      final String str,
      final androidx.compose.ui.Modifier modifier,
      final long c,
      final long fontSize,
      final long fontStyle,
      final androidx.compose.ui.text.style.TextAlign fontFamily,
      final androidx.compose.ui.text.TextStyle b,
      final long l,
      final int maxLines,
       final int minLines,
       final int n,
       final int defaultFlags)
  {
    super(2);
    this.text         = str;
    this.modifier     = modifier;
    this.color        = c;
    this.fontSize     = fontSize;
    this.fontStyle    = fontStyle;
    this.fontFamily   = fontFamily;
    this.fontWeight   = b;
    this.letterSpacing= l;
    this.maxLines     = maxLines;
    this.minLines     = minLines;
    this.changed      = n;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(final Object o, final Object obj) {
    androidx.compose.runtime.Composer arg = (androidx.compose.runtime.Composer)o;
    int updated = ((Number)obj).intValue();
    // The invocation's int is replaced straight away, so the flags given to DrawTextBlock depend
    // only on changed with its lowest bit set; for example, 2 gives p(3).
    updated = Z.t_2.p(changed | 1);

    AppUtils.DrawTextBlock(
        text, modifier, color, fontSize, fontStyle, fontFamily,
        fontWeight, letterSpacing, maxLines, minLines, arg,
        updated, defaultFlags);

    return kotlin.Unit.INSTANCE;
  }
}
