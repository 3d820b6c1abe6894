/*
 * Zero-argument Kotlin function singleton whose invoke passes Boolean.FALSE to eg.c_2.D0 and
 * returns that call's result.
 */
package app.di4;

public final class FalseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final FalseProvider INSTANCE = new FalseProvider(0);

   @Override
   public final Object invoke() {
      return eg.c_2.D0(Boolean.FALSE);
   }

   public FalseProvider(int arity) {
      super(arity);
   }
}
