package com.fenriro.sdk.core;

import static org.junit.Assert.assertEquals;

import app.effects6.PerformanceClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The SDK camera's device tiering: the GPU table first, then the native ABI with the core count. */
@RunWith(ProgramTestRunner.class)
public class HardwareCapabilitiesDetectorTest {

    @Test
    public void gpuTablePicksTheClass() {
        assertEquals(PerformanceClass.PERF_C5_HIGHEST, HardwareCapabilitiesDetector.detectPerfClass("Adreno (TM) 640"));
    }

    @Test
    public void x86FallsBackToLowest() {
        ShadowBuild.setSupportedAbis(new String[]{"x86_64"});
        assertEquals(PerformanceClass.PERF_C1_LOWEST, HardwareCapabilitiesDetector.detectPerfClass("unknown gpu"));
    }
}
