/*
 * Compose content for the invite sheet, chosen by kind. Kind 0 draws an invitation card from the
 * signed-in user and an inviting user built from the navigation arguments. Any other kind wraps a
 * new kind 0 instance in MaterialTheme with the app typography. invoke hands the Composer and the
 * changed flags to content, and both of its cases make that same call.
 */
package app.livestreams.coroutines;

import app.audio.selection.EventHandler;
import app.auth.SessionManager;
import app.feed.compose.ProfileScreenKt;
import app.media2.BaseImageDecoder;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamInviteFragment;
import com.ellatro.core.data.auth.model.UserData;

public final class InviteContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final LiveStreamInviteFragment fragment;

    public InviteContentLambda(LiveStreamInviteFragment liveStreamInviteFragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = liveStreamInviteFragment;
    }

    // Kind 0 draws the invitation card, any other kind wraps it in a surface.
    public final void content(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        LiveStreamInviteFragment liveStreamInviteFragment = this.fragment;
        switch (kind) {
            case 0: {
                // changed & 11 keeps bits 0, 1 and 3, and equals 2 only when just bit 1 of those
                // is set: changed 2 or 6 passes, while 3 or 10 does not. The early return needs
                // both this and the composer check below.
                if ((changed & 11) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                SessionManager sessionManager = liveStreamInviteFragment.getSessionManager();
                // Without a session manager, content cannot go on: the call and the throw null end
                // it before anything is drawn.
                if (sessionManager == null) {
                    eg.c_2.a1("sessionManager");
                    throw null;
                }
                UserData user = sessionManager.getCurrentUser();
                // With no signed-in user, this branch draws nothing and simply returns.
                if (user != null) {
                    // lazyOf wraps args that have already been read, so the three getValue calls
                    // below return the same object.
                    kotlin.Lazy navArgsLazy = kotlin.LazyKt.lazyOf(liveStreamInviteFragment.getArgs());
                    LiveStreamInviteFragmentArgs invitedByArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    LiveStreamInviteFragmentArgs fullNameArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    LiveStreamInviteFragmentArgs userPhotoArgs = (LiveStreamInviteFragmentArgs) navArgsLazy.getValue();
                    String invitedBy = invitedByArgs.invitedBy;
                    String fullName = fullNameArgs.fullName;
                    String userPhoto = userPhotoArgs.userPhoto;
                    // The inviting user is a UserData holding only invitedBy as its first value,
                    // plus fullName and userPhoto, a new AuthToken, the text PUBLIC and fixed
                    // defaults. All of its other strings are empty.
                    BaseImageDecoder.InvitationCard(user,
                            new UserData(invitedBy, "", "", "", fullName, new com.ellatro.core.data.auth.model.AuthToken(), "", "", "", "", userPhoto, "", "", "",
                                    0, null, 0, false, false, false, false, "PUBLIC", "", true),
                            new EventHandler(liveStreamInviteFragment, 19), composer, 72, 0);
                }
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                // The themed content is a new kind 0 lambda for the same fragment, so any non-zero
                // kind always draws the card inside this theme.
                androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, ProfileScreenKt.appTypography,
                        (kotlin.jvm.functions.Function2) h0.b_2.c(928898183, new InviteContentLambda(liveStreamInviteFragment, 0), composer), composer, 3456, 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both cases make the same call; the switch inside content is what picks the drawing.
        switch (this.kind) {
            case 0:
                content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
