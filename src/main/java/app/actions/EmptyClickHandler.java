/*
 * Supplies one shared zero-argument callback that does nothing and returns Unit;
 * UserHostCardContent passes it for the avatar.
 */
package app.actions;

public final class EmptyClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final EmptyClickHandler INSTANCE = new EmptyClickHandler(0);

   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }

   public EmptyClickHandler(int arity) {
      super(arity);
   }
}
