package app.haptics;

import com.fenriro.sdk.core.AspectRatio;

/** Gives the aspect ratio that the editor and the camera work in (AspectRatioProvider2 is the app's one). */
public interface AspectRatioProvider {
    AspectRatio getAspectRatio();
}
