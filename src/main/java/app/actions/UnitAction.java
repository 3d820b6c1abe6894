/*
 * Provides one shared zero-argument callback whose invoke only returns Unit; the constructor only
 * forwards arity.
 */
package app.actions;

public final class UnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final UnitAction INSTANCE = new UnitAction(0);

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }

   public UnitAction(int arity) {
      super(arity);
   }
}
