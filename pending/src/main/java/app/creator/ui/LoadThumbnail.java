package app.creator.ui;

import com.app.mizmiz.EllaTroApp;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import app.common.ColorFilters;
import app.ui.binding.FragmentVideoPostBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class LoadThumbnail extends qg.i_2 implements xg.n_2 {
   public final String thumbnailUrl;
   public final VideoPostFragment fragment;

   public LoadThumbnail(String string, VideoPostFragment videoPostFragment, og.e_2 continuation) {
      super(2, continuation);
      this.thumbnailUrl = string;
      this.fragment = videoPostFragment;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      return new LoadThumbnail(this.thumbnailUrl, this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadThumbnail task = (LoadThumbnail) this.create((Nh.D_2) scope, (og.e_2) completion);
      kg.w_2 unit = kg.w_2.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      EllaTroApp app = EllaTroApp.instance;
      EllaTroApp context = ColorFilters.getAppInstance();
      // The request is built with the application instance as its context, not the fragment.
      RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.b(context)
            .e(context)
            .d(this.thumbnailUrl)
            .d(Ta.s_2.a))
            .k(2131232015);
      // Glide requires into() to run on the main thread. The target view comes from the fragment's
      // current binding.
      request.into(((FragmentVideoPostBinding) this.fragment.getBinding()).badgeImage);
      return kg.w_2.a;
   }
}
