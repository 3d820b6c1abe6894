package app.reflect.registry;

import Ra.n_2;

/**
 * Note the argument order: the second constructor argument becomes valueType, and the decoder
 * comes last.
 */
public final class TypeHandlerEntry {
     public final Class rawType;
     public final n_2 handler;
     public final Class valueType;

    public TypeHandlerEntry( Class resourceClass,  Class transcodeClass,  n_2 resourceDecoder) {
        this.rawType = resourceClass;
        this.valueType = transcodeClass;
        this.handler = resourceDecoder;
    }
}
