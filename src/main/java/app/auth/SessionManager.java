/*
 * Keeps the signed-in user's session as two state flows: one holds a SessionState (loading flag,
 * profile, previous-user check flag, event queue) and one holds the AuthToken, each exposed
 * through a read-only wrapper. Construction sets both to empty defaults and starts restoring a
 * saved session in a scope built on the IO dispatcher. Getters read the current profile
 * synchronously and fall back to empty strings, zero or false when none is loaded. onTriggerEvent
 * picks a branch by the event's runtime type, and most branches hand their work to coroutines
 * launched in that same scope, so they finish after the call returns.
 */
package app.auth;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;

import android.util.Log;

import com.ellatro.core.data.auth.model.AuthToken;
import com.ellatro.core.data.auth.model.UserData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.util2.CommonUtils;
import dispatchers.DispatcherProvider;
import errorhandling.RepositoryErrorHandler;
import events.LazyKt;
import flow.Flow2;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowKt;
import flowbuilders.FlowBuilder;
import app.coroutines.CoroutineLauncher;
import logging.ColorResources;
import queue.EventQueue;
import scheduling.SchedulerDispatcher;
import kotlinx.coroutines.CoroutineScope;
import scopes.DispatcherHolder;
import app.datastore.AuthTokenStore;

public final class SessionManager {
    public final FloatEncodingPredicate repository;
    public final SessionStateCallback cache;
    public final VideoCreationViewModel preferences;
    public final AuthTokenStore dispatcher;
    /**
     * Every coroutine this class launches, and every flow it collects, runs in this scope.
     */
    public final CoroutineScope scope;
    /**
     * Holds the current SessionState; the getters read its value directly, and stateFlow wraps the
     * same flow for observers.
     */
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;
    /**
     * Holds the current AuthToken; hasAuthToken tests its token text, and authTokenFlow, returned
     * by getAuthToken, wraps it for observers.
     */
    public final MutableStateFlow authTokenState;
    public final ReadOnlyStateFlow authTokenFlow;
    public String currentUserId;

    public SessionManager(FloatEncodingPredicate floatEncodingPredicate, SessionStateCallback sessionStateCallback, VideoCreationViewModel videoCreationViewModel, AuthTokenStore authTokenStore) {
        this.repository = floatEncodingPredicate;
        this.cache = sessionStateCallback;
        this.preferences = videoCreationViewModel;
        this.dispatcher = authTokenStore;
        SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        CommonUtils.createCoroutineScope(DispatcherHolder.dispatcher);
        this.scope = CommonUtils.createCoroutineScope(DispatcherProvider.ioDispatcher);
        // Start state: not loading, no profile, previous auth user not yet checked, and an empty
        // event queue.
        this.state = StateFlowKt.createStateFlow(new SessionState(false, null, false, new EventQueue(new ArrayList())));
        this.stateFlow = new ReadOnlyStateFlow(this.state);
        this.authTokenState = StateFlowKt.createStateFlow(new AuthToken());
        this.authTokenFlow = new ReadOnlyStateFlow(this.authTokenState);
        this.currentUserId = "";
        ColorResources.log("okhttp", "SessionManager Init");
        // Restoring runs as a coroutine in scope, so the constructor returns before it finishes
        // and the getters may still see the empty defaults above.
        CoroutineLauncher.launch(this.scope, null, null, (Function2) (scope, continuation) -> new RestoreSessionCoroutine(this).invoke((Continuation) continuation), 3);
    }

    public final String getFullName() {
        UserData userData = ((SessionState) this.state.getValue()).profile;
        // Gives an empty string instead of null both when no profile is loaded and when the
        // profile has no full name.
        String fullName = userData != null ? userData.getFullName() : null;
        return fullName == null ? "" : fullName;
    }

    public final UserData getCurrentUser() {
        MutableStateFlow mutableStateFlow = this.state;
        // Returns null when no profile is loaded; the user name is logged at error level before
        // the profile is returned.
        UserData userData = ((SessionState) mutableStateFlow.getValue()).profile;
        Log.e("okhttp", "SessionManager getUserName " + (userData != null ? userData.getUserName() : null) + "  ");
        return ((SessionState) mutableStateFlow.getValue()).profile;
    }

    public final int getFollowerCount() {
        UserData userData = ((SessionState) this.state.getValue()).profile;
        if (userData != null) {
            return userData.getFollowers();
        }
        // Zero is also the answer when no profile is loaded.
        return 0;
    }

    /** Whether the signed-in profile may go live (GoLiveAction): its live flag; false when no profile is loaded. */
    public final boolean isCreator() {
        UserData userData = ((SessionState) this.state.getValue()).profile;
        return userData != null && userData.getLiveEnabled();
    }

    public final String getUserId() {
        String id;
        MutableStateFlow mutableStateFlow = this.state;
        UserData userData = ((SessionState) mutableStateFlow.getValue()).profile;
        ColorResources.log("okhttp", StringBuilderUtils.concat3("SessionManager getUserId ", userData != null ? userData.getId() : null, "  "));
        UserData userData2 = ((SessionState) mutableStateFlow.getValue()).profile;
        // Never returns null: a missing profile or a null id both give an empty string, which
        // currentUserId passes on and isOwner compares against.
        return (userData2 == null || (id = userData2.getId()) == null) ? "" : id;
    }

    /** getUserId, as the Kotlin callers ask for it. */
    public final String currentUserId() {
        return getUserId();
    }

    /** getCurrentUser, as the Kotlin callers ask for it. */
    public final UserData currentUser() {
        return getCurrentUser();
    }

    public final String getUserName() {
        String userName;
        MutableStateFlow mutableStateFlow = this.state;
        UserData userData = ((SessionState) mutableStateFlow.getValue()).profile;
        Log.e("okhttp", "SessionManager getUserName " + (userData != null ? userData.getUserName() : null) + "  ");
        UserData userData2 = ((SessionState) mutableStateFlow.getValue()).profile;
        // As with getUserId, a missing profile or a null name gives an empty string.
        return (userData2 == null || (userName = userData2.getUserName()) == null) ? "" : userName;
    }

    public final boolean isOwner(String str) {
        // A null argument fails the Kotlin non-null check and throws; with no profile loaded, only
        // an empty userId matches, since getUserId then returns an empty string.
        Intrinsics.checkNotNullParameter(str, "userId");
        ColorResources.log("okhttp", "SessionManager isOwner " + str + "  ");
        return Intrinsics.areEqual(getUserId(), str);
    }

    public final boolean hasAuthToken() {
        // True only when the current token's text is non-empty.
        return ((AuthToken) this.authTokenState.getValue()).getToken().length() > 0;
    }

    /** Whether a user is signed in (FollowerRequirementChecker): the session holds an auth token. */
    public final boolean isLoggedIn() {
        return hasAuthToken();
    }

    public final void refreshSession() {
        // Starts RefreshSessionCoroutine in scope and returns at once, without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, new RefreshSessionCoroutine(this, null), 3);
    }

    public final void onTriggerEvent(LazyKt lazyKt) {
        // Events of any type not tested below fall through every branch and are ignored.
        boolean z = lazyKt instanceof CameraUtils;
        CoroutineScope coroutineScope2 = this.scope;
        if (z) {
            ColorResources.log("okhttp", "SessionManager onTriggerEvent Login  ");
            CameraUtils login = (CameraUtils) lazyKt;
            UserData userData = login.userData;
            AuthToken token = login.token;
            // The user id is logged, but a fixed placeholder stands in place of the token text.
            ColorResources.log("okhttp", CastAndTextUtils.buildQuadString("SessionManager login ", userData.getId(), "   ", "<redacted>"));
            // The login itself, with the event's user and token, is carried out by
            // CancelClickListener in a coroutine.
            CoroutineLauncher.launch(coroutineScope2, null, null, new CancelClickListener(this, userData, token, null), 3);
        } else if (lazyKt instanceof FilterViewHolder) {
            // The event's user is handed to ModelLoaderFactory, which runs as a coroutine in
            // scope.
            CoroutineLauncher.launch(coroutineScope2, null, null, new ModelLoaderFactory(this, ((FilterViewHolder) lazyKt).user, null), 3);
        } else if (lazyKt instanceof CameraFragment) {
            ColorResources.log("okhttp", "SessionManager onTriggerEvent Logout  ");
            ColorResources.log("okhttp", "SessionManager logout");
            // Logout clears the session at once, before any coroutine runs: mask 12 keeps
            // didCheckForPreviousAuthUser and queue from the current state and sets isLoading to
            // false and profile to null; the token is then replaced by a new default AuthToken.
            this.state.setValue(SessionState.copy$default((SessionState) this.state.getValue(), false, null, false, null, 12));
            this.authTokenState.setValue(new AuthToken());
            // Clearing stored data and refreshing then run asynchronously, after observers of both
            // flows can already read the cleared values.
            CoroutineLauncher.launch(coroutineScope2, null, null, (Function2) (scope, continuation) -> new ClearSessionCoroutine(this).invoke((Continuation) continuation), 3);
            refreshSession();
        } else if (lazyKt instanceof PreviewImageListener) {
            ColorResources.log("okhttp", "SessionManager onTriggerEvent DeleteAccount  ");
            // Mask 13 differs from logout's 12 by also keeping isLoading, so only the profile is
            // cleared before the same token reset, clear and refresh.
            this.state.setValue(SessionState.copy$default((SessionState) this.state.getValue(), false, null, false, null, 13));
            this.authTokenState.setValue(new AuthToken());
            CoroutineLauncher.launch(coroutineScope2, null, null, (Function2) (scope, continuation) -> new ClearSessionCoroutine(this).invoke((Continuation) continuation), 3);
            refreshSession();
        } else if (lazyKt instanceof MusicPanelFragment) {
            ColorResources.log("okhttp", "SessionManager onTriggerEvent OnGetProfileFromCache  ");
            MusicPanelFragment profileEvent = (MusicPanelFragment) lazyKt;
            // The current state is captured here, before the flow starts, and handed to
            // StartSignal along with the collected values.
            SessionState sessionState = (SessionState) this.state.getValue();
            String id = profileEvent.id;
            Intrinsics.checkNotNullParameter(id, "id");
            AuthToken authToken = profileEvent.authToken;
            Intrinsics.checkNotNullParameter(authToken, "authToken");
            // The cached profile is loaded through cache for the event's id and token;
            // ProfileCatchBlock is paired with that flow in Flow2, and the result is collected in
            // scope through StartSignal.
            FlowBuilder profileFlow = new FlowBuilder(new LoadCachedProfileBlock(this.cache, id, authToken, null));
            ProfileCatchBlock catchBlock = new ProfileCatchBlock(3, null);
            LazyKt.collectIn(LazyKt.transformLatest(new Flow2(profileFlow, catchBlock), new StartSignal(this, sessionState, null)), coroutineScope2);
        } else if (lazyKt instanceof EffectRenderer) {
            ColorResources.log("okhttp", "SessionManager onTriggerEvent CheckPreviousAuthUser  ");
            String id = ((EffectRenderer) lazyKt).id;
            ColorResources.log("okhttp", "SessionManager checkPreviousAuthUser " + id);
            SessionState sessionState = (SessionState) this.state.getValue();
            FloatEncodingPredicate floatEncodingPredicate = this.repository;
            Intrinsics.checkNotNullParameter(id, "id");
            // Follows the cached-profile branch, but the lookup goes through repository by id,
            // RepositoryErrorHandler is paired with the flow, and ReportCollectBlock receives the
            // values with the state snapshot.
            FlowBuilder previousUserFlow = new FlowBuilder(new PreviousAuthUserBlock(floatEncodingPredicate, id, null));
            RepositoryErrorHandler errorHandler = new RepositoryErrorHandler(floatEncodingPredicate, null, 6);
            LazyKt.collectIn(LazyKt.transformLatest(new Flow2(previousUserFlow, errorHandler), new ReportCollectBlock(this, sessionState, null)), coroutineScope2);
        } else if (lazyKt instanceof CaptionsLoader) {
            // CaptionsLoader events take the same path as saveUser.
            updateUser(((CaptionsLoader) lazyKt).user);
        }
    }

    /** The edit screens' save of the changed user (app.lambda.DispatchLambda kinds 25, 26): as updateUser. */
    public final void saveUser(UserData userData) {
        updateUser(userData);
    }

    /** The signed-in user's token (app.lambda.DispatchLambda kind 27 reads its state): the token flow. */
    public final ReadOnlyStateFlow getAuthToken() {
        return authTokenFlow;
    }

    public final void updateUser(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "user");
        // Requires a non-null user; the update runs as an AudioFrameProcessor coroutine in scope,
        // so this returns before it completes.
        CoroutineLauncher.launch(this.scope, null, null, new AudioFrameProcessor(this, userData, null), 3);
    }
}
