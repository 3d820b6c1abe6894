/*
 * One-argument callback that forwards each value to an ObservingViewModel through its inherited l
 * and always returns Unit. The mode fixed at construction decides how values are filtered.
 */
package app.ui3;

import androidx.lifecycle.g0_2;

import app.export2.ExportResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BoardActionCallback extends Lambda implements Function1 {
   public final int $cubicAnalysis;
   public final ObservingViewModel $target;

   public BoardActionCallback(ObservingViewModel target, int mode) {
      super(1);
      this.$cubicAnalysis = mode;
      this.$target = target;
   }

   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      int mode = this.$cubicAnalysis;
      g0_2 target = this.$target;
      // Mode 0 ignores null values; any other mode forwards an ExportResult as is.
      switch (mode) {
         case 0:
            if (value != null) {
               target.l(value);
            }
            return result;
         default:
            // Because of the cast, any value that is not an ExportResult throws, while null still
            // passes through.
            target.l((ExportResult)value);
            return result;
      }
   }
}
