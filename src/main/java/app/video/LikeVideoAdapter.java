package app.video;

import config.ApiConstants;
import request.RequestHelper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;
import http.HttpRequest;

import network.ServiceHolder;

/**
 * Turns LikeParams into an HTTP request and sends it through the service's ApiClient.
 */
public final class LikeVideoAdapter extends d_2 {
    public final ApiConstants apiConstants;
    public final ServiceHolder service;

    public final RequestHelper requestHelper;

    public LikeVideoAdapter(ServiceHolder notificationParams, RequestHelper requestHelper, ApiConstants apiConstants) {
        super();
        Intrinsics.checkNotNullParameter(apiConstants, "apiConstants");
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        this.service = notificationParams;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        HttpRequest request;
        LikeParams likeParams = (LikeParams)params;
        RequestHelper helper = this.requestHelper;
        if(likeParams == null) {
            helper.getClass();
            request = RequestHelper.createRequest("");
        }
        else {
            ApiConstants constants = this.apiConstants;
            boolean like = likeParams.isLike;
            constants.getClass();
            // isLike selects the action value sent to the server: true gives "LIKE" and false
            // gives "UNLIKE".
            String xApiAction = like ? "LIKE" : "UNLIKE";
            constants.getClass();
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("videoId", likeParams.videoId);
            pairs[1] = new Pair("parentId", likeParams.parentId);
            pairs[2] = new Pair("action", xApiAction);
            pairs[3] = new Pair("toUserId", likeParams.toUserId);
            // A HashMap keeps no key order, so the body fields go out in no set order.
            HashMap body = MapsKt.hashMapOf(pairs);
            String recommendationId = likeParams.recommendationId;
            // An empty recommendationId is left out of the body entirely rather than sent as "".
            if(recommendationId.length() > 0) {
                body.put("recommendationId", recommendationId);
            }
            request = s4_2.e(helper, body, "toString(...)");
        }
        return ((ApiClient)this.service.api).send(request, continuation);
    }
}
