/*
 * Two public constant int arrays, effectAttrIds with seven entries and toolAttrIds with six,
 * shared as static tables.
 */
package app.sticker.flow;

public abstract class EffectIds {
    public static final int[] effectAttrIds = {2130969560, 2130969561, 2130969563, 2130969564, 2130970433, 2130970434, 2130970435};
    public static final int[] toolAttrIds = {2130970693, 2130970694, 2130970695, 2130970696, 2130970698, 2130970699};
}
