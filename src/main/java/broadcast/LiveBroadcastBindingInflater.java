/*
 * Exposes BroadcastStageBinding inflation as a Kotlin Function1 singleton, so fragment code can
 * use it as a function value that turns a LayoutInflater into a bound stage view.
 */
package broadcast;

import android.view.LayoutInflater;

import app.ui.binding.BroadcastStageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LiveBroadcastBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final LiveBroadcastBindingInflater INSTANCE = new LiveBroadcastBindingInflater(1, BroadcastStageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/mizmiz/databinding/FragmentLiveBroadcastBinding;", 0);

   public LiveBroadcastBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      LayoutInflater inflater = (LayoutInflater) p0;
      // Inflates the layout resource with no parent and attachToRoot false. The root stays
      // detached for the fragment to attach.
      return BroadcastStageBinding.bind(inflater.inflate(2131558532, null, false));
   }
}
