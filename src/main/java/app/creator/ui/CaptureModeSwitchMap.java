/*
 * Builds a lookup from CaptureMode ordinal to switch case number: VIDEO gets 1, and every other
 * constant stays at 0, the default case.
 */
package app.creator.ui;

import app.capture.config.CaptureMode;

// Maps CaptureMode ordinals to switch case indices
public abstract class CaptureModeSwitchMap {
   public static final int[] $SwitchMap$app$capture$config$CaptureMode;

   static {
      int[] map = new int[CaptureMode.values().length];
      try {
         map[CaptureMode.VIDEO.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$capture$config$CaptureMode = map;
   }
}
