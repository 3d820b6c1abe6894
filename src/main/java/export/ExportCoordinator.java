package export;

/**
 * The export's coordinator that DefinitionFactory2 kind 5 makes with no arguments (nowhere in the first commit; no
 * caller reads a member of it).
 */
public final class ExportCoordinator {
}
