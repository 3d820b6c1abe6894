/*
 * Sets subLabelText in the fragment's binding from the user's account privacy and the fragment's
 * privacyValue. The checks run in a fixed order and the first match wins; each branch writes one
 * string resource and returns Unit.
 */
package app.creator.ui;

import app.ui.binding.SettingsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.ellatro.core.util.PRIVACY_TYPE;

public final class PrivacyLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final VideoPostFragment fragment;

   public PrivacyLabelUpdater(VideoPostFragment videoPostFragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = videoPostFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the fragment is carried over.
      return new PrivacyLabelUpdater(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PrivacyLabelUpdater updater = (PrivacyLabelUpdater) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A private account overrides any privacyValue and shows the same string as SELF_ONLY, so a
      // private user who picked mutual friends still sees that text.
      if (this.fragment.getPostPrivacyViewModel().isCurrentUserPrivate()) {
         ((SettingsBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.getString(2132018084));
         return Unit.INSTANCE;
      } else if (Intrinsics.areEqual(this.fragment.privacyValue, PRIVACY_TYPE.MUTUAL_FOLLOW_FRIENDS.getValue())) {
         ((SettingsBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.getString(2132017708));
         return Unit.INSTANCE;
      } else if (Intrinsics.areEqual(this.fragment.privacyValue, PRIVACY_TYPE.SELF_ONLY.getValue())) {
         ((SettingsBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.getString(2132018084));
         return Unit.INSTANCE;
      } else if (Intrinsics.areEqual(this.fragment.privacyValue, PRIVACY_TYPE.FOLLOWER_OF_CREATOR.getValue())) {
         ((SettingsBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.getString(2132017699));
         // Intrinsics.areEqual tolerates null, so a null privacyValue fails every comparison
         // instead of throwing.
         return Unit.INSTANCE;
      } else {
         ((SettingsBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.getString(2132017605));
         // Any other privacyValue, including null or an unrecognised value, gets this default
         // text.
         return Unit.INSTANCE;
      }
   }
}
