/*
 * Builds one shared LocalCompositionMarker from the NullProvider singleton, whose invoke always
 * returns null.
 */
package app.painter;

import runtime.LocalCompositionMarker;

public abstract class CompositionLocals {
    public static final LocalCompositionMarker defaultNullProvider;

    static {
        NullProvider provider = NullProvider.INSTANCE;
        defaultNullProvider = new LocalCompositionMarker(provider);
    }
}
