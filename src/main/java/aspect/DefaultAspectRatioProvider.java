package aspect;

import app.haptics.AspectRatioProvider2;

/**
 * The aspect ratio that EditorAspectSettings.Original and Free start from (handed in by the DI graph). The graph's one
 * AspectRatioProvider is read under this name (EditorAspectSettings, ResolutionSizeCalculator) and as
 * AspectRatioProvider2 (OptimalSizeSupplier): one object, PositionIndex(0)'s (9:16).
 */
public final class DefaultAspectRatioProvider extends AspectRatioProvider2 {
    public DefaultAspectRatioProvider() {
        super(0);
    }
}
