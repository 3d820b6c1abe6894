/*
 * Finds the Alignment whose stored index equals the argument by linear scan. When nothing matches,
 * for example fromIndex(5) or fromIndex(-1), it returns Alignment.DEFAULT, which is CENTER, and
 * never null.
 */
package app.editor5;

public final class AlignmentCompanion {
    public static Alignment fromIndex(int i) {
        Object obj;
        Alignment[] values = Alignment.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                obj = null;
                break;
            }
            obj = values[i2];
            if (((Alignment) obj).getIndex() == i) {
                break;
            }
            i2++;
        }
        Alignment alignment = (Alignment) obj;
        return alignment == null ? Alignment.DEFAULT : alignment;
    }
}
