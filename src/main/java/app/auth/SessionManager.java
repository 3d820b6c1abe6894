package app.auth;

import com.ellatro.core.data.auth.model.AuthToken;
import com.ellatro.core.data.auth.model.UserData;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import queue.EventQueue;

/**
 * Minimal form of the first commit's SessionManager (the full file, whose collaborators are not in the build yet,
 * is in pending/): the type that AppComponent's graph hands out under key 14, with the first commit's session and
 * token state flows and the reads of them that the view models' base (SessionViewModel) calls.
 */
public class SessionManager {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SessionState(false, null, false, new EventQueue(new ArrayList())));
    public final MutableStateFlow authTokenState = StateFlowKt.MutableStateFlow(new AuthToken());

    public final UserData getCurrentUser() {
        return ((SessionState) state.getValue()).profile;
    }

    public final String getUserId() {
        String id;
        UserData userData2 = ((SessionState) state.getValue()).profile;
        // Falls back to an empty string when there is no profile or the id is null.
        return (userData2 == null || (id = userData2.getId()) == null) ? "" : id;
    }

    /**
     * Compares against getUserId, which falls back to an empty string, so before a profile loads
     * only an empty userId matches.
     */
    public final boolean isOwner(String str) {
        Intrinsics.checkNotNullParameter(str, "userId");
        return Intrinsics.areEqual(getUserId(), str);
    }

    /**
     * True only when the current token text has at least one character.
     */
    public final boolean hasAuthToken() {
        return ((AuthToken) this.authTokenState.getValue()).getToken().length() > 0;
    }
}
