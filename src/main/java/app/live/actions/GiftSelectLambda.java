/*
 * A shared two-argument callback that takes a String and a List, throws if either is null, and
 * otherwise only returns Unit.
 */
package app.live.actions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class GiftSelectLambda extends Lambda implements Function2 {
    public static final GiftSelectLambda INSTANCE = new GiftSelectLambda(2);

    @Override
    public final Object invoke(Object first, Object second) {
        String firstArg = (String) first;
        List secondArg = (List) second;
        Intrinsics.checkNotNullParameter(firstArg, "s1");
        Intrinsics.checkNotNullParameter(secondArg, "gift");
        return Unit.INSTANCE;
    }

    public GiftSelectLambda(int arity) {
        super(arity);
    }
}
