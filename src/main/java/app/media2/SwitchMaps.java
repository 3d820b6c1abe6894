/*
 * Builds four ordinal-indexed int tables once, in the static initializer, that turn WorkManager
 * enum constants into case numbers starting at 1. Each table is sized from the runtime enum's
 * values().length, so any constant not listed keeps 0. Every store sits in its own try, so a
 * constant that is absent from the runtime library raises NoSuchFieldError. That error is
 * swallowed and leaves only that slot at 0 instead of failing class initialization.
 */
package app.media2;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

// Ordinal lookup tables for switches over the work enums.
public abstract class SwitchMaps {

    /**
     * Looked up by state ordinal: RUNNING gives 2, CANCELLED gives 6, and an unlisted state gives
     * 0.
     */
    public static final int[] $SwitchMap$WorkState;
    public static final int[] $SwitchMap$Backoff;
    public static final int[] $SwitchMap$NetworkType;
    public static final int[] $SwitchMap$ExpeditedPolicy;

    static {
        // Sizing from values() keeps every runtime ordinal in bounds, even when the enum has more
        // constants than are listed here.
        int[] states = new int[WorkInfo.State.values().length];
        try {
            states[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            states[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its table is fully filled.
        $SwitchMap$WorkState = states;
        int[] backoffs = new int[BackoffPolicy.values().length];
        try {
            backoffs[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffs[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Backoff = backoffs;
        int[] networkTypes = new int[NetworkType.values().length];
        try {
            networkTypes[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkTypes[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$NetworkType = networkTypes;
        // Same pattern for OutOfQuotaPolicy: running as a non-expedited request gives 1, and
        // dropping the request gives 2.
        int[] expeditedPolicies = new int[OutOfQuotaPolicy.values().length];
        try {
            expeditedPolicies[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expeditedPolicies[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ExpeditedPolicy = expeditedPolicies;
    }
}
