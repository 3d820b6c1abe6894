/*
 * Reports how much of a video was watched through the VideoApiService held in repository.api. m
 * always puts videoId, the owner id and the percentage into a map, and puts the duration and
 * recommendation id in only when they carry a value. The map, prepared with requestHelper, goes to
 * sendWatchProgress with the caller's Continuation. Null params still call sendWatchProgress, with
 * a request made from an empty string.
 */
package app.comments;

import kotlin.collections.MapsKt;

import app.api.VideoApiService;

import config.ApiConstants;

import request.RequestHelper;

import network.ServiceHolder;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.c_2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class WatchProgressUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder repository;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public WatchProgressUseCase(ServiceHolder videoSearchRepository, ApiConstants apiConstants, RequestHelper requestHelper) {
        c_2.E(apiConstants, "apiConstants");
        c_2.E(requestHelper, "requestHelper");
        this.repository = videoSearchRepository;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        WatchProgressParams watchProgressParams = (WatchProgressParams) obj;
        if (watchProgressParams != null) {
            this.apiConstants.getClass();
            // The percentage is sent as decimal text, so 75 becomes "75".
            HashMap map = MapsKt.hashMapOf(new kotlin.Pair("videoId", watchProgressParams.videoId), new kotlin.Pair("onwerUserId", watchProgressParams.ownerId), new kotlin.Pair("watchPercentage", String.valueOf(watchProgressParams.watchPercentage)));
            Integer duration = Integer.valueOf(watchProgressParams.watchDurationInSeconds);
            // Zero or negative durations become null and are left out; for example, 0 or -3 omits
            // the key, while 42 sends "42".
            if (duration.intValue() <= 0) {
                duration = null;
            }
            if (duration != null) {
                map.put("watchDurationInSeconds", String.valueOf(duration.intValue()));
            }
            String candidate = watchProgressParams.recommendationId;
            // An empty recommendation id becomes null and is not put in the map.
            String recommendationId = candidate.length() <= 0 ? null : candidate;
            if (recommendationId != null) {
                map.put("recommendationId", recommendationId);
            }
            return ((VideoApiService) this.repository.api).sendWatchProgress(s4_2.e(this.requestHelper, map, "toString(...)"), continuation);
        }
        // With null params no map is built; sendWatchProgress gets createRequest("").
        RequestHelper requestHelper = this.requestHelper;
        requestHelper.getClass();
        return ((VideoApiService) this.repository.api).sendWatchProgress(RequestHelper.createRequest(""), continuation);
    }
}
