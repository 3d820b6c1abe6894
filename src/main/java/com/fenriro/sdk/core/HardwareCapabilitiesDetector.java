/*
 * Sorts the running device into a PerformanceClass tier using static lookup tables, with fallback
 * rules by ABI and core count. detectPerfClass logs the build fields, then tries each step in
 * order and returns the first class found. The steps are: a model key as a substring of
 * Build.HARDWARE, BOARD, DEVICE or MODEL; SoC name pairs against Build.HARDWARE; GPU name pairs
 * against the GLES renderer string; and finally ABI and core-count rules, which for some 32-bit
 * ARM devices also read /proc/cpuinfo. The ABI comes from a native method, so the library load in
 * the second static block must happen first.
 */
package com.fenriro.sdk.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import app.effects6.PerformanceClass;

public abstract class HardwareCapabilitiesDetector {

    /**
     * Keys match as case-insensitive substrings, not whole names. If several keys match, HashMap
     * iteration order decides which value is returned.
     */
    public static final HashMap<String, PerformanceClass> PERF_BY_MODEL = new HashMap<>();
    /**
     * A pair matches only when both of its strings occur in Build.HARDWARE. For example,
     * "exynos9810" contains "exynos" and "9810" and yields PERF_C4_HIGH.
     */
    public static final HashMap<Pair<String, String>, PerformanceClass> PERF_BY_SOC;
    public static final HashMap<Pair<String, String>, PerformanceClass> PERF_BY_GPU;

    static {
        PERF_BY_MODEL.put("SM-A105F", PerformanceClass.PERF_C3_MEDIUM);
        PERF_BY_MODEL.put("SM-J260F", PerformanceClass.PERF_C1_LOWEST);
        PERF_BY_MODEL.put("Redmi 6A", PerformanceClass.PERF_C1_LOWEST);

        PERF_BY_MODEL.put("exynos7580", PerformanceClass.PERF_C0_NOT_SUPPORTED);
        PERF_BY_MODEL.put("a5xelte", PerformanceClass.PERF_C0_NOT_SUPPORTED);
        PERF_BY_MODEL.put("SM-A510F", PerformanceClass.PERF_C0_NOT_SUPPORTED);

        PERF_BY_SOC = new HashMap<>();
        // Samsung
        PERF_BY_SOC.put(new Pair<>("exynos", "8895"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_SOC.put(new Pair<>("exynos", "9810"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_SOC.put(new Pair<>("exynos", "9820"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_SOC.put(new Pair<>("exynos", "990"), PerformanceClass.PERF_C5_HIGHEST);
        // Huawei
        PERF_BY_SOC.put(new Pair<>("kirin", "970"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_SOC.put(new Pair<>("kirin", "980"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_SOC.put(new Pair<>("kirin", "990"), PerformanceClass.PERF_C5_HIGHEST);

        PERF_BY_GPU = new HashMap<>();
        // Qualcomm
        PERF_BY_GPU.put(new Pair<>("adreno", "512"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_GPU.put(new Pair<>("adreno", "530"), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_GPU.put(new Pair<>("adreno", "540"), PerformanceClass.PERF_C4_HIGH);
        // Adds every Adreno number from 610 to 639 as PERF_C4_HIGH, so a renderer string such as
        // "Adreno (TM) 618" is found.
        for (int adreno = 610; adreno < 640; adreno++)
            PERF_BY_GPU.put(new Pair<>("adreno", Integer.toString(adreno)), PerformanceClass.PERF_C4_HIGH);
        PERF_BY_GPU.put(new Pair<>("adreno", "640"), PerformanceClass.PERF_C5_HIGHEST);
        PERF_BY_GPU.put(new Pair<>("adreno", "650"), PerformanceClass.PERF_C5_HIGHEST);
        PERF_BY_GPU.put(new Pair<>("mali", "g78"), PerformanceClass.PERF_C5_HIGHEST);
    }

    static {
        // Static blocks run in source order when the class is initialised, so the native library
        // is loaded before any call to getAbi.
        System.loadLibrary("native-core-sdk");
    }

    /**
     * gles_renderer must not be null: the concat below throws on a null argument before any lookup
     * runs.
     */
    @NonNull
    public static PerformanceClass detectPerfClass(@NonNull String gles_renderer) {
        DeviceAbi abi = getAbi();
        // Counts the processors currently available to the VM, which can be fewer than the
        // physical cores.
        int cores = Runtime.getRuntime().availableProcessors();

        Log.d("HardwareCapDetector", "Hardware.BOARD = " + Build.BOARD);
        Log.d("HardwareCapDetector", "Hardware.HARDWARE = " + Build.HARDWARE);

        Log.d("HardwareCapDetector", "Hardware.DEVICE = " + Build.DEVICE);
        Log.d("HardwareCapDetector", "Hardware.MODEL = " + Build.MODEL);
        Log.d("HardwareCapDetector", "Hardware.MANUFACTURER = " + Build.MANUFACTURER);
        Log.d("HardwareCapDetector", "Hardware.BRAND = " + Build.BRAND);
        Log.d("HardwareCapDetector", "Hardware.ABI = " + abi.toString());
        Log.d("HardwareCapDetector", "Hardware.Cores = " + cores);
        Log.d("HardwareCapDetector", "Hardware.Renderer = ".concat(gles_renderer));

        PerformanceClass detectedPerfClass = null;
        for (Map.Entry<String, PerformanceClass> entry : PERF_BY_MODEL.entrySet()) {
            String model = entry.getKey();
            if (containsAllIgnoreCase(Build.HARDWARE, model) ||
                    containsAllIgnoreCase(Build.BOARD, model) ||
                    containsAllIgnoreCase(Build.DEVICE, model) ||
                    containsAllIgnoreCase(Build.MODEL, model)) {
                detectedPerfClass = entry.getValue();
                break;
            }
        }

        // A model match overrides all of the later SoC, GPU and ABI rules.
        if (detectedPerfClass != null)
            return detectedPerfClass;

        detectedPerfClass = lookupPerfByPairs(Build.HARDWARE, PERF_BY_SOC);
        if (detectedPerfClass != null)
            return detectedPerfClass;

        detectedPerfClass = lookupPerfByPairs(gles_renderer, PERF_BY_GPU);
        if (detectedPerfClass != null)
            return detectedPerfClass;

        // Reached only when none of the three tables matched.
        switch (abi) {
            case X86:
            case X86_64:
                detectedPerfClass = PerformanceClass.PERF_C1_LOWEST;
                break;
            case ARM_V7:
                // Example: an ARM_V7 device with 6 cores goes on to the cpuinfo scan. With 2 cores
                // it is PERF_C0_NOT_SUPPORTED, and with 8 it is PERF_C2_LOW.
                if (cores < 4)
                    detectedPerfClass = PerformanceClass.PERF_C0_NOT_SUPPORTED;
                else if (cores >= 8)
                    detectedPerfClass = PerformanceClass.PERF_C2_LOW;
                else {
                    // 4 to 7 cores: look for an ARMv8 CPU in /proc/cpuinfo
                    boolean coreV8 = false;
                    // Each line is lowercased before the check, so either "CPU architecture: 8" or
                    // "Processor : AArch64 ..." sets coreV8.
                    try (Scanner scanner = new Scanner(new File("/proc/cpuinfo"))) {
                        while (scanner.hasNextLine()) {
                            String line = scanner.nextLine().toLowerCase(Locale.ENGLISH);
                            if ((line.contains("cpu") && line.contains("architecture") && line.contains("8")) ||
                                    (line.contains("processor") && line.contains("aarch64"))) {
                                coreV8 = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // If the file cannot be read, the error is logged and coreV8 stays false,
                        // which gives PERF_C0_NOT_SUPPORTED.
                        Log.e("HardwareCapDetector", Log.getStackTraceString(e));
                    }

                    if (coreV8)
                        detectedPerfClass = PerformanceClass.PERF_C1_LOWEST;
                    else
                        detectedPerfClass = PerformanceClass.PERF_C0_NOT_SUPPORTED;
                }
                break;
            case ARM_V8:
                if (cores >= 8)
                    detectedPerfClass = PerformanceClass.PERF_C3_MEDIUM;
                else
                    detectedPerfClass = PerformanceClass.PERF_C2_LOW;
                break;
            default:
                detectedPerfClass = PerformanceClass.PERF_C0_NOT_SUPPORTED;
                break;
        }

        return detectedPerfClass;
    }

    /**
     * Returns true only if where is non-empty and contains every item, ignoring case. With no
     * items and a non-empty where, it returns true. Locale.ENGLISH keeps the lowercasing
     * independent of the device locale.
     */
    public static boolean containsAllIgnoreCase(@Nullable final String where, @NonNull final String... items) {
        if (TextUtils.isEmpty(where))
            return false;
        final String lowerWhere = where.toLowerCase(Locale.ENGLISH);
        for (String item : items)
            if (!lowerWhere.contains(item.toLowerCase(Locale.ENGLISH)))
                return false;
        return true;
    }

    /**
     * Returns the class of the first pair whose two strings both occur in value, with order
     * following HashMap iteration. Returns null when value is null or nothing matches.
     */
    @Nullable
    public static PerformanceClass lookupPerfByPairs(@Nullable String value, @NonNull HashMap<Pair<String, String>, PerformanceClass> values) {
        if (value != null) {
            for (Map.Entry<Pair<String, String>, PerformanceClass> entry : values.entrySet()) {
                Pair<String, String> pair = entry.getKey();
                if (containsAllIgnoreCase(value, pair.first, pair.second)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Implemented in the native-core-sdk library loaded above.
     */
    private static native DeviceAbi getAbi();
}
