/*
 * Exposes one shared MediaComponentFactory, built with argument 27, as DEFAULT_FACTORY.
 */
package app.image2;

import app.delegate.MediaComponentFactory;

public interface LoaderConstants {

    public static final MediaComponentFactory DEFAULT_FACTORY = new MediaComponentFactory(27);
}
