/*
 * Builds the app's dependency graph by hand. The constructor gives each of the keys 0 through 56
 * exactly one provider, made with CastAndTextUtils.wrapCoroutineResult or with SingleCheck around
 * a ResultProvider. It then points many alias fields at those same provider objects, so each
 * injecting class finds the name it reads. The static factories take the component and pull what
 * they need from its providers. Some build a service interface through ApiBuilder with
 * GradleUtil's base URL, one HttpClient chosen for that purpose and converter factories. Others
 * ask a freshly built ServiceRegistry for a service class, and several only forward to another
 * factory under a second name.
 */
package app.di.viewmodel;

import app.api.AccountApi;
import app.api.ApiCallAdapter;
import app.api.AuthApi;
import app.api.ProfileApi;
import app.api.UploadApi;
import app.api.AudioApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import app.display.LinkUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import audio.AudioStreamDao;
import app.upload.AudioRepositoryImpl;
import app.auth.SessionManager;
import token.AuthTokenDao;
import app.auth3.AppHeadersInterceptor;
import app.auth3.AuthAuthenticator;
import app.datastore.AuthTokenStore;
import app.builders.ComponentBuilderHolder;
import app.camera.FenriroManager;
import app.camera.callbacks.CameraStateListener;
import app.checks.ParameterChecks;
import app.navigation2.ApiClient;
import app.collect.CastAndTextUtils;
import app.components.GeneratedComponent;
import app.components.ViewComponentBuilder;
import app.config.ApiConfig;
import app.config.GradleUtil;
import device.DeviceInfoUtil;
import app.util.AssetUtil;
import app.effects.EffectLoader;
import app.generated.GeneratedComponentHolder;
import app.gift.GiftRepository;
import app.inject.DependencyProvider;
import app.lifecycle.ViewModelLifecycle;
import remote.LiveBroadcastApi;
import app.media.MediaSource;
import app.media.ServiceRegistry;
import app.media.api.MediaApi;
import app.messaging.PayloadHolder;
import app.modules.AppContextHolder;
import app.net.ApiBuilder;
import app.net.converters.PlainConverterFactory;
import app.net.json.JsonConverterFactory;
import app.notification.api.NotificationApi;
import app.notification.api.ReportApi;
import app.scoping.SingleCheck;
import app.search.data.SearchHistoryDao;
import app.settings.AppSettings;
import app.settings.api.SettingsApi;
import settings.SettingsDependencies;
import app.socket.SocketSession;
import app.socket.client.WebSocketClient;
import app.socket.tasks.SocketSessionTask;
import app.keyvalue.AuthTokenManager;
import app.tabs.TabListLoader;
import app.draft.TransactionService;
import userdata.UserDataCleaner;
import user.UserDao;
import logging.ColorResources;
import app.video.data.DraftVideoDao;
import app.video.data.LocalDraftDao;
import app.video.data.ProfileVideosDao;
import app.video.data.SearchVideoDao;
import app.video.data.VideoUploadDao;
import app.video.flow2.VideoRepository;
import app.video.search.VideoSearchRepository;
import app.video.search.api.VideoSearchApi;
import network.ServiceHolder;
import app.api.VideoApiService;
import app.config.AppConfig;
import app.friendsapi.FriendsApi;
import app.media2.FriendsServiceHolder;
import config.ApiConstants;
import kotlinx.coroutines.CoroutineDispatcher;
import request.RequestHelper;
import io.sentry.HubAdapter;
import io.sentry.IHub;
import crypto.AesGcmHelper;
import app.auth2.TokenExchangeCall;
import app.auth2.UserNameCheckRepository;
import app.auth2.UserProfileLambda;

import notification.NotificationParams;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.google.gson.Gson;

import di.HttpClient;

import io.sentry.b1_2;

import java.util.AbstractCollection;
import java.util.List;

/**
 * One object serves as the singleton component and, through its other interfaces, as the holder
 * the view, view-model and entry-point code cast it to; BaseApplication casts it first to
 * SingletonComponent and then to AppComponent.
 */
public final class AppComponent implements SingletonComponent, ViewModelLifecycle, ComponentBuilderHolder, GeneratedComponent, ViewComponentBuilder, GeneratedComponentHolder,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, di.ServiceComponentImpl.EntryPoint, app.di.WorkerEntryPoint {
    public final AppComponent self = this;
    /**
     * Kept for its context, which the camera and upload-payload factories read and check before
     * use.
     */
    public final AppContextHolder appContext;
    public final AppSettings appSettings;
    public final TransactionService transactionService;
    /**
     * Each provider below is assigned exactly once in the constructor, together with this
     * component and an integer key; the key, not the field name or position, is what distinguishes
     * one binding from another.
     */
    public final DependencyProvider appConfigProvider;
    public final DependencyProvider apiConfigProvider;
    public final DependencyProvider gradleUtilProvider;
    public final DependencyProvider preferencesProvider;
    public final DependencyProvider gsonProvider;
    public final DependencyProvider plainHolderProvider;
    public final DependencyProvider effectHolderProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider giftContentDaoProvider;
    public final DependencyProvider messageServiceProvider;
    public final DependencyProvider authTokenDaoProvider;
    public final DependencyProvider keyValueStoreProvider;
    public final DependencyProvider userDaoProvider;
    public final DependencyProvider billingClientProvider;
    public final DependencyProvider fileSourceProvider;
    public final DependencyProvider webSocketSessionProvider;
    public final DependencyProvider authTokenStoreProvider;
    public final DependencyProvider sessionManagerProvider;
    public final DependencyProvider profileProvider;
    /**
     * Read by createServiceRegistry, which attaches it to every registry, and by
     * createAppHeadersInterceptor.
     */
    public final DependencyProvider<DeviceInfoUtil> deviceInfoUtilProvider;
    public final DependencyProvider feedProvider;
    public final DependencyProvider authHttpClientProvider;
    public final DependencyProvider serviceHttpClientProvider;
    public final DependencyProvider draftVideoDaoProvider;
    public final DependencyProvider localDraftDaoProvider;
    public final DependencyProvider videoUploadDaoProvider;
    public final DependencyProvider provider27;
    public final DependencyProvider lazyProvider;
    public final DependencyProvider provider28;
    public final DependencyProvider provider29;
    /**
     * Key 30, the main dispatcher; the constructor also exposes it as mainDispatcher,
     * mainDispatcherProvider, providesMainDispatcherProvider, primaryDispatcherProvider and
     * sdkProvider.
     */
    public final DependencyProvider<CoroutineDispatcher> chatProvider;
    public final DependencyProvider provider31;
    public final DependencyProvider ticketProvider;
    public final DependencyProvider provider33;
    public final DependencyProvider preferencesHolderProvider;
    public final DependencyProvider callAdapterHttpClientProvider;
    public final DependencyProvider profileHttpClientProvider;
    public final DependencyProvider uploadHttpClientProvider;
    public final DependencyProvider rewardProvider;
    public final DependencyProvider searchHistoryDaoProvider;
    public final DependencyProvider audioStreamDaoProvider;
    public final DependencyProvider profileVideosDaoProvider;
    public final DependencyProvider provider42;
    public final DependencyProvider<UserProfileLambda> pushProvider;
    public final DependencyProvider webSocketClientProvider;
    /**
     * Key 45, the scope createSocketSession launches its session task in.
     */
    public final DependencyProvider<CoroutineScope> ioScopeProvider;
    public final DependencyProvider cameraManagerProvider;
    public final DependencyProvider fenriroManagerProvider;
    public final DependencyProvider effectLoaderProvider;
    public final DependencyProvider provider49;
    public final DependencyProvider provider50;
    public final DependencyProvider provider51;
    public final DependencyProvider provider52;
    public final DependencyProvider searchVideoDaoProvider;
    public final DependencyProvider provider54;
    public final DependencyProvider searchHttpClientProvider;
    public final DependencyProvider adProvider;
    // The names the Hilt fragment bases and the view models read: the same providers as above. The dispatchers:
    // chatProvider (key 30) is the main one, callProvider the IO one, as the injecting activities and most bases read
    // them (mainDispatcher <- chatProvider, ioDispatcher <- callProvider).
    public final DependencyProvider appConfigProviderProvider, provideNetworkUtilProvider, environmentConfigProvider;
    public final DependencyProvider createAuthApi, provideDataStoreManagerProvider, createServiceApi;
    /**
     * Method references to Dispatchers.getIO and getDefault, so each get() reads the kotlinx
     * dispatcher directly, with no key. Field initializers run before the constructor body, so
     * both are already set when the constructor aliases them.
     */
    public final DependencyProvider<CoroutineDispatcher> callProvider = Dispatchers::getIO, defaultDispatcherProvider = Dispatchers::getDefault;
    public final DependencyProvider ioDispatcherProvider, providesIODispatcherProvider, secondaryDispatcherProvider;
    public final DependencyProvider mainDispatcherProvider, providesMainDispatcherProvider, primaryDispatcherProvider;
    /**
     * The constructor reference makes each get() build a new LinkUtils; the constructor aliases
     * this provider as linkUtilsProvider, commonUtilsProvider and provideAnalyticsProvider.
     */
    public final DependencyProvider roomProvider = LinkUtils::new, linkUtilsProvider, commonUtilsProvider, provideAnalyticsProvider;
    // The live chat's client (chat.messaging.ChatManager; ChatRoomState is its one kind), one for the app: ViewModelFactory's
    // cases for LiveChatViewModel and LiveStreamsViewModel wrap it in a ChatController each.
    public final DependencyProvider<chat.messaging.ChatManager> gameProviderProvider = SingleCheck.provide(chat.messaging.ChatRoomState::new);
    // The names ViewModelComponentImpl (with a cast) and ViewModelFactory (typed) read.
    public final DependencyProvider gson, sessionManager, authTokenStore, gradleUtil, mainDispatcher, ioDispatcher, defaultDispatcher;
    /**
     * Typed views of key 5 (Gson), key 19 (auth token store) and key 14 (session manager), set in
     * the constructor to the same provider objects.
     */
    public final DependencyProvider<Gson> createJsonBridgeProvider;
    public final DependencyProvider<AuthTokenStore> createAuthApiProvider;
    public final DependencyProvider<SessionManager> createServiceApiProvider;
    // The names ViewModelFactory (typed) and ViewModelComponentImpl read for the request constants (key 38) and the
    // request helper, the sign-in DAOs, the search history DAO and the dispatcher it reads first (the main one, as
    // the activities' component gives it).
    public final DependencyProvider<ApiConstants> rewardProviderProvider, apiConstants;
    /**
     * Each get() builds a new RequestHelper. Declarators initialize left to right, so
     * requestHelper receives the provider object that mediaProviderProvider was just given.
     */
    public final DependencyProvider<RequestHelper> mediaProviderProvider = RequestHelper::new, requestHelper = mediaProviderProvider;
    /** The IVS player of the live streams screen, one for the app (ViewModelFactory case 24). */
    public final DependencyProvider<app.player.PlayerManager> playerManagerProvider = SingleCheck.provide(app.player.PlayerManager::new);
    /** The push token's registration with the backend (PushApi), which the push service is given. */
    public final DependencyProvider<app.push.PushRegistrar> pushRegistrarProvider = this::createPushRegistrar;

    /**
     * Each call builds a new registry through getServiceLocator to fetch PushApi, a new
     * RequestHelper and the key 38 constants.
     */
    private app.push.PushRegistrar createPushRegistrar() {
        return new app.push.PushRegistrar(new ServiceHolder(getServiceLocator().getService(network.PushApi.class)), requestHelper.get(), apiConstants.get());
    }
    /**
     * Typed aliases set in the constructor: key 16, key 13, key 39, key 30 (the main dispatcher),
     * two lambdas that build sign-in objects on each get(), and key 26.
     */
    public final DependencyProvider<UserDao> createRemoteConfigProvider;
    public final DependencyProvider<AuthTokenDao> createGiftRepositoryProvider;
    public final DependencyProvider<SearchHistoryDao> searchHistoryProviderProvider;
    public final DependencyProvider<CoroutineDispatcher> sdkProvider;
    public final DependencyProvider<TokenExchangeCall> badgeProviderProvider;
    public final DependencyProvider<UserNameCheckRepository> searchProviderProvider;
    public final DependencyProvider<VideoUploadDao> contactProviderProvider;
    // The workers' factories (hilt-work's assisted factories) that WorkManagerInitializer hands to WorkManager.
    public final DependencyProvider<app.hiltwork.WorkerAssistedFactory<?>> profilePhotoUploadWorkerProvider, thumbnailUploadWorkerProvider,
            videoDownloadWorkerProvider, videoUploadWorkerProvider;

    /**
     * The keyed providers are built first and the aliases after them. Aliases copy references into
     * final fields, so an alias assigned before its source would stay null for good.
     */
    public AppComponent(AppContextHolder appContextHolder, AppSettings appSettings, TransactionService transactionService) {
        appContext = appContextHolder;
        this.appSettings = appSettings;
        this.transactionService = transactionService;
        // Keys follow the bindings, not the field order: apiConfigProvider takes key 2 before
        // gradleUtilProvider takes key 1.
        appConfigProvider = CastAndTextUtils.wrapCoroutineResult(this, 0);
        apiConfigProvider = CastAndTextUtils.wrapCoroutineResult(this, 2);
        gradleUtilProvider = CastAndTextUtils.wrapCoroutineResult(this, 1);
        // Keys 3, 4, 7 and 10 go through SingleCheck.provide around a ResultProvider; every other
        // key goes through wrapCoroutineResult.
        preferencesProvider = SingleCheck.provide(new ResultProvider(this, 3));
        gsonProvider = CastAndTextUtils.wrapCoroutineResult(this, 5);
        plainHolderProvider = CastAndTextUtils.wrapCoroutineResult(this, 6);
        effectHolderProvider = SingleCheck.provide(new ResultProvider(this, 4));
        cacheProvider = CastAndTextUtils.wrapCoroutineResult(this, 9);
        giftContentDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 8);
        messageServiceProvider = SingleCheck.provide(new ResultProvider(this, 7));
        authTokenDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 13);
        keyValueStoreProvider = CastAndTextUtils.wrapCoroutineResult(this, 12);
        userDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 16);
        billingClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 15);
        fileSourceProvider = CastAndTextUtils.wrapCoroutineResult(this, 17);
        webSocketSessionProvider = CastAndTextUtils.wrapCoroutineResult(this, 18);
        authTokenStoreProvider = CastAndTextUtils.wrapCoroutineResult(this, 19);
        sessionManagerProvider = CastAndTextUtils.wrapCoroutineResult(this, 14);
        profileProvider = CastAndTextUtils.wrapCoroutineResult(this, 20);
        deviceInfoUtilProvider = CastAndTextUtils.wrapCoroutineResult(this, 22);
        feedProvider = CastAndTextUtils.wrapCoroutineResult(this, 23);
        authHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 21);
        serviceHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 11);
        draftVideoDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 24);
        localDraftDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 25);
        videoUploadDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 26);
        provider27 = CastAndTextUtils.wrapCoroutineResult(this, 27);
        lazyProvider = SingleCheck.provide(new ResultProvider(this, 10));
        provider28 = CastAndTextUtils.wrapCoroutineResult(this, 28);
        provider29 = CastAndTextUtils.wrapCoroutineResult(this, 29);
        // Key 30 is the dispatcher the main-dispatcher names below resolve to.
        chatProvider = CastAndTextUtils.wrapCoroutineResult(this, 30);
        provider31 = CastAndTextUtils.wrapCoroutineResult(this, 31);
        ticketProvider = CastAndTextUtils.wrapCoroutineResult(this, 32);
        provider33 = CastAndTextUtils.wrapCoroutineResult(this, 33);
        preferencesHolderProvider = CastAndTextUtils.wrapCoroutineResult(this, 34);
        callAdapterHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 35);
        profileHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 36);
        uploadHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 37);
        rewardProvider = CastAndTextUtils.wrapCoroutineResult(this, 38);
        searchHistoryDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 39);
        audioStreamDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 40);
        profileVideosDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 41);
        provider42 = CastAndTextUtils.wrapCoroutineResult(this, 42);
        pushProvider = CastAndTextUtils.wrapCoroutineResult(this, 43);
        webSocketClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 44);
        ioScopeProvider = CastAndTextUtils.wrapCoroutineResult(this, 45);
        cameraManagerProvider = CastAndTextUtils.wrapCoroutineResult(this, 46);
        fenriroManagerProvider = CastAndTextUtils.wrapCoroutineResult(this, 47);
        effectLoaderProvider = CastAndTextUtils.wrapCoroutineResult(this, 48);
        provider49 = CastAndTextUtils.wrapCoroutineResult(this, 49);
        provider50 = CastAndTextUtils.wrapCoroutineResult(this, 50);
        provider51 = CastAndTextUtils.wrapCoroutineResult(this, 51);
        provider52 = CastAndTextUtils.wrapCoroutineResult(this, 52);
        searchVideoDaoProvider = CastAndTextUtils.wrapCoroutineResult(this, 53);
        provider54 = CastAndTextUtils.wrapCoroutineResult(this, 54);
        searchHttpClientProvider = CastAndTextUtils.wrapCoroutineResult(this, 55);
        adProvider = CastAndTextUtils.wrapCoroutineResult(this, 56);
        // From here on, fields only copy provider references: each alias is the same object as its
        // source. Here key 32 is shared under two names, and environmentConfigProvider is key 0,
        // which BaseApplication reads as an EnvironmentConfig.
        appConfigProviderProvider = provideNetworkUtilProvider = ticketProvider;
        environmentConfigProvider = appConfigProvider;
        createAuthApi = provideDataStoreManagerProvider = authTokenStoreProvider;
        createServiceApi = sessionManagerProvider;
        // All three IO names resolve to Dispatchers.IO through callProvider, and the three main
        // names below resolve to key 30.
        ioDispatcherProvider = providesIODispatcherProvider = secondaryDispatcherProvider = callProvider;
        mainDispatcherProvider = providesMainDispatcherProvider = primaryDispatcherProvider = chatProvider;
        linkUtilsProvider = commonUtilsProvider = provideAnalyticsProvider = roomProvider;
        gson = createJsonBridgeProvider = gsonProvider;
        sessionManager = createServiceApiProvider = sessionManagerProvider;
        authTokenStore = createAuthApiProvider = authTokenStoreProvider;
        gradleUtil = gradleUtilProvider;
        mainDispatcher = chatProvider;
        ioDispatcher = callProvider;
        defaultDispatcher = defaultDispatcherProvider;
        // Key 38 becomes the typed ApiConstants provider under both names.
        rewardProviderProvider = apiConstants = rewardProvider;
        createRemoteConfigProvider = userDaoProvider;
        createGiftRepositoryProvider = authTokenDaoProvider;
        searchHistoryProviderProvider = searchHistoryDaoProvider;
        sdkProvider = chatProvider;
        // Each get() builds a new TokenExchangeCall around a fresh createApiClient result, which
        // itself builds several services and registries, plus a new AesGcmHelper.
        badgeProviderProvider = () -> new TokenExchangeCall(createApiClient(this), rewardProviderProvider.get(), new AesGcmHelper(), (Gson) gsonProvider.get());
        // Like the lambda above, but also takes a new RequestHelper from mediaProviderProvider.
        searchProviderProvider = () -> new UserNameCheckRepository(createApiClient(this), rewardProviderProvider.get(), mediaProviderProvider.get(), new AesGcmHelper(), (Gson) gsonProvider.get());
        contactProviderProvider = videoUploadDaoProvider;
        // The factory is the worker's constructor reference, so this worker receives only the two
        // arguments WorkManager passes.
        profilePhotoUploadWorkerProvider = () -> com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker::new;
        // Gson and a new UriPathResolver are fetched when WorkManager creates the worker, not when
        // the component is built.
        thumbnailUploadWorkerProvider = () -> (context, parameters) -> new com.app.ellatro.features.creator.util.ThumbnailUploadWorker(context,
                parameters, (Gson) gsonProvider.get(), new app.display.UriPathResolver());
        // One LocalVideoDataRepository is passed both to the worker and to
        // UpdateRecordedVideoUseCase, so both work on the same records object.
        videoUploadWorkerProvider = () -> (context, parameters) -> {
            localvideo.LocalVideoDataRepository records = new localvideo.LocalVideoDataRepository(context, (Gson) gsonProvider.get());
            return new com.app.ellatro.features.creator.util.VideoUploadWorker(context, parameters, new fileupload.FileUploadRepository(),
                    (Gson) gsonProvider.get(), records, new usecase.UpdateRecordedVideoUseCase(records), new app.display.UriPathResolver(), requestHelper.get());
        };
        // Each download worker gets its own new OkHttpClient instead of a graph client, and a
        // LocalGiftRepository around the key 8 gift repository from createGiftParams.
        videoDownloadWorkerProvider = () -> (context, parameters) -> new com.ellatro.core.data.live.worker.VideoDownloadWorker(context,
                parameters, new userdata.LocalGiftRepository(createGiftParams(this)), (Gson) gsonProvider.get(), new download.FileDownloader(new okhttp3.OkHttpClient()));
    }

    /**
     * Builds b1_2 from the key 34 AssetUtil and Gson.
     */
    public static b1_2 createSentryHub(AppComponent appComponent) {
        return new b1_2((AssetUtil) appComponent.preferencesHolderProvider.get(), (Gson) appComponent.gsonProvider.get());
    }

    /**
     * Reads the key 40 DAO, Gson and the key 34 AssetUtil, then looks up AudioApi in a newly built
     * registry and checks it before building the repository.
     */
    public static AudioRepositoryImpl createAudioRepository(AppComponent appComponent) {
        AudioStreamDao audioStreamDao = (AudioStreamDao) appComponent.audioStreamDaoProvider.get();
        Gson gson = (Gson) appComponent.gsonProvider.get();
        AssetUtil preferencesHolder = (AssetUtil) appComponent.preferencesHolderProvider.get();
        AudioApi audioApi = (AudioApi) appComponent.createServiceRegistry().getService(AudioApi.class);
        ColorResources.checkNotNull(audioApi);
        return new AudioRepositoryImpl(audioStreamDao, gson, preferencesHolder, audioApi);
    }

    /**
     * Builds its own AuthApi on the key 21 client rather than the key 11 client the registry uses.
     * It then hands the authenticator the key 12 token manager, a session manager, that API, a new
     * AesGcmHelper and Gson.
     */
    public static AuthAuthenticator createAuthAuthenticator(AppComponent appComponent) {
        AuthTokenManager keyValueStore = (AuthTokenManager) appComponent.keyValueStoreProvider.get();
        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        Gson gson = (Gson) appComponent.gsonProvider.get();
        GradleUtil gradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
        SessionManager requestSessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        HttpClient httpClient = (HttpClient) appComponent.authHttpClientProvider.get();
        ParameterChecks.requireNotNull(gson, "gson");
        ParameterChecks.requireNotNull(gradleUtil, "gradleUtil");
        ParameterChecks.requireNotNull(requestSessionManager, "sessionManager");
        ParameterChecks.requireNotNull(httpClient, "okHttpClient");
        // The plain converter factory goes into the list before the JSON one; createApiClient and
        // createApiCallAdapter add them in the same order, while createVideoSearchRepository adds
        // only JSON.
        ApiBuilder builder = new ApiBuilder();
        builder.baseUrl(gradleUtil.config.baseUrl);
        builder.client = httpClient;
        PlainConverterFactory plainConverterFactory = new PlainConverterFactory();
        AbstractCollection converterFactories = builder.converterFactories;
        ((List) converterFactories).add(plainConverterFactory);
        JsonConverterFactory jsonConverterFactory = JsonConverterFactory.create(gson);
        ((List) converterFactories).add(jsonConverterFactory);
        AuthApi authApi = (AuthApi) builder.build().create(AuthApi.class);
        ColorResources.checkNotNull(authApi);
        AesGcmHelper authenticatorState = new AesGcmHelper();
        Gson authenticatorGson = (Gson) appComponent.gsonProvider.get();
        return new AuthAuthenticator(keyValueStore, sessionManager, authApi, authenticatorState, authenticatorGson);
    }

    /**
     * Builds an ApiClient from five sign-in services. These are a call adapter, AccountApi from a
     * registry, ProfileApi on the key 36 client, a second call adapter and UploadApi on the key 37
     * client. Each createApiCallAdapter call builds its own adapter, so first and fourth are
     * distinct objects built the same way.
     */
    public static ApiClient createApiClient(AppComponent appComponent) {
        ApiCallAdapter callAdapter = appComponent.createApiCallAdapter();
        AccountApi accountApi = (AccountApi) appComponent.createServiceRegistry().getService(AccountApi.class);
        ColorResources.checkNotNull(accountApi);
        Gson gson = (Gson) appComponent.gsonProvider.get();
        GradleUtil gradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
        HttpClient profileHttpClient = (HttpClient) appComponent.profileHttpClientProvider.get();
        ParameterChecks.requireNotNull(gson, "gson");
        ParameterChecks.requireNotNull(gradleUtil, "gradleUtil");
        ParameterChecks.requireNotNull(profileHttpClient, "okHttpClient");
        ApiBuilder profileBuilder = new ApiBuilder();
        profileBuilder.baseUrl(gradleUtil.config.baseUrl);
        profileBuilder.client = profileHttpClient;
        PlainConverterFactory profilePlainFactory = new PlainConverterFactory();
        AbstractCollection profileFactories = profileBuilder.converterFactories;
        ((List) profileFactories).add(profilePlainFactory);
        JsonConverterFactory profileJsonFactory = JsonConverterFactory.create(gson);
        ((List) profileFactories).add(profileJsonFactory);
        ProfileApi profileApi = (ProfileApi) profileBuilder.build().create(ProfileApi.class);
        ColorResources.checkNotNull(profileApi);
        ApiCallAdapter otherCallAdapter = appComponent.createApiCallAdapter();
        Gson uploadGson = (Gson) appComponent.gsonProvider.get();
        GradleUtil uploadGradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
        HttpClient uploadHttpClient = (HttpClient) appComponent.uploadHttpClientProvider.get();
        ParameterChecks.requireNotNull(uploadGson, "gson");
        ParameterChecks.requireNotNull(uploadGradleUtil, "gradleUtil");
        ParameterChecks.requireNotNull(uploadHttpClient, "okHttpClient");
        ApiBuilder uploadBuilder = new ApiBuilder();
        uploadBuilder.baseUrl(uploadGradleUtil.config.baseUrl);
        uploadBuilder.client = uploadHttpClient;
        PlainConverterFactory uploadPlainFactory = new PlainConverterFactory();
        AbstractCollection uploadFactories = uploadBuilder.converterFactories;
        ((List) uploadFactories).add(uploadPlainFactory);
        JsonConverterFactory uploadJsonFactory = JsonConverterFactory.create(uploadGson);
        ((List) uploadFactories).add(uploadJsonFactory);
        UploadApi uploadApi = (UploadApi) uploadBuilder.build().create(UploadApi.class);
        ColorResources.checkNotNull(uploadApi);
        // The positional fields hold the five services in the order built above; callAdapter later
        // gets the same object as first.
        ApiClient apiClient = new ApiClient();
        apiClient.first = callAdapter;
        apiClient.second = accountApi;
        apiClient.third = profileApi;
        apiClient.fourth = otherCallAdapter;
        apiClient.fifth = uploadApi;
        // The sign-in and sign-up calls read the services under their own names (LoginCall loginService,
        // ForgotPasswordCall authService, SignupCall signupService, ChangePasswordCall passwordService,
        // UserNameCheckRepository service, SubmitOtpLambda callAdapter): the graph's services go there too.
        ServiceRegistry registry = appComponent.createServiceRegistry();
        // The same AuthApi object is stored as both authService and loginService.
        apiClient.authService = apiClient.loginService = registry.getService(app.api.AuthApi.class);
        apiClient.passwordService = registry.getService(app.api.PasswordApi.class);
        apiClient.signupService = registry.getService(app.api.SignupApi.class);
        apiClient.service = registry.getService(service.UserService.class);
        apiClient.callAdapter = callAdapter;
        return apiClient;
    }

    /**
     * Reuses ApiClient as a camera bundle: first holds the context, second the key 46
     * CameraManager, third the key 47 FenriroManager; fourth is left unset.
     */
    public static ApiClient createCameraApiClient(AppComponent appComponent) {
        Context context = appComponent.appContext.context;
        ColorResources.checkNotNull(context);
        CameraManager cameraManager = (CameraManager) appComponent.cameraManagerProvider.get();
        FenriroManager fenriroManager = (FenriroManager) appComponent.fenriroManagerProvider.get();
        ParameterChecks.requireNotNull(cameraManager, "cameraManager");
        ParameterChecks.requireNotNull(fenriroManager, "fenriroSdkManager");
        ApiClient apiClient = new ApiClient();
        apiClient.first = context;
        apiClient.second = cameraManager;
        apiClient.third = fenriroManager;
        // The listener is given the ApiClient it is stored in. When its constructor runs, first
        // through third are already filled but fifth is still unset.
        apiClient.fifth = new CameraStateListener(apiClient);
        return apiClient;
    }

    public static ServiceHolder createLiveBroadcastHolder(AppComponent appComponent) {
        LiveBroadcastApi liveBroadcastApi = (LiveBroadcastApi) appComponent.createServiceRegistry().getService(LiveBroadcastApi.class);
        ColorResources.checkNotNull(liveBroadcastApi);
        // Built as ServiceHolder(0, 0) with the API assigned afterwards; createReportHolder and
        // notificationParams2 use the same shape.
        ServiceHolder serviceHolder = new ServiceHolder(0, 0);
        serviceHolder.api = liveBroadcastApi;
        return serviceHolder;
    }

    /**
     * Takes the context, the key 48 effect loader and the key 47 FenriroManager;
     * createDraftPayloadHolder uses another PayloadHolder constructor with different arguments.
     */
    public static PayloadHolder createUploadPayloadHolder(AppComponent appComponent) {
        Context context = appComponent.appContext.context;
        ColorResources.checkNotNull(context);
        EffectLoader effectLoader = (EffectLoader) appComponent.effectLoaderProvider.get();
        FenriroManager fenriroManager = (FenriroManager) appComponent.fenriroManagerProvider.get();
        return new PayloadHolder(context, effectLoader, fenriroManager);
    }

    public static TabListLoader createTabListLoader(AppComponent appComponent) {
        return new TabListLoader((AssetUtil) appComponent.preferencesHolderProvider.get());
    }

    public static AppHeadersInterceptor createAppHeadersInterceptor(AppComponent appComponent) {
        return new AppHeadersInterceptor((DeviceInfoUtil) appComponent.deviceInfoUtilProvider.get());
    }

    public static NotificationParams createNotificationParams(AppComponent appComponent) {
        NotificationApi notificationApi = (NotificationApi) appComponent.createServiceRegistry().getService(NotificationApi.class);
        ColorResources.checkNotNull(notificationApi);
        NotificationParams notificationParams = new NotificationParams();
        notificationParams.state = notificationApi;
        return notificationParams;
    }

    /**
     * NotificationParams serves as a one-field holder: state is a NotificationApi, an EffectLoader
     * or a GiftRepository, depending on which of these three factories built it, so the reader
     * must know which one it got.
     */
    public static NotificationParams createEffectParams(AppComponent appComponent) {
        EffectLoader effectLoader = (EffectLoader) appComponent.effectLoaderProvider.get();
        ParameterChecks.requireNotNull(effectLoader, "effectLoader");
        NotificationParams notificationParams = new NotificationParams();
        notificationParams.state = effectLoader;
        return notificationParams;
    }

    /**
     * Gathers the nine stores the cleaner works on. Key 25 is cast to DraftVideoDao2 here and to
     * LocalDraftDao in createDraftPayloadHolder, so its object must be of both types.
     */
    public static UserDataCleaner createUserDataCleaner(AppComponent appComponent) {
        return new UserDataCleaner((SessionManager) appComponent.sessionManagerProvider.get(), (AuthTokenDao) appComponent.authTokenDaoProvider.get(), (app.video.data.DraftVideoDao2) appComponent.localDraftDaoProvider.get(), (VideoUploadDao) appComponent.videoUploadDaoProvider.get(),
                (SearchHistoryDao) appComponent.searchHistoryDaoProvider.get(), (AuthTokenStore) appComponent.authTokenStoreProvider.get(), (AudioStreamDao) appComponent.audioStreamDaoProvider.get(), (ProfileVideosDao) appComponent.profileVideosDaoProvider.get(), (UserDao) appComponent.userDaoProvider.get());
    }

    /**
     * Also used by the video download worker's factory, which wraps the result in a
     * LocalGiftRepository.
     */
    public static NotificationParams createGiftParams(AppComponent appComponent) {
        GiftRepository giftContentDao = (GiftRepository) appComponent.giftContentDaoProvider.get();
        ParameterChecks.requireNotNull(giftContentDao, "giftContentDao");
        NotificationParams notificationParams = new NotificationParams();
        notificationParams.state = giftContentDao;
        return notificationParams;
    }

    public static PayloadHolder createDraftPayloadHolder(AppComponent appComponent) {
        return new PayloadHolder((SessionManager) appComponent.sessionManagerProvider.get(), (DraftVideoDao) appComponent.draftVideoDaoProvider.get(), (LocalDraftDao) appComponent.localDraftDaoProvider.get());
    }

    public static VideoRepository createVideoRepository(AppComponent appComponent) {
        return new VideoRepository((ProfileVideosDao) appComponent.profileVideosDaoProvider.get(), (SearchVideoDao) appComponent.searchVideoDaoProvider.get());
    }

    public static ServiceHolder createReportHolder(AppComponent appComponent) {
        ReportApi reportApi = (ReportApi) appComponent.createServiceRegistry().getService(ReportApi.class);
        ColorResources.checkNotNull(reportApi);
        ServiceHolder serviceHolder = new ServiceHolder(0, 0);
        serviceHolder.api = reportApi;
        return serviceHolder;
    }

    /**
     * Builds VideoSearchApi on the key 55 client with only the JSON converter, then stores it in a
     * repository created as VideoSearchRepository(0, 0).
     */
    public static VideoSearchRepository createVideoSearchRepository(AppComponent appComponent) {
        Gson gson = (Gson) appComponent.gsonProvider.get();
        GradleUtil gradleUtil = (GradleUtil) appComponent.gradleUtilProvider.get();
        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        HttpClient httpClient = (HttpClient) appComponent.searchHttpClientProvider.get();
        ParameterChecks.requireNotNull(gson, "gson");
        ParameterChecks.requireNotNull(gradleUtil, "gradleUtil");
        ParameterChecks.requireNotNull(sessionManager, "sessionManager");
        ParameterChecks.requireNotNull(httpClient, "okHttpClient");
        ApiBuilder builder = new ApiBuilder();
        builder.baseUrl(gradleUtil.config.baseUrl);
        builder.client = httpClient;
        JsonConverterFactory jsonConverterFactory = JsonConverterFactory.create(gson);
        ((List) builder.converterFactories).add(jsonConverterFactory);
        VideoSearchApi videoSearchApi = (VideoSearchApi) builder.build().create(VideoSearchApi.class);
        ColorResources.checkNotNull(videoSearchApi);
        VideoSearchRepository repository = new VideoSearchRepository(0, 0);
        repository.api = videoSearchApi;
        return repository;
    }

    /**
     * Combines the key 34 AssetUtil, the session manager and SettingsApi from a new registry.
     */
    public static SettingsDependencies createSettingsDependencies(AppComponent appComponent) {
        AssetUtil preferencesHolder = (AssetUtil) appComponent.preferencesHolderProvider.get();
        SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        SettingsApi settingsApi = (SettingsApi) appComponent.createServiceRegistry().getService(SettingsApi.class);
        ColorResources.checkNotNull(settingsApi);
        return new SettingsDependencies(preferencesHolder, sessionManager, settingsApi);
    }

    /**
     * Pairs MediaApi from a new registry with the key 2 ApiConfig.
     */
    public static MediaSource createMediaSource(AppComponent appComponent) {
        MediaApi mediaApi = (MediaApi) appComponent.createServiceRegistry().getService(MediaApi.class);
        ColorResources.checkNotNull(mediaApi);
        ApiConfig apiConfig = (ApiConfig) appComponent.apiConfigProvider.get();
        return new MediaSource(mediaApi, apiConfig);
    }

    /**
     * Builds the session, gives it two event streams and starts its background task in the key 45
     * scope, so the returned session is already running.
     */
    public static SocketSession createSocketSession(AppComponent appComponent) {
        WebSocketClient webSocketClient = (WebSocketClient) appComponent.webSocketClientProvider.get();
        Gson gson = (Gson) appComponent.gsonProvider.get();
        CoroutineScope ioScope = (CoroutineScope) appComponent.ioScopeProvider.get();
        ParameterChecks.requireNotNull(webSocketClient, "webSocketClient");
        ParameterChecks.requireNotNull(gson, "gson");
        ParameterChecks.requireNotNull(ioScope, "ioScope");
        SocketSession socketSession = new SocketSession();
        socketSession.webSocketClient = webSocketClient;
        socketSession.gson = gson;
        socketSession.ioScope = ioScope;
        // With no replay, no extra buffer and SUSPEND, an emit waits until every current
        // subscriber takes the value, and a subscriber that joins later never sees earlier values;
        // the second stream below works the same way.
        MutableSharedFlow firstSink = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        socketSession.firstSink = firstSink;
        // Callers get a read-only view; only the session keeps the mutable sink.
        socketSession.firstFlow = FlowKt.asSharedFlow(firstSink);
        MutableSharedFlow secondSink = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        socketSession.secondSink = secondSink;
        socketSession.secondFlow = FlowKt.asSharedFlow(secondSink);
        // Cancel any job left from before starting a new one
        Job job = (Job) socketSession.job;
        if (job != null) {
            job.cancel(null);
        }
        // The streams and fields are set before the launch because the task receives the session.
        // CoroutineStart.DEFAULT schedules the task at once, and the stored job is what a later
        // restart cancels.
        socketSession.job = BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocketSessionTask(socketSession, null));
        return socketSession;
    }

    /** The friends service holder (FriendsApi), under the names the view models' factory and its helpers call. */
    public static FriendsServiceHolder mediaService(AppComponent appComponent) {
        FriendsApi friendsApi = (FriendsApi) appComponent.createServiceRegistry().getService(FriendsApi.class);
        ColorResources.checkNotNull(friendsApi);
        return new FriendsServiceHolder(friendsApi, new AppConfig());
    }

    /**
     * Another name for mediaService; both build a new holder on each call.
     */
    public static FriendsServiceHolder socialRepository(AppComponent appComponent) {
        return mediaService(appComponent);
    }

    /** The video service holder (VideoApiService, with the comments calls) that the comment and feed use cases take. */
    public static ServiceHolder notificationParams2(AppComponent appComponent) {
        VideoApiService videoApiService = (VideoApiService) appComponent.createServiceRegistry().getService(VideoApiService.class);
        ColorResources.checkNotNull(videoApiService);
        ServiceHolder serviceHolder = new ServiceHolder(0, 0);
        serviceHolder.api = videoApiService;
        return serviceHolder;
    }

    /** The factories above under the names the view models' factory and its helpers call them by. */
    public static ServiceHolder liveRepository(AppComponent appComponent) {
        return createLiveBroadcastHolder(appComponent);
    }

    /**
     * Same factory as liveRepository; serviceHolder2 below forwards to createReportHolder.
     */
    public static ServiceHolder serviceHolder(AppComponent appComponent) {
        return createLiveBroadcastHolder(appComponent);
    }

    public static ServiceHolder serviceHolder2(AppComponent appComponent) {
        return createReportHolder(appComponent);
    }

    public static ApiClient apiClient(AppComponent appComponent) {
        return createApiClient(appComponent);
    }

    public static AudioRepositoryImpl audioRepository(AppComponent appComponent) {
        return createAudioRepository(appComponent);
    }

    /** Sentry's hub as the audio screen reports to it (the Sentry library's hub; its server is not called here). */
    public static IHub hub(AppComponent appComponent) {
        return HubAdapter.getInstance();
    }

    /**
     * These four names forward to the camera, effect, upload-payload and draft-payload factories
     * without adding anything.
     */
    public static ApiClient creatorApiClient(AppComponent appComponent) {
        return createCameraApiClient(appComponent);
    }

    public static NotificationParams creatorNotificationParams(AppComponent appComponent) {
        return createEffectParams(appComponent);
    }

    public static PayloadHolder payloadHolder(AppComponent appComponent) {
        return createUploadPayloadHolder(appComponent);
    }

    public static PayloadHolder payloadHolder2(AppComponent appComponent) {
        return createDraftPayloadHolder(appComponent);
    }

    /** The registry under the name the view models' factory calls it by. */
    public final ServiceRegistry getServiceLocator() {
        return createServiceRegistry();
    }

    /**
     * Every call builds a new registry on the key 11 client. deviceInfoUtil is assigned after
     * construction, so the registry's constructor runs without it.
     */
    public final ServiceRegistry createServiceRegistry() {
        Gson gson = (Gson) gsonProvider.get();
        GradleUtil gradleUtil = (GradleUtil) gradleUtilProvider.get();
        HttpClient httpClient = (HttpClient) serviceHttpClientProvider.get();
        ServiceRegistry serviceRegistry = new ServiceRegistry(gson, gradleUtil, httpClient);
        serviceRegistry.deviceInfoUtil = (DeviceInfoUtil) deviceInfoUtilProvider.get();
        return serviceRegistry;
    }

    /**
     * Builds a new adapter on each call using the key 35 client, with the plain converter factory
     * first and then the JSON one.
     */
    public final ApiCallAdapter createApiCallAdapter() {
        Gson gson = (Gson) gsonProvider.get();
        GradleUtil gradleUtil = (GradleUtil) gradleUtilProvider.get();
        HttpClient httpClient = (HttpClient) callAdapterHttpClientProvider.get();
        ParameterChecks.requireNotNull(gson, "gson");
        ParameterChecks.requireNotNull(gradleUtil, "gradleUtil");
        ParameterChecks.requireNotNull(httpClient, "okHttpClient");
        ApiBuilder builder = new ApiBuilder();
        builder.baseUrl(gradleUtil.config.baseUrl);
        builder.client = httpClient;
        PlainConverterFactory plainConverterFactory = new PlainConverterFactory();
        AbstractCollection converterFactories = builder.converterFactories;
        ((List) converterFactories).add(plainConverterFactory);
        JsonConverterFactory jsonConverterFactory = JsonConverterFactory.create(gson);
        ((List) converterFactories).add(jsonConverterFactory);
        ApiCallAdapter apiCallAdapter = (ApiCallAdapter) builder.build().create(ApiCallAdapter.class);
        ColorResources.checkNotNull(apiCallAdapter);
        return apiCallAdapter;
    }

    /** Hilt's entry point for the Hilt fragments' getContext fix: no binding disables it (an empty set), as in Hilt's graph. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
