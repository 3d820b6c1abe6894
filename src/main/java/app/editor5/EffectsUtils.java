/*
 * withVolume builds a list of copies of each VideoRecordRange in the input through
 * copyWith$default, with f as the sixth argument and 24575 as the last. The copies are passed
 * through u_2.j2 to get the returned list. An empty input yields no copies, and any element that
 * is not a VideoRecordRange throws ClassCastException.
 */
package app.editor5;

import androidx.lifecycle.K0_2;

import app.effects.frame.VideoRecordRange;

import intrinsics.Intrinsics;

import collections.CollectionSizes;
import lg.u_2;

import java.util.ArrayList;
import java.util.List;

public abstract class EffectsUtils extends K0_2 {
    public static ArrayList withVolume(List list, float f) {
        Intrinsics.E(list, "input");
        List<VideoRecordRange> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list2, 10));
        for (VideoRecordRange range : list2) {
            arrayList.add(VideoRecordRange.copyWith$default(range, null, null, 0L, 0L, null, f, 24575));
        }
        return u_2.j2(arrayList);
    }
}
