/*
 * Provides two shared no-argument callbacks, SHOW and HIDE, whose invoke does nothing but return
 * Unit; GalleryItemViewHolder passes them to AnimatorsKt.playTogether.
 */
package app.gallery;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction SHOW = new EmptyAction(0);

    public static final EmptyAction HIDE = new EmptyAction(1);

    public EmptyAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
}
