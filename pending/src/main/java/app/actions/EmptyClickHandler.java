package app.actions;

/**
 * Stateless click handler for places that need one but should do nothing, such as the avatar.
 * Reuse INSTANCE.
 */
public final class EmptyClickHandler extends yg.l_2 implements xg.a_2 {
   public static final EmptyClickHandler INSTANCE = new EmptyClickHandler(0);

   @Override
   public final Object invoke() {
      return kg.w_2.a;
   }

   public EmptyClickHandler(int arity) {
      super(arity);
   }
}
