/*
 * Shares a link to one video as plain text from ReelViewFragment, built from the base URL and
 * video id captured at construction. create copies those captured values into a new instance, and
 * invoke runs it at once, ignoring the scope it is given.
 */
package app.home.actions;

import app.display.LinkUtils;
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

public final class ShareLinkSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReelViewFragment $tmp0_rcvr;
    public final String $baseUrl;
    public final String $videoId;

    public ShareLinkSender(ReelViewFragment $tmp0_rcvr, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.$baseUrl = str;
        this.$videoId = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object firstArgument, kotlin.coroutines.Continuation continuation) {
        String str = this.$baseUrl;
        String str2 = this.$videoId;
        return new ShareLinkSender(this.$tmp0_rcvr, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShareLinkSender sender = (ShareLinkSender) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        ReelViewFragment reelViewFragment = this.$tmp0_rcvr;
        // When reelsTracker is null nothing is shared. The method throws, at the latest through
        // throw null, which raises a NullPointerException.
        if (reelViewFragment.reelsTracker == null) {
            eg.c_2.a1("commonUtils");
            throw null;
        }
        // The link is the base URL followed by ?id= and the video id, joined without any encoding.
        // For example, base B and id 42 give B?id=42.
        LinkUtils.shareText(reelViewFragment.requireContext(), this.$baseUrl + "?id=" + this.$videoId);
        return kotlin.Unit.INSTANCE;
    }
}
