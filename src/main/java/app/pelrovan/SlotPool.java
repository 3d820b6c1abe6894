/*
 * Tracks which on-screen gift slots are busy: slots holds their views and occupied maps an index
 * to true while that slot is in use. renderNext claims an index and releaseSlot frees it.
 */
package app.pelrovan;

import android.util.SparseBooleanArray;

import app.ui.binding.GroupedInfoBinding;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.collections.ArraysKt;

import logging.ColorResources;

import app.work3.DecodeUtils;

public final class SlotPool {
    public GroupedInfoBinding[] slots;
    public final SparseBooleanArray occupied;

    public SlotPool() {
        this.slots = new GroupedInfoBinding[0];
        this.occupied = new SparseBooleanArray();
    }

    public final void releaseSlot(GroupedInfoBinding groupedInfoBinding) {
        // Matching uses equals, and a binding not found in slots is ignored.
        int index = ArraysKt.indexOf(this.slots, groupedInfoBinding);
        if (index < 0) {
            return;
        }

        ColorResources.log(DecodeUtils.tagOf(this), s4_2.i("releasing slot index ", index));
        this.occupied.put(index, false);
    }
}
