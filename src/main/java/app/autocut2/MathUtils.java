package app.autocut2;

/** The download state of an auto-cut music track (AutoCutTrackWithState.downloadingState): Loading, Ready or Failed. The first commit names it MathUtils, so it keeps that name here, in its own package. */
public abstract class MathUtils {
}
