/*
 * Kotlin two-argument function that orders gift events for the waiting queue, handed to
 * PriorityOrder by EventQueue.
 */
package app.pelrovan;

import com.app.ellatro.features.live.giftanimator.model.MessageEvent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftEventComparator extends Lambda implements Function2 {
    public static final GiftEventComparator INSTANCE = new GiftEventComparator(2);

    public GiftEventComparator(int arity) {
        super(arity);
    }

    // Higher priority first, then larger quantity first
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageEvent messageEvent = (MessageEvent) obj;
        MessageEvent messageEvent2 = (MessageEvent) obj2;
        // The arguments are swapped to sort in descending order: for priorities 1 and 0 this gives
        // compare(0, 1) = -1, so the priority-1 event comes first.
        int compare = Intrinsics.compare(messageEvent2.getMessage().getPriority(), messageEvent.getMessage().getPriority());
        if (compare == 0) {
            // Equal priorities fall back to quantity, so 5 against 3 gives -1.
            return Intrinsics.compare(messageEvent2.getMessage().getQuantity(), messageEvent.getMessage().getQuantity());
        }
        return compare;
    }
}
