package app.reflect.registry;

import Ra.o_2;

/**
 * Pairs a class with its handler. The fields are set once in the constructor.
 */
public final class TypeAdapterEntry {
    public final o_2 handler;
  public final Class type;

    public TypeAdapterEntry( Class cls,  o_2 encoder) {
        this.type = cls;
        this.handler = encoder;
    }
}
