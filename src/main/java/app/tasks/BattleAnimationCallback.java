/*
 * Routes a Lottie load result to one of two targets chosen by kind. A loaded composition goes to
 * the progress view's drawable-loaded handler. A load failure completes the gift player's callback
 * and logs the error.
 */
package app.tasks;

import app.pelrovan.GiftAnimationPlayer;
import app.pelrovan.CompletionCallback;
import logging.ColorResources;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import app.work3.DecodeUtils;

import com.app.ellatro.features.custom.views.ZaltaRexProgressView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a ZaltaRexProgressView target with a TaskResult. Other kinds expect an
 * FenlaNexPlayer with a Throwable. A mismatched target type throws on the cast.
 */
public final class BattleAnimationCallback implements LottieListener {
    public final Object target;
    public final int kind;

    public BattleAnimationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast according to kind, so kind 0 must receive a LottieComposition and
        // other kinds a Throwable, or a ClassCastException follows.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ZaltaRexProgressView.onDrawableLoaded((ZaltaRexProgressView) target, (LottieComposition) result);
                break;
            default:
                GiftAnimationPlayer fenlaNexPlayer = (GiftAnimationPlayer) target;
                Throwable error = (Throwable) result;
                Intrinsics.checkNotNullParameter(fenlaNexPlayer, "this$0");
                // The callback fires before logging and even when the error is null; a null error
                // then throws at the check that follows.
                CompletionCallback completionCallback = fenlaNexPlayer.callback;
                if (completionCallback != null) {
                    completionCallback.onComplete();
                }
                String tag = DecodeUtils.tagOf(fenlaNexPlayer);
                Intrinsics.checkNotNull(error);
                ColorResources.logError(tag, "Failed to load animation", error);
                break;
        }
    }
}
