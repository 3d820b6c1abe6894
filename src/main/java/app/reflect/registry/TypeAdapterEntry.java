/*
 * Pairs a data class with the Glide Encoder that handles it; neither field changes after
 * construction.
 */
package app.reflect.registry;

import com.bumptech.glide.load.Encoder;

public final class TypeAdapterEntry {
    public final Encoder handler;
  public final Class type;

    public TypeAdapterEntry( Class cls,  Encoder encoder) {
        this.type = cls;
        this.handler = encoder;
    }
}
