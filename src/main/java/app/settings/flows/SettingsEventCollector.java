/*
 * Reacts to each ApiResult handed to it for the settings fragment: invoke makes a new collector
 * holding the value and runs its body at once. A loading result calls setLoading(true) on a
 * MainActivity host, success and error call setLoading(false), then success pops the navigation
 * back stack and error shows a toast. Empty results and any other result type do nothing.
 */
package app.settings.flows;

import androidx.navigation.fragment.NavHostFragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.settings.presentation.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import s.a_2;

public final class SettingsEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the result being handled; create sets it and invokeSuspend reads it.
    */
   public Object L$0;
   public final SettingsFragment this$0;

   public SettingsEventCollector(SettingsFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SettingsEventCollector collector = new SettingsEventCollector(this.this$0, completion);
      // Stores the incoming value on the fresh instance, so separate calls never share a result.
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      SettingsEventCollector collector = (SettingsEventCollector)this.create((ApiResult)event, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs directly with Unit as the resumed value, and Unit is returned whatever the
      // body returns.
      collector.invokeSuspend(unit);
      return unit;
   }

   // Shows the loading state, goes back on success and reports errors.
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      a_2.e0(result);
      ApiResult state = (ApiResult)this.L$0;
      if (state instanceof ApiResultEmpty) {
         ;
      } else if (state instanceof LoadingState) {
         // getActivity() is null once the fragment is detached, and a host that is not a
         // MainActivity is skipped too, so setLoading is only called when both checks pass.
         FragmentActivity hostActivity = this.this$0.getActivity();
         MainActivity mainActivity;
         if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity)hostActivity;
         } else {
            mainActivity = null;
         }

         if (mainActivity != null) {
            mainActivity.setLoading(true);
         }
      } else if (state instanceof ApiResultSuccess) {
         FragmentActivity hostActivity = this.this$0.getActivity();
         MainActivity mainActivity = null;
         if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity)hostActivity;
         }

         if (mainActivity != null) {
            mainActivity.setLoading(false);
         }

         // Pops back to the destination with this id, keeping that destination on the stack since
         // inclusive is false, and without saving state.
         NavHostFragment.findNavController((Fragment)this.this$0).popBackStack(2131362879, false, false);
      } else if (state instanceof ApiResultError) {
         FragmentActivity hostActivity = this.this$0.getActivity();
         MainActivity mainActivity;
         if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity)hostActivity;
         } else {
            mainActivity = null;
         }

         if (mainActivity != null) {
            mainActivity.setLoading(false);
         }

         // requireContext() throws IllegalStateException if the fragment is no longer attached
         // when the error arrives.
         Toast.makeText(this.this$0.requireContext(), "Something went wrong", Toast.LENGTH_LONG).show();
      }

      return Unit.INSTANCE;
   }
}
