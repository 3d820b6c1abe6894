/*
 * Coroutine body that shares one video's link through the fragment's context. The text is
 * shareLink followed by "?id=" and the video id; for example, a link L and an id 42 give
 * "L?id=42". The fragment, link and id are fixed when the instance is built, and create copies
 * them into each new instance.
 */
package app.video.ui;

import app.display.LinkUtils;
import app.profile.ui.ComposeUiUtils;
import kotlin.jvm.internal.Intrinsics;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that hands a link for one video to LinkUtils.shareText.
 */
public final class ShareLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalVideoViewFragment fragment;
    public final String $shareLink;
    public final String $videoId;

    public ShareLinkAction(LocalVideoViewFragment localVideoViewFragment, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.fragment = localVideoViewFragment;
        this.$shareLink = str;
        this.$videoId = str2;
    }

    /**
     * create ignores its scope argument, so nothing from the launching scope reaches
     * invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope is dropped; only the captured link and id are used.
        return new ShareLinkAction(this.fragment, this.$shareLink, this.$videoId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareLinkAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // Sharing goes ahead only once videoNavigator has been assigned; otherwise the helper
        // below throws and nothing is shared.
        if (this.fragment.videoNavigator != null) {
            // Plain string concatenation is used, so a null link or id appears as the text "null"
            // in the shared string.
            LinkUtils.shareText(this.fragment.requireContext(), this.$shareLink + "?id=" + this.$videoId);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commonUtils");
            throw null;
        }
    }
}
