package app.captions4;

import app.effects7.ApiManagerContract;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds credentials and lazily built network objects. Set token and appKey before first use of the
 * service, because the client builder reads them.
 */
public final class CaptionsApiManager implements ApiManagerContract, app.effects7.ServiceInitializer {
    public String token;
    public String appKey;
    public String userId;
    /** The captions server's key and URLs, handed in by the editor's caller (ActivityStartupCoroutine). */
    public String apiKey;
    public String uploadUrl;
    public String transcribeUrl;
    public final di.w_2 networkInterceptor;
    public final kg.p_2 captionsService;
    public final kg.p_2 retrofit;
    public final kg.g_2 loggingInterceptor;

    public CaptionsApiManager(di.w_2 networkAvailabilityInterceptor) {
        Intrinsics.checkNotNullParameter(networkAvailabilityInterceptor, "networkAvailabilityInterceptor");
        this.networkInterceptor = networkAvailabilityInterceptor;
        this.captionsService = Nf.a_2.N0(new CaptionsServiceFactory(this, 0));
        this.retrofit = Nf.a_2.N0(new CaptionsServiceFactory(this, 1));
        // LazyThreadSafetyMode.NONE means initialization is not synchronized.
        this.loggingInterceptor = Nf.a_2.M0(LazyThreadSafetyMode.NONE, HttpLoggingFactory.loggingInstance);
    }

    /** The lazily built service, as CaptionsApi reads it. */
    @SuppressWarnings("unchecked")
    public kotlin.Lazy<CaptionsService> getCaptionsService() {
        return (kotlin.Lazy<CaptionsService>) this.captionsService;
    }

    /** CaptionsApi reads the key and URLs under these names. */
    public String getApiKey() {
        return this.apiKey;
    }

    public String getUploadApiUrl() {
        return this.uploadUrl;
    }

    public String getTranscribeApiUrl() {
        return this.transcribeUrl;
    }
}
