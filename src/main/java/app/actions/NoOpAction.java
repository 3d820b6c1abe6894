/*
 * Provides one shared zero-argument callback whose invoke does nothing and returns Unit; the
 * constructor only passes arity on.
 */
package app.actions;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }

   public NoOpAction(int arity) {
      super(arity);
   }
}
