package app.creator.ui;

import app.ui.binding.FragmentVideoPostBinding;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.ellatro.core.util.PRIVACY_TYPE;

public final class PrivacyLabelUpdater extends qg.i_2 implements xg.n_2 {
   public final VideoPostFragment fragment;

   public PrivacyLabelUpdater(VideoPostFragment videoPostFragment, og.e_2 continuation) {
      super(2, continuation);
      this.fragment = videoPostFragment;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      return new PrivacyLabelUpdater(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PrivacyLabelUpdater updater = (PrivacyLabelUpdater) this.create((Nh.D_2) scope, (og.e_2) completion);
      kg.w_2 unit = kg.w_2.a;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      // A private account takes precedence: privacyValue is not consulted, and the label is the
      // same as for SELF_ONLY.
      if (((PostPrivacyViewModel)this.fragment.postPrivacyViewModel$delegate.getValue()).isPrivateAccount()) {
         ((FragmentVideoPostBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.K(2132018084));
         return kg.w_2.a;
      } else if (eg.c_2.v(this.fragment.privacyValue, PRIVACY_TYPE.MUTUAL_FOLLOW_FRIENDS.getValue())) {
         ((FragmentVideoPostBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.K(2132017708));
         return kg.w_2.a;
      } else if (eg.c_2.v(this.fragment.privacyValue, PRIVACY_TYPE.SELF_ONLY.getValue())) {
         ((FragmentVideoPostBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.K(2132018084));
         return kg.w_2.a;
      } else if (eg.c_2.v(this.fragment.privacyValue, PRIVACY_TYPE.FOLLOWER_OF_CREATOR.getValue())) {
         ((FragmentVideoPostBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.K(2132017699));
         return kg.w_2.a;
      } else {
         ((FragmentVideoPostBinding) this.fragment.getBinding()).subLabelText.setText(this.fragment.K(2132017605));
         return kg.w_2.a;
      }
   }
}
