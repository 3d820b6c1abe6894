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
    public final di.w_2 networkInterceptor;
    public final kotlin.Lazy captionsService;
    public final kotlin.Lazy retrofit;
    public final kotlin.Lazy loggingInterceptor;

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

    /**
     * The captions server's key and URLs, handed in by the editor's caller (ActivityStartupCoroutine sets them under these
     * names, in this order), are the three fields, in theirs: the service is built once the key and the upload URL are
     * there. CaptionsApi reads them under its names.
     */
    public String getApiKey() {
        return this.token;
    }

    public void setApiKey(String apiKey) {
        this.token = apiKey;
    }

    public String getUploadUrl() {
        return this.appKey;
    }

    public void setUploadUrl(String uploadUrl) {
        this.appKey = uploadUrl;
    }

    public String getTranscribeUrl() {
        return this.userId;
    }

    public void setTranscribeUrl(String transcribeUrl) {
        this.userId = transcribeUrl;
    }

    public String getUploadApiUrl() {
        return this.appKey;
    }

    public String getTranscribeApiUrl() {
        return this.userId;
    }
}
