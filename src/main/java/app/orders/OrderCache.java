package app.orders;

/**
 * The SDK graph's order cache single (nowhere in the first commit; written from DefinitionFactory 4, which makes it
 * with no arguments; no caller reads anything from it).
 */
public final class OrderCache {
}
