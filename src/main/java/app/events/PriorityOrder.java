package app.events;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

/** A Comparator made from a two-argument function that answers the comparison as a number (the gift event queue's order). */
public final class PriorityOrder implements Comparator<Object> {
    public final int kind;
    public final Function2 order;

    public PriorityOrder(int kind, Function2 order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) order.invoke(a, b)).intValue();
    }
}
