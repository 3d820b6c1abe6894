/*
 * Holds one shared static value, which SelectedResourcesAdapter passes to its superclass
 * constructor.
 */
package app.gallery;

public abstract class GalleryDefaults {

    public static final com.airbnb.epoxy.t_2 defaults = new com.airbnb.epoxy.t_2(14);
}
