/*
 * Empty abstract class with no members, usable only as a base type.
 */
package camera;

public abstract class EffectModeSwitchMap {
}
