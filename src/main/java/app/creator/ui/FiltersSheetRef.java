/*
 * Holds a single FiltersListSheet reference so it can pass as one value.
 */
package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet;

public final class FiltersSheetRef {
    public final FiltersListSheet sheet;

    public FiltersSheetRef(FiltersListSheet filtersListSheet) {
        this.sheet = filtersListSheet;
    }
}
