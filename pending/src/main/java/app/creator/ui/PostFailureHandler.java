package app.creator.ui;

import android.widget.Toast;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

public final class PostFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final VideoPostFragment fragment;

   public PostFailureHandler(VideoPostFragment videoPostFragment, og.e_2 continuation) {
      super(2, continuation);
      this.fragment = videoPostFragment;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      return new PostFailureHandler(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PostFailureHandler handler = (PostFailureHandler) this.create((Nh.D_2) scope, (og.e_2) completion);
      kg.w_2 unit = kg.w_2.a;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      // The toast uses long duration (1 is Toast.LENGTH_LONG). Navigation returns to the same
      // destination that VideoPostStateHandler uses after a successful post.
      Toast.makeText(this.fragment.r0(), this.fragment.K(2132017482), 1).show();
      Wd.b_2.h0(this.fragment).r(2131362879, false, false);
      return kg.w_2.a;
   }
}
