package app.reflect.registry;

import Ra.d_2;

/**
 * Pairs a class with its resolver.
 */
public final class TypeBinding {
     public final d_2 resolver;
   public final Class type;

    public TypeBinding( Class dataClass,  d_2 modelLoaderFactory) {
        this.type = dataClass;
        this.resolver = modelLoaderFactory;
    }
}
