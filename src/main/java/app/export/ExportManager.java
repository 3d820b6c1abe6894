package app.export;

/**
 * Missing from the first commit, written from its caller (ScreenLambda kind 18: the video flow's export manager,
 * VideoCreationActivity.p0, asked for once the editor's result is saved, before the flow finishes). No member of it
 * is read.
 */
public final class ExportManager {
}
