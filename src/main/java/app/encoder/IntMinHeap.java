/*
 * Keeps ints in a list laid out as a binary heap with the largest value at index 0, and also
 * serves as an AudioEncoderFactory that passes the same list to AudioEncoderThread as its source
 * parameters. push sifts a new value up; popMax removes the root and every copy of it that reaches
 * the root.
 */
package app.encoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntMinHeap implements AudioEncoderFactory {
    public final List values;

    /**
     * The given list is stored as is, so push and popMax change it directly.
     */
    public IntMinHeap(List sourceParams) {
        values = sourceParams;
    }

    public IntMinHeap() {
        ArrayList list = new ArrayList<>();
        values = list;
    }

    @Override
    public AudioEncoderHandle createEncoder(AudioEncoder encoder, RecordingMuxer listener) {
        AudioEncoderHandler handler = (AudioEncoderHandler) new AudioEncoderThread(encoder, listener, values).startAndGetHandler();
        return handler;
    }

    // Добавить значение в кучу (наибольшее значение в корне), повторы первого и последнего элемента пропускаются
    public void push(int value) {
        List values = this.values;
        // Skips the value only if it equals the root or the last element; a duplicate deeper
        // inside is still added. Example: with heap [9, 4, 7], push 7 is skipped and push 4 is
        // added.
        if (!((Collection) values).isEmpty()
                && (((Number) values.get(0)).intValue() == value || ((Number) values.get(values.size() - 1)).intValue() == value)) {
            return;
        }
        int index = values.size();
        values.add(Integer.valueOf(value));
        int parent;
        for (; index > 0; index = parent) {
            // (index + 1 >>> 1) - 1 is the parent slot, so index 3 has parent 1; parents smaller
            // than value move down until one is at least value.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = ((Number) values.get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            values.set(index, parentValue);
        }
        values.set(index, value);
    }

    // Извлечь наибольшее значение вместе со всеми его повторами
    public int popMax() {
        List values = this.values;
        if ((values.size() > 0 ? 1 : 0) == 0) {
            Z.t_2.i("Set is empty");
            throw null;
        }
        int max = ((Number) values.get(0)).intValue();
        // Repeats until the root differs from max, so all copies of the maximum are removed: each
        // pass overwrites the root, drops the last slot and sifts the new root down.
        while (!((Collection) values).isEmpty() && ((Number) values.get(0)).intValue() == max) {
            values.set(0, lg.u_2.J1(values));
            values.remove(values.size() - 1);
            int size = values.size();
            int half = values.size() >>> 1;
            int index = 0;
            while (index < half) {
                int current = ((Number) values.get(index)).intValue();
                // The children of index i sit at 2i+1 and 2i+2; the larger child swaps up while it
                // exceeds the current value.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) values.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) values.get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            values.set(index, rightValue);
                            values.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                values.set(index, leftValue);
                values.set(left, current);
                index = left;
            }
        }
        return max;
    }
}
