package app.preview;

/**
 * Missing from the first commit. The SDK's media module builds one with no arguments and hands the same object to
 * the gallery view models and PreviewViewModel; none of them calls a member on it.
 */
public final class PreviewHandler {
}
