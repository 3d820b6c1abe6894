/*
 * Reacts to a signed-URL API result for a profile photo by scheduling a background upload. create
 * stores the ApiResult. invokeSuspend reads its GetSignedUrlResponse, packs the first signed URL
 * and the file URL into WorkManager input Data, and enqueues a one-time ProfilePhotoUploadWorker
 * request gated on connectivity. It then posts a success event to the view model.
 */
package app.profile3;

import androidx.work.impl.model.WorkSpec;
import app.profile.ui.ComposeUiUtils;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Constraints;
import androidx.work.Data;

import auth.result.ApiResult;
import auth.result.ApiResultSuccess;

import kotlin.collections.CollectionsKt;

import util.ColorFilters;

import com.app.ellatro.EllaTroApp;
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker;
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse;
import com.ellatro.core.data.videopost.model.GetSignedUrlResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.work.WorkManager;

import androidx.work.impl.WorkManagerImpl;

public final class ProfilePhotoUploadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileUrl;
    /**
     * Set by create from the first invoke argument; invokeSuspend casts it to ApiResult, so it
     * must be assigned before the body runs.
     */
    public Object response;

    public final ProfileViewModel viewModel;

    public ProfilePhotoUploadAction(ProfileViewModel model, String fileUrl, Continuation continuation) {
        super(2, continuation);
        this.fileUrl = fileUrl;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String fileUrl = this.fileUrl;
        ProfilePhotoUploadAction copied = new ProfilePhotoUploadAction(viewModel, fileUrl, continuation);
        // Without this assignment the new instance's body would read a null response and throw.
        copied.response = obj;
        return copied;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfilePhotoUploadAction copied = (ProfilePhotoUploadAction) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copied.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any state is read.
        ComposeUiUtils.throwIfFailed(obj);
        GetSignedUrlResponse apiResult = (GetSignedUrlResponse) ((ApiResult) this.response).data;
        // When the result has no data, nothing is scheduled and no event is posted.
        if (apiResult != null) {
            GetSignedUrlResult result = apiResult.getResult();
            HashMap map = new HashMap();
            // Only the first signed URL is used; an empty list throws IndexOutOfBoundsException
            // here.
            map.put("signedUrl", result.getSignedUrl().get(0));
            map.put("fileUrl", this.fileUrl);
            Data data = new Data(map);
            // Serializes the input once; WorkManager throws here if the data exceeds its size
            // limit, before anything is enqueued.
            Data.toByteArrayInternal(data);
            NetworkType req = NetworkType.NOT_REQUIRED;
            LinkedHashSet triggers = new LinkedHashSet();
            NetworkType networkType = NetworkType.CONNECTED;
            // The trigger set stays empty, so the request has no content-URI triggers.
            Set triggerSet = CollectionsKt.toSet(triggers);
            // The upload runs only once a network connection is available.
            Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, triggerSet);
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ProfilePhotoUploadWorker.class);
            WorkSpec spec = builder.getWorkSpec$work_runtime_release();
            // Writing the WorkSpec fields directly sets the constraints and input data on the
            // request; this must happen before build().
            spec.constraints = constraints;
            spec.input = data;
            WorkRequest request = builder.build();
            EllaTroApp app = EllaTroApp.instance;
            // The WorkManager instance is looked up with the context returned by
            // ColorFilters.getContext().
            WorkManager workManager = WorkManagerImpl.getInstance(ColorFilters.getContext());
            workManager.enqueue(request);
            // The success event is posted as soon as the request is queued, not when the upload
            // finishes; postValue allows this from a background thread.
            this.viewModel.eventLiveData.postValue(new ApiResultSuccess(result, null));
        }
        return Unit.INSTANCE;
    }
}
