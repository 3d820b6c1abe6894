/*
 * Forwards a GetProfileVideoRequest to VideoSearchRepository.fetchProfileVideoPage and returns the
 * result of that suspending call.
 */
package app.video;

import app.video.search.VideoSearchRepository;

import com.bumptech.glide.d_2;

import com.ellatro.core.data.video.model.GetProfileVideoRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileVideoPageAdapter extends d_2 {
    public final VideoSearchRepository service;

    public ProfileVideoPageAdapter(VideoSearchRepository service) {
        this.service = service;
    }

    @Override
    public final Object m(Object params, Continuation continuation) {
        GetProfileVideoRequest getProfileVideoRequest = (GetProfileVideoRequest)params;
        // A null request fails here with NullPointerException before the repository is called.
        Intrinsics.checkNotNull(getProfileVideoRequest);
        return service.fetchProfileVideoPage(getProfileVideoRequest, continuation);
    }
}
