package app.session.ui;

import androidx.lifecycle.ViewModel;
import flow.ReadOnlyStateFlow;
import flow.StateFlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.auth.SessionManager;
import app.auth.SessionState;
import app.datastore.AuthTokenStore;
import com.google.gson.Gson;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.domain.remote.BaseError;
import crypto.AesGcmHelper;

/**
 * Dependencies are plain fields assigned after construction. Each getter throws when its field is
 * still null instead of returning null.
 */
public class SessionViewModel extends ViewModel {
    /**
     * Starts as an ApiResultEmpty with null value and null name. sessionState is the same object,
     * not a separate read-only view.
     */
    public final MutableStateFlow _sessionState = StringBuilderUtils.createStateFlow(null, null);
    public final MutableStateFlow sessionState = this._sessionState;
    public final MutableStateFlow isLoading;
    public final ReadOnlyStateFlow loadingState;

    public CoroutineDispatcher ioDispatcher;
    public AuthTokenStore dataStoreManager;
    public AesGcmHelper aesGcmEncryption;

    public Gson gson;
    public SessionManager sessionManager;

    public CoroutineDispatcher mainDispatcher;

    public SessionViewModel() {
        MutableStateFlow loading = StateFlowKt.createStateFlow(Boolean.FALSE);
        this.isLoading = loading;
        // loadingState is built over the same flow as isLoading.
        this.loadingState = new ReadOnlyStateFlow(loading);
        StateFlowKt.createStateFlow(new BaseError());
    }

    // --- Dependency Getters ---
    public final AesGcmHelper getAesGcmEncryption() {
        AesGcmHelper encryptionHelper = this.aesGcmEncryption;
        if (encryptionHelper != null) return encryptionHelper;
        eg.c_2.a1("aesGcmEncryption");
        throw null;
    }

    public final AuthTokenStore getDataStoreManager() {
        AuthTokenStore dataStoreManager = this.dataStoreManager;
        if (dataStoreManager != null) return dataStoreManager;
        eg.c_2.a1("dataStoreManager");
        throw null;
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) return gson;
        eg.c_2.a1("gson");
        throw null;
    }

    public final CoroutineDispatcher getIoDispatcher() {
        CoroutineDispatcher ioDispatcher = this.ioDispatcher;
        if (ioDispatcher != null) return ioDispatcher;
        eg.c_2.a1("ioDispatcher");
        throw null;
    }

    /** The Kotlin view models' call for the same dispatcher. */
    public final CoroutineDispatcher ioDispatcher() {
        return getIoDispatcher();
    }

    /** The context the view models' and screens' loads are launched in: the IO dispatcher. */
    public final CoroutineDispatcher launchContext() {
        return getIoDispatcher();
    }

    /** The same context, read as a property by the Kotlin view models (launch(launchContext)). */
    public final CoroutineDispatcher getLaunchContext() {
        return getIoDispatcher();
    }

    /** The dispatcher the screens and ActionDispatcher run a view model's loads and their results on: the IO one. */
    public final CoroutineDispatcher getDispatcher() {
        return getIoDispatcher();
    }

    public final CoroutineDispatcher getMainDispatcher() {
        CoroutineDispatcher mainDispatcher = this.mainDispatcher;
        if (mainDispatcher != null) return mainDispatcher;
        eg.c_2.a1("mainDispatcher");
        throw null;
    }

    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) return sessionManager;
        eg.c_2.a1("sessionManager");
        throw null;
    }

    /** The session manager, as the first commit's Kotlin collectors call it (viewModel.session()). */
    public final SessionManager session() {
        return getSessionManager();
    }

    /** getSessionManager, as the live viewer's follower checks ask for it. */
    public final SessionManager getUserSession() {
        return getSessionManager();
    }

    // --- State Accessors ---
    public final boolean isCurrentUserPrivate() {
        // Reads the state at call time. A session without a profile reports not private.
        SessionState sessionState = (SessionState)getSessionManager().state.getValue();
        UserData userData = sessionState.profile;
        return userData != null ? userData.isPrivateAccount(): false;
    }

    public final boolean isSessionActive() {
        return getSessionManager().hasAuthToken();
    }

    public final boolean isSessionFor(final String userId) {
        // userId is passed to E together with its parameter name before it is handed to the
        // session manager.
        eg.c_2.E(userId, "userId");
        return getSessionManager().isOwner(userId);
    }
}
