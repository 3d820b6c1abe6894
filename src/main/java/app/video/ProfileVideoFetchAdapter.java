/*
 * Forwards profile-video fetch requests to a ServiceHolder.
 */
package app.video;

import com.bumptech.glide.d_2;

import com.ellatro.core.data.video.model.GetProfileVideoRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import network.ServiceHolder;

/**
 * Adapter that hands a GetProfileVideoRequest to ServiceHolder.fetchProfileVideos and returns
 * that suspending call's result.
 */
public final class ProfileVideoFetchAdapter extends d_2 {
    public final ServiceHolder service;

    /**
     * The service is stored without a null check.
     */
    public ProfileVideoFetchAdapter(ServiceHolder notificationParams) {
        this.service = notificationParams;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        GetProfileVideoRequest getProfileVideoRequest = (GetProfileVideoRequest)params;
        // Null params throw NullPointerException here, and anything other than a
        // GetProfileVideoRequest throws ClassCastException on the line above, before the service
        // is called.
        Intrinsics.checkNotNull(getProfileVideoRequest);
        return service.fetchProfileVideos(getProfileVideoRequest, continuation);
    }
}
