/*
 * Calls CarouselLayoutManager's private refreshKeylineState through reflection, looking the method
 * up again on every call.
 */
package com.google.android.material.carousel;

import java.lang.reflect.Method;

/** Hands on to CarouselLayoutManager's private refreshKeylineState, which DispatchRunnable kind 23 calls. */
public final class CarouselInternals {
    private CarouselInternals() {
    }

    public static void refreshKeylineState(CarouselLayoutManager manager) {
        try {
            Method refresh = CarouselLayoutManager.class.getDeclaredMethod("refreshKeylineState");
            // The method is private, so without this invoke throws IllegalAccessException.
            refresh.setAccessible(true);
            refresh.invoke(manager);
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, and exceptions thrown inside refreshKeylineState
            // (wrapped as InvocationTargetException), all come out unchecked.
            throw new IllegalStateException(e);
        }
    }
}
