/*
 * Hides the live activity's progress indicator and shows a one-button alert built from the
 * ItemBinding layout, with the failed result's message as its title. The event handler launches it
 * for Failed results. The remaining texts come from string resources. Failures while inflating,
 * building or showing the dialog are logged rather than thrown.
 */
package broadcast;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import logging.ColorResources;
import app.media2.BaseImageDecoder;
import app.result.ApiResult;
import app.ui.animation.DialogButtonClickListener;
import app.ui.animation.DialogDismissListener;
import layout.ItemBinding;
import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowStageErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveBroadcastFragment fragment;
   public final ApiResult viewModelState;

   public ShowStageErrorDialogCoroutine(LiveBroadcastFragment fragment, ApiResult viewModelState, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.viewModelState = viewModelState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowStageErrorDialogCoroutine(this.fragment, this.viewModelState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy synchronously. Nothing here suspends, so Unit is returned.
      ShowStageErrorDialogCoroutine coroutine = (ShowStageErrorDialogCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FragmentActivity activity = this.fragment.getActivity();
      LiveMainActivity liveActivity = activity instanceof LiveMainActivity ? (LiveMainActivity) activity : null;
      if (liveActivity != null) {
         liveActivity.setProgressVisible(false);
      }

      String errorMessage = this.viewModelState.message;
      // A null message falls back to a resource string; an empty message is shown as it is.
      if (errorMessage == null) {
         errorMessage = this.fragment.getString(2132018235);
      }
      ColorResources.log("debug_new", "showStageErrorDialog");
      // Throws an UninitializedPropertyAccessException naming dialogManager when previewHelper is
      // still null. This check sits outside both try blocks, so this method does not catch it.
      if (this.fragment.previewHelper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
      }
      Context context = this.fragment.requireContext();
      String primaryTextPlaceholder = this.fragment.getString(2132017586);
      String buttonText = context.getString(2132018082);
      try {
         LayoutInflater inflater = LayoutInflater.from(context);
         ItemBinding binding = ItemBinding.bind(inflater.inflate(2131558742, null, false));
         AppCompatTextView primaryText = binding.primaryText;

         try {
            // The dialog is created first so the button's click listener can be bound to it before
            // the view is set.
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            binding.secondaryText.setText(primaryTextPlaceholder);
            binding.titleText.setText(errorMessage);
            AppCompatTextView dialogLeftButton = binding.subtitleText;
            // subtitleText is hidden, leaving primaryText as the only button.
            BaseImageDecoder.hide(dialogLeftButton);
            primaryText.setText(buttonText);
            primaryText.setOnClickListener(new DialogButtonClickListener(null, dialog, 6));
            dialog.setOnDismissListener(new DialogDismissListener(null, 2));
            Window window = dialog.getWindow();
            if (window != null) {
               // -2 is WRAP_CONTENT for both dimensions, and ColorDrawable(0) is fully
               // transparent, so only the inflated view's own background shows.
               window.setLayout(-2, -2);
               window.setBackgroundDrawable(new ColorDrawable(0));
            }

            dialog.setCancelable(true);
            // Adds 100 pixels of spacing between the dialog frame and the view on each side.
            dialog.setView(binding.rootView, 100, 100, 100, 100);
            dialog.show();
         } catch (IllegalStateException e) {
            Log.e("", "singleButtonDialog " + e.getLocalizedMessage());
         }
      } catch (IllegalStateException e) {
         Log.e("", "singleButtonDialog " + e.getLocalizedMessage());
      }

      return Unit.INSTANCE;
   }
}
