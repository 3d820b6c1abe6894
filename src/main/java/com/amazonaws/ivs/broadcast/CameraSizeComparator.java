/*
 * Lets Size values be sorted by delegating each comparison to CameraSource.compareSizes.
 */
package com.amazonaws.ivs.broadcast;

import android.util.Size;

import java.util.Comparator;

public final class CameraSizeComparator implements Comparator {
    @Override
    public final int compare(final Object a, final Object b) {
        return CameraSource.compareSizes((Size)a, (Size)b);
    }
}
