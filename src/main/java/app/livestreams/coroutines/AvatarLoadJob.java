/*
 * Coroutine body run for each emitted gift entity: it shows the fragment's more-image view and
 * loads the entity's image URL into it with Glide. create stores the emitted value in a new
 * instance, and invoke runs that instance's invokeSuspend at once. invokeSuspend reads the value
 * back and never reaches a suspension point, so each run finishes in one pass and returns Unit.
 */
package app.livestreams.coroutines;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.bumptech.glide.Glide;

import databinding.FragmentLiveStreamsBinding;
import app.gift.GiftContentEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.media2.BaseImageDecoder;

public final class AvatarLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LiveStreamsFragment fragment;

    public AvatarLoadJob(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvatarLoadJob avatarLoadJob = new AvatarLoadJob(this.fragment, continuation);
        // The emitted item travels through this field, because invokeSuspend receives only the
        // resume result and not the item itself.
        avatarLoadJob.value = obj;
        return avatarLoadJob;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((AvatarLoadJob) create((GiftContentEntity) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GiftContentEntity it = (GiftContentEntity) this.value;
        // A null entity leaves the view untouched: it is neither faded in nor given a new image,
        // so whatever it showed before stays.
        if (it != null) {
            int initialValue = LiveStreamsFragment.INITIAL_VALUE;
            LiveStreamsFragment liveStreamsFragment = this.fragment;
            AppCompatImageView ivGiftMore = ((FragmentLiveStreamsBinding) liveStreamsFragment.getBinding()).moreImage;
            Intrinsics.checkNotNull(ivGiftMore);
            // The view is faded in before the load starts, so it is already visible while Glide
            // fetches the image into it.
            BaseImageDecoder.fadeInView(ivGiftMore);
            Glide.with(ivGiftMore.getContext()).load(it.imageUrl).into(ivGiftMore);
        }
        return Unit.INSTANCE;
    }
}
