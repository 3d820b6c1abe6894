/*
 * Attribute id arrays for reading styled attributes, where each TypedArray index matches the
 * entry's position here.
 */
package app.dialog;

public abstract class ThemeAttrs {
    /**
     * TimerCounterView reads index 0 as the text size and index 1 as the text colour, so
     * reordering these entries would swap those reads.
     */
    public static final int[] TIMER_COUNTER_ATTRS = new int[] {
            android.R.attr.textSize,
            android.R.attr.textColor
    };
    /**
     * These arrays hold raw resource ids in a fixed order; their positions, not their values,
     * define the TypedArray indexes.
     */
    public static final int[] ATTRS_A = new int[]{2130968809, 2130969217, 2130970045};
    public static final int[] ATTRS_B = new int[]{2130968815, 2130968816};
    public static final int[] ATTRS_C = new int[]{2130968624, 2130968814, 2130969093, 2130969216, 2130969546, 2130969669, 2130969670, 2130969680, 2130969681, 2130970020, 2130970171, 2130970172};
    public static final int[] ATTRS_D = new int[]{2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342};
    public static final int[] ATTRS_E = new int[]{2130969052};
    public static final int[] ATTRS_F = new int[]{2130970136};
    public static final int[] ATTRS_G = new int[]{2130968948, 2130968951};
    public static final int[] ATTRS_I = new int[]{2130968670, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969544, 2130969551, 2130970069, 2130970309, 2130970310, 2130970311, 2130970312, 2130970314, 2130970315, 2130970320};
}
