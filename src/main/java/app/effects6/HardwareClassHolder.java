/*
 * A mutable holder for the device's PerformanceClass, which stays null until something assigns it.
 */
package app.effects6;

public final class HardwareClassHolder {

    public PerformanceClass performanceClass;

}
