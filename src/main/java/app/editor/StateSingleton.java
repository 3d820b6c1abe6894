/*
 * Set of fixed EditorState values, each a separate instance created when the class loads, with
 * LOADED as a further name for one of them.
 */
package app.editor;

public final class StateSingleton extends EditorState {
    /**
     * There are eight separate instances; LOADED below refers to the same object as variantD
     * rather than being a ninth.
     */
    public static final StateSingleton variantA = new StateSingleton();
    public static final StateSingleton variantB = new StateSingleton();
    public static final StateSingleton variantC = new StateSingleton();
    public static final StateSingleton variantD = new StateSingleton();
    public static final StateSingleton variantE = new StateSingleton();
    public static final StateSingleton variantF = new StateSingleton();
    public static final StateSingleton variantG = new StateSingleton();
    public static final StateSingleton variantH = new StateSingleton();
    /** Loading ended (MaskOnVideoRenderer's name; EditorStateCollector hides the loading dialog on it). */
    public static final StateSingleton LOADED = variantD;
}
