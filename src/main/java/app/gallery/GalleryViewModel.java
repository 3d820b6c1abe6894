/*
 * View model for picking media from albums. It holds the loader, preview, validation and duration
 * collaborators, together with observable holders for the gallery items, the chosen album, loading
 * state and trim events. updateAlbums stores a new album list in albums and then runs
 * GalleryItemsAppender at once, which appends the albums to mediaItems and keeps or picks an album
 * in selectedItems. withIndices turns a list of resources into SelectedGalleryResource entries
 * numbered by position.
 */
package app.gallery;

import app.haptics.ProcessingMode;

import androidx.lifecycle.K0_2;
import androidx.lifecycle.h0_2;

import eg.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * View model for the screen to select media from album
 */
public final class GalleryViewModel extends K0_2 {
    public boolean isLoading;
    public final gallery.GalleryMediaLoader mediaLoader;
    public final app.preview.PreviewHandler previewHandler;
    public final app.effects7.MediaValidator mediaValidationWrapper;
    public final app.autocut.FeatureDurationConfigProvider featureDurationConfigProvider;
    public final boolean singleSelection;

    /**
     * Starts out holding an empty list. GalleryItemsUpdater later passes it new item lists.
     */
    public final h0_2 galleryItems;
    public final h0_2 selectedItems;

    /**
     * selected and currentAlbum are both assigned the same holder object as selectedItems in the
     * constructor. A value given through any one of them is therefore seen through all three.
     */
    public final h0_2 selected;
    public final LinkedHashMap indexByResource;
    public final ArrayList pendingResources;

    public final h0_2 loadingState;

    public final h0_2 trimEvents;

    /**
     * Integer.MAX_VALUE leaves selection effectively uncapped until this field is changed.
     */
    public int maxSelectionCount;

    public ProcessingMode editMode;

    /**
     * Only ever appended to here, by GalleryItemsAppender, and never cleared.
     */
    public final ArrayList mediaItems;

    // Missing from the first commit, written from GalleryFragment2 (which observes both) and LoadAlbumsAction. The
    // current album is the holder that GalleryItemsAppender keeps it in (selectedItems).
    public final h0_2 albums = new h0_2();
    public final h0_2 currentAlbum;

    /** The albums as LoadAlbumsAction found them: the albums list, and GalleryItemsAppender's keep of them. */
    public final void updateAlbums(java.util.List sortedAlbums) {
        albums.setValue(sortedAlbums);
        // UNDISPATCHED start runs GalleryItemsAppender on the calling thread before launch
        // returns. So when updateAlbums returns, albums holds the new list and selectedItems
        // already has its album if any album exists.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new GalleryItemsAppender(this, sortedAlbums, null));
    }

    public GalleryViewModel(
            gallery.GalleryMediaLoader galleryMediaLoader,
            app.preview.PreviewHandler previewHandler,
            app.effects7.MediaValidator mediaValidationWrapper,
            app.autocut.FeatureDurationConfigProvider featureDurationConfigProvider,
            boolean singleSelection
    ) {

        // The null checks run before any field is assigned. A null collaborator therefore fails
        // construction without leaving a partly built object.
        Checks.notNullParameter(galleryMediaLoader, "galleryMediaLoader");
        Checks.notNullParameter(previewHandler, "previewHandler");
        Checks.notNullParameter(mediaValidationWrapper, "mediaValidationWrapper");
        Checks.notNullParameter(featureDurationConfigProvider, "featureDurationConfigProvider");

        this.mediaLoader = galleryMediaLoader;
        this.previewHandler = previewHandler;
        this.mediaValidationWrapper = mediaValidationWrapper;
        this.featureDurationConfigProvider = featureDurationConfigProvider;
        this.singleSelection = singleSelection;
        this.galleryItems = new h0_2(kotlin.collections.EmptyList.INSTANCE);
        this.selectedItems = new h0_2();
        // These are aliases, not new holders. Their assignment order after selectedItems matters,
        // because assigning them earlier would copy a null reference.
        this.selected = this.selectedItems;
        this.currentAlbum = this.selectedItems;
        this.indexByResource = new LinkedHashMap<>();
        this.pendingResources = new ArrayList<>();
        this.loadingState = new h0_2();
        this.trimEvents = new h0_2();
        this.maxSelectionCount = Integer.MAX_VALUE;
        this.editMode = ProcessingMode.NORMAL;
        this.mediaItems = new ArrayList<>();
    }

    // Pairs each resource with its 1-based position.
    public static ArrayList withIndices(ArrayList input) {
        // Each element must be a GalleryResource, or the cast below throws ClassCastException. For
        // example, [a, b] becomes [(a, 1), (b, 2)].
        ArrayList output = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(input, 10));
        Iterator iterator = input.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int next = index + 1;
            // index can only be negative after the int wraps past Integer.MAX_VALUE elements. That
            // overflow is reported before a wrong position is stored.
            if (index < 0) {
                app.util2.CommonUtils.throwIndexOverflow();
                throw null;
            }
            app.gallery.resource.GalleryResource resource = (app.gallery.resource.GalleryResource) element;
            output.add(new SelectedGalleryResource(resource, next));
            index = next;
        }
        return output;
    }
}
