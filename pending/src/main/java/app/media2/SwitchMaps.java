package app.media2;

import X3.F_2;
import X3.G_2;
import X3.x_2;

// Ordinal lookup tables for switches over the work enums.
public abstract class SwitchMaps {

    public static final int[] $SwitchMap$WorkState;
    public static final int[] $SwitchMap$Backoff;
    public static final int[] $SwitchMap$NetworkType;
    public static final int[] $SwitchMap$ExpeditedPolicy;

    static {
        // Each table maps an enum ordinal to a 1-based case label, and a slot left at 0 means no
        // label.
        int[] states = new int[G_2.values().length];
        // Each store is guarded on its own, so a constant missing at runtime leaves only its slot
        // at 0 and the others still fill.
        try {
            states[G_2.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[G_2.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[G_2.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[G_2.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[G_2.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[G_2.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are written.
        $SwitchMap$WorkState = states;
        // Sizing from values() keeps every ordinal in range even when constants are added.
        int[] backoffs = new int[X3.a_2.values().length];
        try {
            backoffs[X3.a_2.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffs[X3.a_2.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Backoff = backoffs;
        int[] networkTypes = new int[x_2.values().length];
        try {
            networkTypes[x_2.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[x_2.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[x_2.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[x_2.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[x_2.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$NetworkType = networkTypes;
        int[] expeditedPolicies = new int[F_2.values().length];
        try {
            expeditedPolicies[F_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expeditedPolicies[F_2.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ExpeditedPolicy = expeditedPolicies;
    }
}
