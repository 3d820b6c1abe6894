/*
 * Builds a lookup from SettingsAction ordinal to case number: LOGOUT gets 1, NOTIFICATION gets 2,
 * and every other constant stays 0. Catching NoSuchFieldError leaves a missing constant's slot at
 * 0.
 */
package app.settings.flows;

import app.settings.actions.SettingsAction;

// Maps settings actions to their switch case numbers.
public abstract class SettingsActionSwitchMap {
   public static final int[] $SwitchMap$app$settings$actions$SettingsAction;

   static {
      int[] caseNumbers = new int[SettingsAction.values().length];
      try {
         caseNumbers[SettingsAction.LOGOUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseNumbers[SettingsAction.NOTIFICATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$settings$actions$SettingsAction = caseNumbers;
   }
}
