/*
 * Holds two classes and a factory; ModelLoaderRegistry matches dataClass against requested model
 * classes and modelClass against requested data classes.
 */
package app.glide.codec;

public final class ModelLoaderRegistration {
    public final Class dataClass;
    public final Class modelClass;
    public final ModelLoaderFactory factory;

    public ModelLoaderRegistration(Class dataClass, Class modelClass, ModelLoaderFactory factory) {
        this.dataClass = dataClass;
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
