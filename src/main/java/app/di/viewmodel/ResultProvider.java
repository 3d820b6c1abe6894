package app.di.viewmodel;


import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.room.Room;

import com.ellatro.data.local.EllaTroDatabase;

import app.auth.FloatEncodingPredicate;
import app.auth.SessionManager;
import app.auth.SessionStateCallback;
import app.auth.VideoCreationViewModel;
import app.auth3.AuthDeviceInterceptor;
import app.auth3.AuthInterceptor;
import app.config.GradleUtil;
import app.datastore.AuthTokenStore;
import app.video.data.JsonListParser;
import app.util.AssetUtil;
import app.inject.DependencyProvider;
import app.keyvalue.AuthTokenManager;

import com.google.gson.Gson;

import config.EnvironmentConfig;

import device.DeviceInfoUtil;

import di.HttpClient;

import kotlinx.coroutines.CoroutineScopeKt;

import token.AuthTokenDao;
import user.UserDao;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

/**
 * The application component's switching provider (Dagger's SwitchingProvider): key i makes the object of
 * AppComponent's provider field built with key i. The fields' names and types and AppComponent's create*
 * factories tell what a key makes; a key whose object is not told by them throws, as Dagger does for an
 * unknown id.
 */
public final class ResultProvider<T> implements DependencyProvider<T> {
    private final AppComponent appComponent;
    private final int key;

    public ResultProvider(AppComponent appComponent, int key) {
        this.appComponent = appComponent;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        AppComponent c = appComponent;
        Context context = c.appContext.context;
        switch (key) {
            case 0: // appConfigProvider: the environment chosen on the debug screen
                return (T) new EnvironmentConfig(context);
            case 1: // gradleUtilProvider: the build settings; the base URL follows the environment
                return (T) new GradleUtil((EnvironmentConfig) c.appConfigProvider.get());
            case 4: // effectHolderProvider
                return (T) AppComponent.createEffectParams(c);
            case 8: // giftContentDaoProvider (the gift_content DAO)
                return (T) db(c).getChatDao();
            case 9: // cacheProvider: the app's Room database, made before the first DAO that needs it; the database
                // requires its mediaUrls converter to be handed in
                return (T) Room.databaseBuilder(context, EllaTroDatabase.class, "app_database").addTypeConverter(new JsonListParser()).build();
            case 38: // rewardProvider: the request constants that the use cases take (rewardProviderProvider)
                return (T) new config.ApiConstants();
            case 43: { // pushProvider: the user-profile call (UserProfileApi) that the view models take first
                network.ServiceHolder holder = new network.ServiceHolder(0, 0);
                holder.service = c.createServiceRegistry().getService(app.remote.UserProfileApi.class);
                return (T) new app.auth2.UserProfileLambda(holder);
            }
            case 39: // searchHistoryDaoProvider: the search_history DAO over the app's database
                return (T) new history.InappPurchaseDaoImpl(db(c));
            case 13: // authTokenDaoProvider
                return (T) db(c).getPlaylistDao();
            case 14: { // sessionManagerProvider: the session over the users and auth_token tables and the data store
                UserDao users = (UserDao) c.userDaoProvider.get();
                return (T) new SessionManager(new FloatEncodingPredicate(users, (AuthTokenDao) c.authTokenDaoProvider.get()),
                        new SessionStateCallback(users), new VideoCreationViewModel(users), (AuthTokenStore) c.authTokenStoreProvider.get());
            }
            case 16: // userDaoProvider
                return (T) db(c).getUserDao();
            case 19: // authTokenStoreProvider
                return (T) new AuthTokenStore(context);
            case 24: // draftVideoDaoProvider
                return (T) db(c).getSearchDao();
            case 25: // localDraftDaoProvider: the draft_videos DAO (queryDraftsByUser)
                return (T) db(c).getNotificationDao();
            case 26: // videoUploadDaoProvider
                return (T) db(c).getTokenDao();
            case 40: // audioStreamDaoProvider
                return (T) db(c).getVideoDao();
            case 41: // profileVideosDaoProvider
                return (T) db(c).getDraftDao();
            case 53: // searchVideoDaoProvider
                return (T) db(c).getSettingsDao();
            case 5: // gsonProvider
                return (T) new Gson();
            case 11: // serviceHttpClientProvider
            case 21: // authHttpClientProvider
            case 35: // callAdapterHttpClientProvider
            case 36: // profileHttpClientProvider
            case 37: // uploadHttpClientProvider
                // The APIs on these clients take AES-GCM text (their builders register the plain converter): the
                // device interceptor marks it so and adds the session's token. A rejected token is refreshed by the
                // authenticator, whose own refresh call goes through the auth client (21), which has none.
                OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new AuthDeviceInterceptor(
                        (DeviceInfoUtil) c.deviceInfoUtilProvider.get(), (AuthTokenManager) c.keyValueStoreProvider.get(),
                        (SessionManager) c.sessionManagerProvider.get()));
                return (T) new HttpClient(key == 21 ? builder : builder.authenticator(AppComponent.createAuthAuthenticator(c)));
            case 55: // searchHttpClientProvider: JSON only (its builder has no plain converter)
                return (T) new HttpClient(new OkHttpClient.Builder().addInterceptor(AppComponent.createAppHeadersInterceptor(c))
                        .addInterceptor(new AuthInterceptor((AuthTokenManager) c.keyValueStoreProvider.get(), (SessionManager) c.sessionManagerProvider.get())));
            case 12: // keyValueStoreProvider: the stored tokens, what the interceptors and the authenticator read
                return (T) new AuthTokenManager((AuthTokenDao) c.authTokenDaoProvider.get());
            case 18: { // webSocketSessionProvider (its user is the signed-in session's)
                app.socket.SocketSession session = AppComponent.createSocketSession(c);
                session.sessionManager = (SessionManager) c.sessionManagerProvider.get();
                return (T) session;
            }
            case 22: // deviceInfoUtilProvider
                return (T) new DeviceInfoUtil(context);
            case 30: // chatProvider: the main dispatcher (mainDispatcher <- chatProvider in the Hilt bases)
                return (T) Dispatchers.getMain();
            case 32: // ticketProvider: the network check that the Hilt fragment bases give their fragments as networkUtil
                return (T) new app.config.AppConfigProvider();
            case 34: // preferencesHolderProvider: what TabListLoader and SettingsDependencies take as AssetUtil
                return (T) new AssetUtil(context);
            case 44: // webSocketClientProvider: the live event socket, at the URL of the environment's live socket setting;
                // it opens as the signed-in user (the session's bearer token, as the search client sends it)
                return (T) new app.socket.client.WebSocketClient(new OkHttpClient.Builder()
                        .addInterceptor(new AuthInterceptor((AuthTokenManager) c.keyValueStoreProvider.get(), (SessionManager) c.sessionManagerProvider.get())).build(),
                        new EnvironmentConfig(context).getPreferences().getString(EnvironmentConfig.KEY_LIVE_SOCKET_URL, ""));
            case 45: // ioScopeProvider
                return (T) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 46: // cameraManagerProvider
                return (T) context.getSystemService(CameraManager.class);
            case 47: // fenriroManagerProvider: the video SDK's renderer (refuses until the SDK is initialised)
                return (T) new app.effects.listener.FenriroRenderer(context);
            case 48: // effectLoaderProvider: the recorder's effect callbacks (CreateVideoActions reads them back as EffectCallbacks)
                return (T) new effects.EffectCallbacks();
            default:
                throw new AssertionError(key);
        }
    }

    private static EllaTroDatabase db(AppComponent c) {
        return (EllaTroDatabase) c.cacheProvider.get();
    }
}
