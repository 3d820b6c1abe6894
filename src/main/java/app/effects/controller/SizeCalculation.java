package app.effects.controller;

import app.effects.frame.ResolutionSizeCalculator;

import com.fenriro.sdk.core.AspectRatio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the SDK's multi-kind size lambda (kind 1: ResolutionSizeCalculator.computeSize's lazy fallback size
 * for extreme aspects). Its body stands in no file of the tree and no caller tells its rule, so reading the fallback
 * throws; computeSize reads it only for aspects at or below 0.5, at or above 2.0, or a side that comes out as zero.
 */
public final class SizeCalculation extends Lambda implements Function0 {
    public final ResolutionSizeCalculator calculator;
    public final AspectRatio aspectRatio;
    public final int maxDimension;
    public final int kind;

    public SizeCalculation(ResolutionSizeCalculator calculator, AspectRatio aspectRatio, int maxDimension, int kind) {
        super(0);
        this.calculator = calculator;
        this.aspectRatio = aspectRatio;
        this.maxDimension = maxDimension;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("SizeCalculation kind " + kind + " is not in the build");
    }
}
