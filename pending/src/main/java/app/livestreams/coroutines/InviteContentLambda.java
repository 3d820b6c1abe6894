package app.livestreams.coroutines;

import app.audio.selection.EventHandler;
import app.auth.SessionManager;
import app.feed.compose.ProfileScreenKt;
import app.media2.BaseImageDecoder;

import com.app.mizmiz.features.live.streams.presentation.fragments.LiveStreamInviteFragment;
import com.ellatro.core.data.auth.model.UserData;

/**
 * One class serves two kinds: 0 draws the card itself, any other kind wraps a new kind-0 instance.
 */
public final class InviteContentLambda extends yg.l_2 implements xg.n_2 {
    public final int kind;
    public final LiveStreamInviteFragment fragment;

    public InviteContentLambda(LiveStreamInviteFragment liveStreamInviteFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = liveStreamInviteFragment;
    }

    // Kind 0 draws the invitation card, any other kind wraps it in a surface.
    public final void content(Z.o_2 composer, int changed) {
        int kind = this.kind;
        LiveStreamInviteFragment liveStreamInviteFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Masking with 11 keeps bits 0, 1 and 3; only the value 2 lets the body be skipped
                // when E() holds.
                if ((changed & 11) == 2) {
                    Z.s_2 composerImpl = (Z.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                SessionManager sessionManager = liveStreamInviteFragment.sessionManager;
                // Never returns normally here: a null sessionManager always ends in a thrown
                // exception.
                if (sessionManager == null) {
                    eg.c_2.a1("sessionManager");
                    throw null;
                }
                UserData user = sessionManager.getCurrentUser();
                // No card is drawn while getCurrentUser() returns null.
                if (user != null) {
                    t3.h_2 navArgsLazy = liveStreamInviteFragment.args;
                    LiveStreamInviteFragmentArgs invitedByArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    LiveStreamInviteFragmentArgs fullNameArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    LiveStreamInviteFragmentArgs userPhotoArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    String invitedBy = invitedByArgs.invitedBy;
                    String fullName = fullNameArgs.fullName;
                    String userPhoto = userPhotoArgs.userPhoto;
                    // Only the inviter's id, full name and photo come from the args; every other
                    // position is null, zero or false.
                    BaseImageDecoder.InvitationCard(user,
                            new UserData(invitedBy, null, null, null, fullName, null, null, null, null, null, userPhoto, null, null, null,
                                    0, null, 0, false, false, false, false, null, null, false, 16776174, null),
                            new EventHandler(liveStreamInviteFragment, 19), composer, 72, 0);
                }
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    Z.s_2 composerImpl = (Z.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                // The inner content is always a kind-0 instance, so the wrapping happens only
                // once.
                W.j0_2.a(null, null, ProfileScreenKt.textStyles,
                        h0.b_2.c(928898183, new InviteContentLambda(liveStreamInviteFragment, 0), composer), composer, 3456, 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds go through content(); the kind is chosen inside it.
        kg.w_2 unit = kg.w_2.a;
        switch (this.kind) {
            case 0:
                content((Z.o_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Z.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
