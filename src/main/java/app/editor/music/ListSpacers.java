/*
 * Holds one shared object, built with 9, that EffectListAdapter passes to its superclass
 * constructor.
 */
package app.editor.music;

public abstract class ListSpacers {
    public static final com.airbnb.epoxy.t_2 spacer = new com.airbnb.epoxy.t_2(9);
}
