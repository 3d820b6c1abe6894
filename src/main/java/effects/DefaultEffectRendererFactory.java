package effects;

/**
 * The graph's effect renderer factory (nowhere in the first commit; ExportDefinitions asks the graph for one for each
 * ExportComponents, and nothing calls a member of it: each effect makes its own renderer,
 * EffectFactory.createEffectRenderer). ExportModule binds it.
 */
public final class DefaultEffectRendererFactory implements EffectRendererFactory {
}
