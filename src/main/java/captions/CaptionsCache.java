package captions;

/**
 * The captions' cache that DefinitionFactory2 kind 13 makes with no arguments (nowhere in the first commit; no caller
 * reads a member of it).
 */
public final class CaptionsCache {
}
