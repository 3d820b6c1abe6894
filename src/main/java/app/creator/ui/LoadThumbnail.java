/*
 * Loads the image at thumbnailUrl into the badgeImage view of the fragment's binding with Glide,
 * showing a placeholder while it loads. As in the other coroutine bodies here, create copies the
 * captured url and fragment into a new instance, invoke runs that copy once, and the body never
 * suspends.
 */
package app.creator.ui;

import com.app.ellatro.EllaTroApp;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import app.ui.binding.SettingsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadThumbnail extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String thumbnailUrl;
   public final VideoPostFragment fragment;

   public LoadThumbnail(String string, VideoPostFragment videoPostFragment, Continuation continuation) {
      super(2, continuation);
      this.thumbnailUrl = string;
      this.fragment = videoPostFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadThumbnail(this.thumbnailUrl, this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadThumbnail task = (LoadThumbnail) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      EllaTroApp app = EllaTroApp.instance;
      // The request manager is taken from the application context rather than the fragment, so
      // Glide does not tie this load to the fragment's lifecycle.
      EllaTroApp context = EllaTroApp.instance;
      // DiskCacheStrategy.ALL keeps both the source data and the decoded result in the disk cache.
      RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.get(context)
            .getRequestManagerRetriever().get(context)
            .load(this.thumbnailUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL))
            .placeholder(2131232015);
      // The target view is read from the binding at the moment this body runs.
      request.into(((SettingsBinding) this.fragment.getBinding()).badgeImage);
      return Unit.INSTANCE;
   }
}
