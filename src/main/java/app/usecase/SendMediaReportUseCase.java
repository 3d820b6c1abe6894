/*
 * Sends a media report through ReportApi. m turns its Param into a request and passes it, with the
 * continuation, to sendMediaReport, returning that call's result.
 */
package app.usecase;

import network.ServiceHolder;

import com.app.ellatro.features.video.domain.SendMediaReportUseCase.Param;
import com.google.android.gms.internal.recaptcha.s4_2;

import http.HttpRequest;

import kotlin.Pair;

import collections.MapUtils;

import config.ApiConstants;

import request.RequestHelper;

import kotlin.coroutines.Continuation;

import app.notification.api.ReportApi;

import kotlin.jvm.internal.Intrinsics;

public final class SendMediaReportUseCase extends com.bumptech.glide.d_2 {
    public final ServiceHolder api;
    public final ApiConstants apiConstants;
    public final RequestHelper requestHelper;

    public SendMediaReportUseCase(ServiceHolder serviceHolder, ApiConstants apiConstants, RequestHelper requestHelper) {
        Intrinsics.checkNotNullParameter(apiConstants, "apiConstants");
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        this.api = serviceHolder;
        this.apiConstants = apiConstants;
        this.requestHelper = requestHelper;
    }

    @Override
    public final Object m(Object obj, Continuation continuation) {
        Param sendMediaReportUseCase$Param = (Param) obj;
        RequestHelper requestHelper = this.requestHelper;
        // When a Param is given, its mediaId, reportTopicId and mediaOwnerId become map entries.
        // s4_2.e turns that map, together with the helper, into the request. A null Param instead
        // sends a request built from an empty string, so the API is called either way.
        HttpRequest request = sendMediaReportUseCase$Param != null ? s4_2.e(requestHelper, MapUtils.mapOf(new Pair("mediaId", sendMediaReportUseCase$Param.getMediaId()), new Pair("reportTopicId", sendMediaReportUseCase$Param.getReportTopicId()), new Pair("mediaOwnerId", sendMediaReportUseCase$Param.getMediaOwnerId())), "toString(...)") : RequestHelper.createRequest("");
        return ((ReportApi) this.api.api).sendMediaReport(request, continuation);
    }
}
