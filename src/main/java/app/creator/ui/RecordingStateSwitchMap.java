/*
 * Builds a lookup from RecordingState ordinal to switch case number: IDLE 1, RECORDING 2, PAUSE 3,
 * FINISH 4, TAKING_PHOTO 5, and 0 for any other constant.
 */
package app.creator.ui;

import app.capture.config.RecordingState;

// Maps RecordingState ordinals to switch case indices
public abstract class RecordingStateSwitchMap {
   public static final int[] $SwitchMap$app$capture$config$RecordingState;

   static {
      int[] map = new int[RecordingState.values().length];
      // Each entry is set in its own try, so a constant missing at run time leaves only that entry
      // at 0 instead of failing the whole table.
      try {
         map[RecordingState.IDLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[RecordingState.RECORDING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[RecordingState.PAUSE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[RecordingState.FINISH.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[RecordingState.TAKING_PHOTO.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$capture$config$RecordingState = map;
   }
}
