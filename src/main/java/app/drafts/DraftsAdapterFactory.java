/*
 * Lazy factory used by DraftsFragment: variant 0 constructs the DraftsAdapter from the fragment's
 * lazily held dependencies and two callback objects, while any other variant returns Koin
 * parameters holding just the fragment.
 */
package app.drafts;

import app.editor4.DateFormatProvider;

import app.effects7.TimeFormatter;

import app.haptics.ImageLoader;

import app.lambda.ReportCollectBlock;

import app.ui2.BoundActionFunction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class DraftsAdapterFactory extends Lambda implements Function0 {
   // 0 builds the drafts adapter, any other value the injection parameters
   public final int variant;
   public final DraftsFragment this$0;

   public DraftsAdapterFactory(DraftsFragment fragment, int variant) {
      super(0);
      this.variant = variant;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      DraftsFragment fragment = this.this$0;
      switch (variant) {
         case 0:
            // Each lazy's value is read here, so building the adapter forces all three lazies at
            // once.
            return new DraftsAdapter((ImageLoader)fragment.draftsLazy.getValue(), (TimeFormatter)fragment.durationFormatterLazy.getValue(), (DateFormatProvider)fragment.timeFormatterLazy.getValue(), new BoundActionFunction(fragment, 8), new ReportCollectBlock(fragment, 2));
         default: {
            // parametersOf receives a one-element array, so the fragment becomes the only
            // injection parameter.
            Object[] values = {fragment};
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
         }
      }
   }
}
