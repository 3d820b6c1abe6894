package app.actions;

/**
 * Stateless, so the shared INSTANCE serves every caller. Invoking has no effect.
 */
public final class UnitAction extends yg.l_2 implements xg.a_2 {
   public static final UnitAction INSTANCE = new UnitAction(0);

   @Override
   public final Object invoke() {
      return kg.w_2.a;
   }

   public UnitAction(int arity) {
      super(arity);
   }
}
