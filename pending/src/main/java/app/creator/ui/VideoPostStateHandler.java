package app.creator.ui;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import java.io.File;

public final class VideoPostStateHandler extends qg.i_2 implements xg.n_2 {
   public final ApiResult state;
   public final VideoPostFragment fragment;
   public final AudioStream audioStream;

   public VideoPostStateHandler(ApiResult apiResult, VideoPostFragment videoPostFragment, AudioStream audioStream, og.e_2 continuation) {
      super(2, continuation);
      this.state = apiResult;
      this.fragment = videoPostFragment;
      this.audioStream = audioStream;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      return new VideoPostStateHandler(this.state, this.fragment, this.audioStream, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      VideoPostStateHandler handler = (VideoPostStateHandler) this.create((Nh.D_2) scope, (og.e_2) completion);
      kg.w_2 unit = kg.w_2.a;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      ApiResult current = this.state;
      // An empty result changes nothing, not even the loading indicator. ApiResult types not
      // listed here are ignored in the same way.
      if (!(current instanceof ApiResultEmpty)) {
         if (current instanceof LoadingState) {
            Y1.D_2 host = this.fragment.D();
            // The loading indicator is only toggled when the host is a MainActivity. Any other
            // host is skipped.
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(true);
            }
         } else if (current instanceof ApiResultSuccess) {
            Y1.D_2 host = this.fragment.D();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(false);
            }

            // This navigates away before deleting the audio file.
            Wd.b_2.h0(this.fragment).r(2131362879, false, false);
            // Delete the audio file used for the post
            if (this.audioStream != null) {
               String url = this.audioStream.getUrl();
               if (url != null) {
                  // The URL is used as a local file path. delete() returns false rather than
                  // throwing when there is no such file, and that result is ignored.
                  new File(url).delete();
               }
            }
         } else if (current instanceof ApiResultError) {
            // An error only clears the loading indicator. Nothing is shown to the user.
            Y1.D_2 host = this.fragment.D();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(false);
            }
         }
      }

      return kg.w_2.a;
   }
}
