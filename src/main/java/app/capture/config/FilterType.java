/*
 * Lists the five filter kinds LUTS, FACE, COLOR, MASKS and AV; getEntries returns the one ENTRIES
 * list built when the enum loads.
 */
package app.capture.config;

import kotlin.enums.EnumEntries;

public enum FilterType {
    LUTS,
    FACE,
    COLOR,
    MASKS,
    AV;

    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.FilterType> ENTRIES = com.bumptech.glide.c_2.H(values());

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.FilterType> getEntries() {
        return ENTRIES;
    }
}
