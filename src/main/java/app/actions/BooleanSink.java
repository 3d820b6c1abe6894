/*
 * Offers two shared Function1 instances that differ only by mode. Mode 0 (IGNORE) casts its
 * argument to Boolean and returns Unit. Any other mode (ACCEPT) returns null without reading the
 * argument.
 */
package app.actions;

public final class BooleanSink extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BooleanSink IGNORE = new BooleanSink(0);
   public static final BooleanSink ACCEPT = new BooleanSink(1);
   public final int mode;

   public BooleanSink(int mode) {
      super(1);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            ((Boolean)value).getClass();
            return kotlin.Unit.INSTANCE;
         default:
            return null;
      }
   }
}
