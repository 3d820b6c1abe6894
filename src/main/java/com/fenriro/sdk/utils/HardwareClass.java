package com.fenriro.sdk.utils;

/**
 * The video SDK's device class, written from its callers (app.video3.VideoQuality, FenriroRenderer):
 * they name LOW and HIGH; every other class maps to MEDIUM.
 */
public enum HardwareClass {
    LOW,
    MEDIUM,
    HIGH
}
