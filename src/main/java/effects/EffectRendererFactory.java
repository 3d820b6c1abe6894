package effects;

/**
 * The SDK's effect renderer factory that ExportDefinitions hands to each ExportComponents; nothing in the tree calls a
 * member of it.
 */
public interface EffectRendererFactory {
}
