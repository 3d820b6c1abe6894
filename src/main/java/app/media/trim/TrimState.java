package app.media.trim;

/**
 * The SDK graph's FFmpeg library locator (the first commit's Koin-DSL module names it FfmpegLibLocator): nowhere in
 * the first commit, written from its callers. AppModuleDefinition registers it as a single and EditorDefinition 19
 * makes it with no arguments after reading the native library directory, which it does not hand on; no caller reads
 * anything from it.
 */
public final class TrimState {
}
