/*
 * A single one-argument callback class whose behaviour is chosen by index. Indexes 0 to 3 take a
 * Boolean and return Unit. Index 4, or any other value, takes a GalleryResource and returns
 * whether it has no validation result.
 */
package app.gallery;

import app.gallery.resource.GalleryResource;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorFreePredicate extends Lambda implements Function1 {
    public static final ErrorFreePredicate ALWAYS_TRUE = new ErrorFreePredicate(0);
    public static final ErrorFreePredicate IGNORE_BOOLEAN_1 = new ErrorFreePredicate(1);
    public static final ErrorFreePredicate IGNORE_BOOLEAN_2 = new ErrorFreePredicate(2);
    public static final ErrorFreePredicate IGNORE_BOOLEAN_3 = new ErrorFreePredicate(3);
    public static final ErrorFreePredicate IS_VALIDATION_NULL = new ErrorFreePredicate(4);
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the GalleryResource check.
     */
    public final int index;

    public ErrorFreePredicate(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {

        switch (index) {
            case 0:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 3:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            default:
                GalleryResource galleryResource = (GalleryResource) value;

                c_2.E(galleryResource, "it");
                // Yields true only when getValidationResult() is null, so a resource whose result
                // is VALID_FILE gives false.
                return galleryResource.getValidationResult() == null;
        }
    }
}
