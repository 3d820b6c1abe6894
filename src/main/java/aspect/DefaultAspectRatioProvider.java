package aspect;

import app.haptics.AspectRatioProvider;
import com.fenriro.sdk.core.AspectRatio;

/** The aspect ratio that EditorAspectSettings.Original and Free start from (handed in by the DI graph). */
public final class DefaultAspectRatioProvider implements AspectRatioProvider {
    private final AspectRatio aspectRatio;

    public DefaultAspectRatioProvider(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }
}
