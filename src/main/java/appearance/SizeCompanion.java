/*
 * Declares no members; InteractionSize exposes one instance as Companion.
 */
package appearance;

public final class SizeCompanion {
}
