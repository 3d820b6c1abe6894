/*
 * Pairs a data class with the Glide ModelLoaderFactory stored as its resolver; neither field can
 * change after construction.
 */
package app.reflect.registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class TypeBinding {
     public final ModelLoaderFactory resolver;
   public final Class type;

    public TypeBinding( Class dataClass,  ModelLoaderFactory modelLoaderFactory) {
        this.type = dataClass;
        this.resolver = modelLoaderFactory;
    }
}
