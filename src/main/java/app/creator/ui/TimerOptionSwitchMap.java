package app.creator.ui;

import app.capture.config.TimerOption;

/** Missing from the first commit (compiler output for CreateVideoUiObserver's switch): the timers with a length get 1 and 2. */
public abstract class TimerOptionSwitchMap {
   public static final int[] $SwitchMap$app$capture$config$TimerOption;

   static {
      int[] map = new int[TimerOption.values().length];
      map[TimerOption.TIMER_3_SEC.ordinal()] = 1;
      map[TimerOption.TIMER_10_SEC.ordinal()] = 2;
      $SwitchMap$app$capture$config$TimerOption = map;
   }
}
