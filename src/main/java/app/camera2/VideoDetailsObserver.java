/*
 * Watches a MusicTrack property. Whenever a non-null track is assigned, it asks the view model's
 * audioDurationExtractor for the track's duration. If no duration comes back, it posts an
 * Exception with a string-resource message to flashLive.
 */
package app.camera2;

import android.app.Application;

import java.io.IOException;

import app.dialog.OneShotValue;
import app.effects7.MusicTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class VideoDetailsObserver extends ObservableProperty {
    public final Application context;
    public final CameraViewModel helper;

    public VideoDetailsObserver(CameraViewModel cameraViewModel, Application application) {
        super(null);
        this.helper = cameraViewModel;
        this.context = application;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        MusicTrack musicTrack = (MusicTrack) obj2;
        MusicTrack musicTrack2 = (MusicTrack) obj;
        CameraViewModel viewModel = this.helper;
        if (musicTrack != null) {
            long duration = 0;
            try {
                // A null URI path becomes the text "null" through String.valueOf. An IOException
                // or IllegalArgumentException leaves duration at 0, which is then reported the
                // same way as a real zero length.
                duration = viewModel.audioDurationExtractor.getDurationMillis(String.valueOf(musicTrack.uri.getPath()));
            } catch (IOException | IllegalArgumentException unused) {
            }
            // A track without a readable duration is reported as an error
            if (duration == 0) {
                viewModel.flashLive.postValue(new OneShotValue(new Exception(this.context.getString(2132018073))));
            }
        }
        viewModel.getClass();
    }
}
