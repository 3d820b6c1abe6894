/*
 * Lookup tables that map enum ordinals to small case numbers for switch statements over
 * PositionSide, Placement and CameraFacing. Each array is sized to its enum's value count, and any
 * entry not assigned stays 0.
 */
package app.messaging;

import app.placement.Placement;

import camera.CameraFacing;

// Ordinal lookup tables for switches over these enums
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$messaging$PositionSide;
    public static final int[] $SwitchMap$app$placement$Placement;
    public static final int[] $SwitchMap$camera$CameraFacing;

    static {
        int[] positionSides = new int[PositionSide.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            // Case numbers are independent of ordinals and of posId: TOP gets 1 and LEFT gets 2.
            positionSides[PositionSide.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionSides[PositionSide.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging$PositionSide = positionSides;
        int[] placements = new int[Placement.values().length];
        try {
            // Only BOTTOM is mapped, so every other placement reads 0.
            placements[Placement.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$placement$Placement = placements;
        int[] cameraFacings = new int[CameraFacing.values().length];
        try {
            cameraFacings[CameraFacing.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraFacings[CameraFacing.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$camera$CameraFacing = cameraFacings;
    }
}
