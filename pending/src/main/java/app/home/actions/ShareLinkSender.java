package app.home.actions;

import app.display.LinkUtils;
import com.app.mizmiz.features.home.presentation.fragments.ReelViewFragment;

/**
 * Shares a link to one video as plain text.
 */
public final class ShareLinkSender extends qg.i_2 implements xg.n_2 {
    public final ReelViewFragment $tmp0_rcvr;
    public final String $baseUrl;
    public final String $videoId;

    public ShareLinkSender(ReelViewFragment $tmp0_rcvr, String str, String str2, og.e_2 continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.$baseUrl = str;
        this.$videoId = str2;
    }

    @Override
    public final og.e_2 create(Object firstArgument, og.e_2 continuation) {
        // The emitted value is ignored. Only the base URL and video id captured here are used.
        String str = this.$baseUrl;
        String str2 = this.$videoId;
        return new ShareLinkSender(this.$tmp0_rcvr, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ShareLinkSender sender = (ShareLinkSender) create((Nh.D_2) o, (og.e_2) o1);
        kg.w_2 unit = kg.w_2.a;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        pg.a_2 coroutine_suspended = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0($result);
        ReelViewFragment reelViewFragment = this.$tmp0_rcvr;
        // If reelsTracker is null, the method stops here and nothing is shared.
        if (reelViewFragment.reelsTracker == null) {
            eg.c_2.a1("commonUtils");
            throw null;
        }
        // The link is the base followed by "?id=" and the id. For example, base "B" with id "42"
        // gives "B?id=42". The id is not encoded.
        LinkUtils.shareText(reelViewFragment.r0(), this.$baseUrl + "?id=" + this.$videoId);
        return kg.w_2.a;
    }
}
