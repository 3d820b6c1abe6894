package app.pip.source;

/**
 * The graph's single for the camera SDK manager's third argument (DefinitionFactory2 makes it with no arguments;
 * CameraSdkHolder and the SDK's RenderController and RenderThread only keep it). Written from those callers: none of
 * them calls a member.
 */
public final class FontProvider {
}
