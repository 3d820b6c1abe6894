/*
 * One shared INSTANCE built with arity 0 to match Function0; invoke has no side effect and always
 * returns Unit.INSTANCE.
 */
package app.gifts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {

    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
