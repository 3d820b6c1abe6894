/*
 * Bundles a set of Paint objects, black shadow colors at three alpha levels and a Path, all built
 * once per instance, plus static color and stop arrays shared by every instance.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
  /**
   * Both color arrays start as all zero and are public and mutable, so any write is seen
   * everywhere; each positions array pairs with the colors array of the same length.
   */
  public static final int[] threeColors = new int[3];
  public static final float[] threePositions = { 0, .5F, 1 };
  public static final int[] fourColors = new int[4];
  public static final float[] fourPositions = { 0, 0, .5F, 1 };

  public final Paint transparentPaint;
  public final Paint strongShadowPaint;
  public final Paint fillPaint;
  public final Paint outlinePaint;
  public int weakShadowColor;
  public int mediumShadowColor;

  /**
   * Alpha 68 on black gives 0x44000000. The initializer runs before the constructor body, so
   * strongShadowPaint picks up this value, but changing the field later does not recolor the
   * paint.
   */
  public int strongShadowColor = ColorUtils.setAlphaComponent(0xFF000000, 68);

  public ShadowPaints() {
    this.shadowPath = new Path();
    transparentPaint = new Paint();
    strongShadowPaint = new Paint();
    mediumShadowColor = ColorUtils.setAlphaComponent(0xFF000000, 20);
    weakShadowColor = ColorUtils.setAlphaComponent(0xFF000000, 0);
    strongShadowPaint.setColor(strongShadowColor);

    transparentPaint.setColor(0);
    fillPaint = new Paint(Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    // The copy takes fillPaint's dither flag and FILL style as they are now; later changes to
    // either paint do not reach the other.
    outlinePaint = new Paint(fillPaint);
  }

  public final Path shadowPath;
}
