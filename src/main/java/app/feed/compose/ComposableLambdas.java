/*
 * Holds four shared h0.a_2 objects, created once when the class initializes. Each pairs a fixed
 * integer key with one ComposableSlot constant and a false flag, and because they are static final
 * every user of the class gets the same four objects.
 */
package app.feed.compose;

public abstract class ComposableLambdas {
    public static final h0.a_2 firstSlot;
    public static final h0.a_2 secondSlot;
    public static final h0.a_2 thirdSlot;
    public static final h0.a_2 fourthSlot;

    static {
        Object key = h0.b_2.a;
        ComposableSlot slot = ComposableSlot.uploadedItem;
        firstSlot = new h0.a_2(469487437, slot, false);
        slot = ComposableSlot.draftedItem;
        secondSlot = new h0.a_2(-1137323128, slot, false);
        slot = ComposableSlot.likedItem;
        thirdSlot = new h0.a_2(-1939649043, slot, false);
        slot = ComposableSlot.placeholderItem;
        fourthSlot = new h0.a_2(244653578, slot, false);
    }
}
