/*
 * Static int arrays named by widget kind, plus a zero-length array. The class is abstract, so
 * callers read the fields directly instead of creating an instance.
 */
package app.di.viewmodel;

public abstract class ResourceIds {
    public static final int[] cardAttrs = {2130968740, 2130970127};
    public static final int[] emptyAttrs = new int[0];
    public static final int[] toolbarAttrs = {2130968661, 2130969595, 2130969599, 2130969600, 2130969628, 2130970316};
    public static final int[] tabAttrs = {2130970016, 2130970017, 2130970018, 2130970019};
    public static final int[] chipAttrs = {2130969162, 2130969281, 2130970038, 2130970039, 2130970222};
    public static final int[] dialogAttrs = {2130970128, 2130970183};
}
