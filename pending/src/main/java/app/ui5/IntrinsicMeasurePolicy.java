/*
 * Measures every child with the incoming constraints and sizes the layout to the widest and the
 * tallest child, then hands the measured placeables to a LazyItemsBlock or LayoutBlock for
 * placement. kind picks one of two paths. Kind 0 always measures the whole list and falls back to
 * Constraints.k and Constraints.j for an empty list. Any other kind turns zero children into a 0x0
 * layout and gives a single child its own size. The two shared instances carry kinds 0 and 1.
 */
package app.ui5;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.ui.lambdas.LayoutBlock;
import app.ui.lambdas.LazyItemsBlock;

import androidx.compose.ui.unit.Constraints;

import lg.EmptyMap;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public static final IntrinsicMeasurePolicy maxPolicy = new IntrinsicMeasurePolicy(0);
    public static final IntrinsicMeasurePolicy sumPolicy = new IntrinsicMeasurePolicy(1);
    public final int kind;

    public IntrinsicMeasurePolicy(int i) {
        this.kind = i;
    }

    @Override // H0.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long j) {
        int iCoerceAtLeast;
        EmptyMap emptyMap = EmptyMap.x;
        int i = this.kind;
        // i2 starts at 5, which case 0 passes as the tag of its placement block; the default
        // branch reuses it as the running height maximum.
        int i2 = 5;
        // i3 is the start index of case 0's height scan, which begins at the second child.
        int i3 = 1;
        int i4 = 0;
        Placeable placeable = null;
        Placeable placeable2 = null;
        switch (i) {
            case 0:
                // Each child is measured exactly once, with the same constraints j, and the
                // resulting list is scanned twice instead of measuring again.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i5 = 0; i5 < size; i5++) {
                    arrayList.add(list.get(i5).measure(j));
                }
                if (arrayList.isEmpty()) {
                    placeable = null;
                } else {
                    Placeable placeable3 = (Placeable) arrayList.get(0);
                    int i6 = placeable3.width;
                    int iLastIndex = CommonUtils.lastIndex(arrayList);
                    // The strict < below keeps the first of equally wide children; for example,
                    // widths 40, 60, 60 select index 1 and give a width of 60.
                    if (1 <= iLastIndex) {
                        int i7 = 1;
                        while (true) {
                            Placeable placeable4 = (Placeable) arrayList.get(i7);
                            int i8 = placeable4.width;
                            if (i6 < i8) {
                                placeable3 = placeable4;
                                i6 = i8;
                            }
                            if (i7 == iLastIndex) {
                                break;
                            }
                            i7++;
                        }
                    }
                    placeable = placeable3;
                }
                Placeable placeable5 = placeable;
                if (placeable5 != null) {
                    iCoerceAtLeast = placeable5.width;
                } else {
                    // With no children there is no placeable, so the width falls back to
                    // Constraints.k(j) rather than 0.
                    iCoerceAtLeast = Constraints.k(j);
                }
                if (!arrayList.isEmpty()) {
                    placeable2 = (Placeable) arrayList.get(0);
                    int i9 = placeable2.height;
                    int iLastIndex2 = CommonUtils.lastIndex(arrayList);
                    if (1 <= iLastIndex2) {
                        while (true) {
                            Placeable placeable6 = (Placeable) arrayList.get(i3);
                            int i10 = placeable6.height;
                            if (i9 < i10) {
                                placeable2 = placeable6;
                                i9 = i10;
                            }
                            if (i3 == iLastIndex2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                Placeable placeable7 = placeable2;
                // Height mirrors width: the tallest child's height, or Constraints.j(j) for an
                // empty list. For example, heights 30, 10, 50 with the widths above give a 60x50
                // layout.
                return measureScope.layout(iCoerceAtLeast, placeable7 != null ? placeable7.height : Constraints.j(j), emptyMap, new LazyItemsBlock(i2, arrayList));
            default:
                int size2 = list.size();
                // Zero children are never measured and lay out at 0x0 with
                // DispatchLambda.fifthInstance, whose placement branch places nothing.
                if (size2 != 0) {
                    if (size2 != 1) {
                        ArrayList arrayList2 = new ArrayList(list.size());
                        int size3 = list.size();
                        for (int i11 = 0; i11 < size3; i11++) {
                            arrayList2.add(list.get(i11).measure(j));
                        }
                        int iLastIndex3 = CommonUtils.lastIndex(arrayList2);
                        // Both maxima start at 0 and are updated independently for each child, so
                        // the width and the height may come from different children.
                        if (iLastIndex3 >= 0) {
                            int i12 = 0;
                            i4 = 0;
                            i2 = 0;
                            while (true) {
                                Placeable placeable8 = (Placeable) arrayList2.get(i12);
                                i4 = Math.max(i4, placeable8.width);
                                i2 = Math.max(i2, placeable8.height);
                                if (i12 == iLastIndex3) {
                                    break;
                                }
                                i12++;
                            }
                        } else {
                            i2 = i4;
                        }
                        return measureScope.layout(i4, i2, emptyMap, new LazyItemsBlock(6, arrayList2));
                    }
                    // A single child is measured directly, without building a list, and the layout
                    // takes its exact size.
                    Placeable placeableMeasured = list.get(0).measure(j);
                    return measureScope.layout(placeableMeasured.width, placeableMeasured.height, emptyMap, new LayoutBlock(placeableMeasured, 12));
                }
                return measureScope.layout(0, 0, emptyMap, DispatchLambda.fifthInstance);
        }
    }
}
