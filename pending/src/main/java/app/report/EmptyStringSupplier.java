package app.report;

import composition.StateHolderFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import logging.ColorResources;

// Creates a state holder that starts with an empty string.
public final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier(0);

    public EmptyStringSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // The holder starts as the empty string and uses the default factory policy.
        return ColorResources.rememberStateHolder("", StateHolderFactory.defaultFactory);
    }
}
