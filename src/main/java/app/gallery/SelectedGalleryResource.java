/*
 * Pairs a gallery resource with its position in a selection. GalleryViewModel.withIndices builds
 * these with positions starting at 1. Because equals and hashCode use the resource alone, two
 * entries for the same resource at different positions are equal and collide as keys in sets and
 * maps.
 */
package app.gallery;

import eg.Checks;

public final class SelectedGalleryResource {

    public final app.gallery.resource.GalleryResource resource;

    public final int selectedIndex;

    public SelectedGalleryResource(app.gallery.resource.GalleryResource resource, int selectedIndex) {
        // Rejecting a null resource here means hashCode never dereferences null.
        Checks.notNullParameter(resource, "resource");
        this.resource = resource;
        this.selectedIndex = selectedIndex;
    }

    // Only the resource takes part in equality.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectedGalleryResource)) {
            return false;
        } else {
            app.gallery.resource.GalleryResource otherResource = ((SelectedGalleryResource) other).resource;
            return Checks.areEqual(this.resource, otherResource);
        }
    }

    @Override
    public final int hashCode() {
        return resource.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectedGalleryResource(resource=");
        builder.append(resource).append(", selectedIndex=");
        // For example, this yields "SelectedGalleryResource(resource=<resource>,
        // selectedIndex=2)", with appendIntChar adding the index and the ')'.
        return app.session.ui.StringBuilderUtils.appendIntChar(builder, selectedIndex, ')');
    }
}
