/*
 * Keeps an ordered list of registrations and builds loaders from them on request, always under the
 * instance lock. buildModelLoaders serves a model and data class pair, getModelLoaders serves a
 * model class alone, and getDataClasses lists what a model class can load. Factories may call back
 * into the registry while being built. handledPairs holds the registrations being built at that
 * moment, so a nested request skips them instead of recursing forever.
 */
package app.glide.codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final GifDecoderFactory DEFAULT_FACTORY = new GifDecoderFactory();
    /**
     * Returned by a nested build that produces no loader while some registration is still being
     * built further up the call chain, so a cycle ends here rather than in an exception.
     */
    public static final BoardActionCallback EMPTY_MODEL_LOADER = new BoardActionCallback(1);

    public final ArrayList entries = new ArrayList();
    /**
     * Registrations currently inside their factory's E call. Each is added just before E and
     * removed just after it, and the whole set is cleared if a build throws.
     */
    public final HashSet handledPairs = new HashSet();
    public final androidx.core.util.Pools.Pool listPool;
    public final GifDecoderFactory factory;

    /**
     * Stores the pool used when several loaders are combined; the factory is always
     * DEFAULT_FACTORY.
     */
    public ModelLoaderRegistry(v8.d_2 listPool) {
        GifDecoderFactory factory = DEFAULT_FACTORY;
        this.listPool = listPool;
        this.factory = factory;
    }

    /**
     * Walks entries in order. A registration already in handledPairs is skipped and only sets
     * found. One whose dataClass accepts modelClass and whose modelClass accepts dataClass is
     * marked, built through its factory, then unmarked. Example: a build for Uri/InputStream
     * reaches a registration whose factory is GifDecoderFactory. Its E calls back here for
     * Uri/InputStream, but that registration is now marked, so the nested call sees found and, if
     * nothing else matches, gets EMPTY_MODEL_LOADER.
     */
    public final synchronized AudioFrameProcessor buildModelLoaders(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean found = false;
            Iterator it = this.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ModelLoaderRegistration registration = (ModelLoaderRegistration) it.next();
                if (this.handledPairs.contains(registration)) {
                    found = true;
                } else if (registration.dataClass.isAssignableFrom(modelClass) && registration.modelClass.isAssignableFrom(dataClass)) {
                    this.handledPairs.add(registration);
                    loaders.add(registration.factory.E(this));
                    this.handledPairs.remove(registration);
                }
            }
            AudioFrameProcessor loader;
            // Two or more loaders are combined into one CameraUtils sharing the list pool; a
            // single loader is returned unwrapped.
            if (loaders.size() > 1) {
                GifDecoderFactory factory = this.factory;
                androidx.core.util.Pools.Pool listPool = this.listPool;
                factory.getClass();
                loader = new CameraUtils(loaders, listPool);
            } else if (loaders.size() == 1) {
                loader = (AudioFrameProcessor) loaders.get(0);
            } else if (found) {
                loader = EMPTY_MODEL_LOADER;
            } else {
                // Reached only when nothing matched and no registration was in progress.
                throw new com.bumptech.glide.j_2("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
            return loader;
        } catch (Throwable t) {
            // Clearing on failure keeps a factory that threw from leaving registrations marked,
            // which would make every later request skip them.
            this.handledPairs.clear();
            throw t;
        }
    }

    /**
     * Returns each distinct modelClass field whose registration's dataClass accepts the given
     * class, in registration order, or an empty list when nothing matches; in-progress
     * registrations are included here.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses;
        dataClasses = new ArrayList();
        for (ModelLoaderRegistration registration : (ArrayList<ModelLoaderRegistration>) this.entries) {
            if (!dataClasses.contains(registration.modelClass) && registration.dataClass.isAssignableFrom(modelClass)) {
                dataClasses.add(registration.modelClass);
            }
        }
        return dataClasses;
    }

    /**
     * Like buildModelLoaders but matches on the model class only, skips in-progress registrations
     * without setting any flag, and returns the possibly empty list instead of combining loaders
     * or throwing.
     */
    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ModelLoaderRegistration registration = (ModelLoaderRegistration) it.next();
                if (!this.handledPairs.contains(registration) && registration.dataClass.isAssignableFrom(modelClass)) {
                    this.handledPairs.add(registration);
                    loaders.add(registration.factory.E(this));
                    this.handledPairs.remove(registration);
                }
            }
            return loaders;
        } catch (Throwable t) {
            this.handledPairs.clear();
            throw t;
        }
    }
}
