package app.effects.listener;

import android.net.Uri;

import capture.CaptureTarget;
import checks.Intrinsics;
import app.video3.RecordedVideoInfo;

import com.app.mizmiz.domain.model.RecordedVideo;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Minimal form of the first-commit DispatchAdapter (pending/: a merged class of 28 kinds over Google datatransport's
 * CCT backend, WorkManager's and Firebase's internals, the cover and image pickers, about 50 types nowhere): only its
 * frame-consumer callback (kinds 0 and 1, which the renderer's RendererCallbackRelay makes) is here, as written there.
 * The camera client's fragment reference is its callback (creator.CameraReadyCallback: the recorder screen).
 */
public final class DispatchAdapter implements DeviceStateCallback {
    public final int kind;
    public final Object payload;

    public DispatchAdapter(Object object, int n) {
        this.kind = n;
        this.payload = object;
    }

    /**
     * Kind 0 only checks the throwable. Every other kind treats payload as RecordedVideoInfo.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) this.payload;
                CaptureTarget captureTarget = (CaptureTarget) object;
                captureTarget.getClass();
                Intrinsics.checkParam(throwable, "e");
                return;
            }
        }
        RecordedVideoInfo recordedVideoInfo = (RecordedVideoInfo) this.payload;
        CaptureTarget captureTarget = (CaptureTarget) object;
        captureTarget.getClass();
        Intrinsics.checkParam(recordedVideoInfo, "videoInfo");
        creator.CameraReadyCallback fragmentRef = (creator.CameraReadyCallback) captureTarget.holder.cameraCallback;
        // Without a fragment reference, the recorded video is not added anywhere.
        if (fragmentRef != null) {
            String filePath = recordedVideoInfo.filePath;
            Intrinsics.checkExpression(filePath, "getFilePath(...)");
            CreateVideoViewModel viewModel = ((CreateVideoFragment) fragmentRef.fragment).getViewModel();
            Uri uri = Uri.fromFile(new File(filePath));
            ArrayList recordedVideos = viewModel.recordedVideos;
            Intrinsics.checkNotNull(uri);
            long duration = recordedVideoInfo.recordedLength;
            recordedVideos.add(new RecordedVideo(uri, duration, filePath));
        }
    }
}
