/*
 * Ties a Glide ResourceDecoder to the resource class it decodes, kept as rawType, and to the
 * transcode class, kept as valueType.
 */
package app.reflect.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeHandlerEntry {
     public final Class rawType;
     public final ResourceDecoder handler;
     public final Class valueType;

    public TypeHandlerEntry( Class resourceClass,  Class transcodeClass,  ResourceDecoder resourceDecoder) {
        this.rawType = resourceClass;
        this.valueType = transcodeClass;
        this.handler = resourceDecoder;
    }
}
