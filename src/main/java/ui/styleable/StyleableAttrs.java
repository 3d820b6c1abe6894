/*
 * Holds one public static array of twelve fixed integer values, shared by every reader of the
 * field.
 */
package ui.styleable;

public abstract class StyleableAttrs {
    public static final int[] styleableAttrs = {
            16842948, 16842987, 16842993, 2130969417, 2130969418,
            2130969419, 2130969420, 2130969421, 2130969689, 2130970162,
            2130970253, 2130970272
    };
}
