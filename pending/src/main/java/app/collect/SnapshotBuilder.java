/*
 * Turns an EntryCache into a VectorSpec. Each stored SizedKey is converted through the given
 * TwoWayConverter into a KeyedEntry under the same key, and its spec and index are kept. The keys
 * are gathered into a list that always holds 0 and the cache's capacity and is then sorted
 * ascending.
 */
package app.collect;

import app.arrays.ArrayCopy;
import app.collection.IntArrayList;
import app.collection.IntObjectTable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SnapshotBuilder implements AnimationSpecFactory {
    public final EntryCache cache;

    public SnapshotBuilder(EntryCache entryCache) {
        this.cache = entryCache;
    }

    @Override // app.collect.AnimationSpecFactory
    public final VectorSpec create(TwoWayConverter twoWayConverter) {
        EntryCache source = this.cache;
        IntArrayList keyList = new IntArrayList(source.table.size + 2);
        IntObjectTable table = source.table;
        IntObjectTable entries = new IntObjectTable(table.size);
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // The scan reads metadata as 64-bit words, one byte per slot and eight slots per word. A
        // metadata array of length 1 gives -1 here and skips the scan entirely.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips groups whose slots are all empty or deleted.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // The shifted value is 0 while the group is before lastIndex, which gives 8
                    // slots. On the last group it is 1, which gives 7 slots, and the loop then
                    // stops through the check below.
                    int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128, with its high bit clear, marks an occupied slot. Other
                        // slots are skipped.
                        if ((word & 255L) < 128L) {
                            // The group's first slot is group times 8. For example, group 2 and
                            // slot 3 read index 19 of keys and values.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            SizedKey sizedKey = (SizedKey) values[index];
                            keyList.add(key);
                            entries.put(key, new KeyedEntry((CancelClickListener) twoWayConverter.convertToVector.invoke(sizedKey.weight), sizedKey.spec, sizedKey.index));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        // When key 0 is missing, it is inserted at the front and every collected key shifts one
        // place right.
        if (!table.containsKey(0)) {
            int size = keyList.size;
            if (size >= 0) {
                keyList.ensureCapacity(size + 1);
                int[] content = keyList.content;
                int currentSize = keyList.size;
                if (currentSize != 0) {
                    ArrayCopy.copyRange(1, 0, currentSize, content, content);
                }
                content[0] = 0;
                keyList.size++;
            } else {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + keyList.size);
            }
        }
        // The capacity is appended when missing, so with the default of 300 the list always ends
        // up including 300.
        if (!table.containsKey(source.capacity)) {
            keyList.add(source.capacity);
        }
        // Table order is arbitrary, so the keys are sorted. For example, stored keys {150} with
        // capacity 300 become [0, 150, 300].
        int sortedSize = keyList.size;
        if (sortedSize != 0) {
            int[] array = keyList.content;
            Intrinsics.checkNotNullParameter(array, "<this>");
            Arrays.sort(array, 0, sortedSize);
        }
        return new VectorSpec(keyList, entries, source.capacity, Easings.LinearEasing);
    }
}
