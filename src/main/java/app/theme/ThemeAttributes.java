/*
 * Holds a fixed array of seven theme attribute resource ids.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130968923, 2130968947, 2130970199, 2130970226, 2130970436, 2130970437, 2130970642};
}
