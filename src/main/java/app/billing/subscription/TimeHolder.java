/*
 * Holds one mutable static long, lastTime, shared across the process.
 */
package app.billing.subscription;

public final class TimeHolder {
    public static long lastTime;
}
