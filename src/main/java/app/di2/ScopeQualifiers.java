/*
 * Supplies the bodies of Koin definitions for the video SDK's effects graph, one body per
 * instance, chosen by its id. Invoking an instance with a Koin Scope and ParametersHolder rejects
 * nulls, then builds one object for the id. Its dependencies are resolved from that same scope by
 * class and an optional string qualifier, and the parameters are never read. The dependencies
 * chain from the connectivity service through the interceptor, the network config and the Retrofit
 * API to the AR-effects session and the repositories, so each must be resolvable when the body
 * runs.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase;
import com.squareup.moshi.Moshi;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.di.NetworkAvailabilityInterceptor;
import app.effects.EffectRepository;
import app.effects.manager.ArEffectsAssetsManager;
import app.effects.manager.EffectsCache;
import app.effects.manager.EffectsPreviewManager;
import app.effects.manager.EffectsResourceManager;
import app.effects4.EffectsLoaderDependencies;
import app.license.LicenseReporter;
import app.network.ArEffectsSession;
import app.network.EffectsApi;
import app.network.NetworkConfig;
import effects.repo.ColorFilterList;
import effects.repo.ColorFilterProvider;
import effects.repo.EffectsRepositoryImpl;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The definitions of the video SDK's effects module (EffectsModule; missing from the first commit), one Function2
 * of (scope, parameters) a binding, written from what the module binds and what the bound classes take: the I/O
 * dispatcher, the connectivity service and the interceptor behind it, the session setting (IntParam 1, as the SDK's
 * other session binding has it), the network config, the AR-effects remote source (its list URL, the licence's AR
 * cloud address, read when a list is fetched), the effects' Room store, the two AR-effects repositories and their
 * provider, and the resource, preview and asset helpers.
 */
public final class ScopeQualifiers extends Lambda implements Function2 {
    public static final ScopeQualifiers IO = new ScopeQualifiers(0);
    public static final ScopeQualifiers CONNECTIVITY = new ScopeQualifiers(1);
    public static final ScopeQualifiers INTERCEPTOR = new ScopeQualifiers(2);
    public static final ScopeQualifiers SESSION = new ScopeQualifiers(3);
    public static final ScopeQualifiers CONFIG = new ScopeQualifiers(4);
    /**
     * Id 5 builds the ArEffectsSession and id 6 the EffectRepository over the effects database's
     * DAO.
     */
    public static final ScopeQualifiers BASE_EFFECT = new ScopeQualifiers(5);
    public static final ScopeQualifiers CAMERA = new ScopeQualifiers(6);
    /**
     * Both ids reach the same case, and each invocation builds a separate EffectsRepositoryImpl.
     */
    public static final ScopeQualifiers BACKEND_REPO = new ScopeQualifiers(7);
    public static final ScopeQualifiers INTERNAL_REPO = new ScopeQualifiers(8);
    public static final ScopeQualifiers COLOR_FILTER = new ScopeQualifiers(9);
    public static final ScopeQualifiers CLOUD_URL = new ScopeQualifiers(10);
    public static final ScopeQualifiers RESOURCE_MANAGER = new ScopeQualifiers(11);
    /**
     * Id 12 builds an EffectsCache and id 13 an EffectsPreviewManager, neither with dependencies.
     */
    public static final ScopeQualifiers PREVIEW_MANAGER = new ScopeQualifiers(12);
    public static final ScopeQualifiers AR_PREVIEW = new ScopeQualifiers(13);
    public static final ScopeQualifiers LOADER_DEPS = new ScopeQualifiers(14);
    /**
     * Id 15 has no case of its own and falls to the default branch, which builds the effects Room
     * database.
     */
    public static final ScopeQualifiers DATABASE = new ScopeQualifiers(15);

    /**
     * The only state, fixed at construction, and it picks the branch in invoke. The constructor is
     * public, so any int is accepted, and every unmatched id builds the database.
     */
    public final int id;

    public ScopeQualifiers(int id) {
        // Declares the Kotlin lambda's arity as two, matching invoke's scope and parameters.
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both checks throw before any lookup if Koin passes null; the strings are the Kotlin
        // parameter names that the error reports.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        switch (this.id) {
            case 0:
                return Dispatchers.getIO();
            case 1:
                // ContextCompat returns null when the service is unavailable, and that null
                // becomes the bound value.
                return ContextCompat.getSystemService(ModuleExtKt.androidContext(scope), ConnectivityManager.class);
            case 2:
                return new NetworkAvailabilityInterceptor((ConnectivityManager) get(scope, ConnectivityManager.class, null));
            case 3:
                return new IntParam(1);
            case 4:
                // Resolves only if the interceptor is bound under this qualifier, whereas id 2
                // looks up its ConnectivityManager with no qualifier.
                return new NetworkConfig((NetworkAvailabilityInterceptor) get(scope, NetworkAvailabilityInterceptor.class, "networkAvailabilityInterceptor"));
            case 5: {
                // The API's calls carry whole URLs; its base is the root of the AR cloud's address.
                String cloudUrl = (String) get(scope, String.class, "arEffectsCloudUrl");
                // HttpUrl.get throws IllegalArgumentException on a malformed URL, failing this
                // definition. resolve("/") keeps the scheme, host and port and drops the path, so
                // a URL with path /v1/effects/list gives a base ending in a single slash, as
                // Retrofit requires.
                EffectsApi api = new Retrofit.Builder()
                        .baseUrl(HttpUrl.get(cloudUrl).resolve("/"))
                        .client(((NetworkConfig) get(scope, NetworkConfig.class, null)).okHttpClient)
                        .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                        .build()
                        .create(EffectsApi.class);
                // The lazy re-reads the qualified URL on first use, so the session sees the value
                // current then, while the Retrofit base above was fixed when this body ran.
                return new ArEffectsSession(api, LazyKt.lazy(() -> (String) get(scope, String.class, "arEffectsCloudUrl")),
                        (EffectsResourceManager) get(scope, EffectsResourceManager.class, null), io(scope));
            }
            case 6:
                return new EffectRepository(((EffectsDatabase) get(scope, EffectsDatabase.class, null)).getEffectDao(), io(scope));
            case 7:
            case 8:
                return new EffectsRepositoryImpl((ArEffectsSession) get(scope, ArEffectsSession.class, null),
                        (EffectRepository) get(scope, EffectRepository.class, null),
                        (EffectsLoaderDependencies) get(scope, EffectsLoaderDependencies.class, null),
                        (EffectsPreviewManager) get(scope, EffectsPreviewManager.class, null), io(scope));
            case 9:
                // The list is resolved under the "backendArEffectsRepository" qualifier, so that
                // name must be bound to a ColorFilterList.
                return new ColorFilterProvider((ColorFilterList) get(scope, ColorFilterList.class, "backendArEffectsRepository"), io(scope));
            case 10:
                // Reads the static field each time the body runs, returning the licence's current
                // URL.
                return LicenseReporter.editorLicense.arCloudUrl;
            case 11:
                return new EffectsResourceManager(ModuleExtKt.androidContext(scope));
            case 12:
                return new EffectsCache();
            case 13:
                return new EffectsPreviewManager();
            case 14:
                return new EffectsLoaderDependencies((Application) get(scope, Application.class, null),
                        (EffectsResourceManager) get(scope, EffectsResourceManager.class, null), new ArEffectsAssetsManager(), io(scope));
            default:
                Context context = ModuleExtKt.androidContext(scope);
                // Builds a new database instance on each invocation, so whether one database is
                // shared depends on how this body is registered.
                return Room.databaseBuilder(context, EffectsDatabase.class, "effects_database").build();
        }
    }

    /**
     * Matches only a dispatcher bound under the "ioDispatcher" qualifier; an unnamed
     * CoroutineDispatcher binding does not satisfy it.
     */
    private static CoroutineDispatcher io(Scope scope) {
        return (CoroutineDispatcher) get(scope, CoroutineDispatcher.class, "ioDispatcher");
    }

    private static Object get(Scope scope, Class type, String name) {
        // A null name looks up the unqualified binding, and any other name is wrapped in a
        // StringQualifier. No parameters are passed on, and Koin throws if nothing matches.
        return scope.get(Reflection.getOrCreateKotlinClass(type), name == null ? null : new StringQualifier(name), null);
    }
}
