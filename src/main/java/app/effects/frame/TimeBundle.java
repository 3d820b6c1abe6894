/*
 * Parcelable value that pairs a window and a time as ints, with equality over both. The
 * constructor takes the window first, which matches the parcel order.
 */
package app.effects.frame;

import app.audio.MediaParcelCreator;

public final class TimeBundle implements android.os.Parcelable {
    public static final Creator<TimeBundle> CREATOR = new MediaParcelCreator(15);
    public final int time;
    public final int window;

    public TimeBundle(int window, int time) {
        this.window = window;
        this.time = time;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeBundle)) {
            return false;
        }
        if (this.window != ((TimeBundle) other).window) {
            return false;
        }
        return this.time == ((TimeBundle) other).time;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so window 2 and time 5 hash to 2·31+5 = 67.
        return (Integer.hashCode(this.window) * 31) + Integer.hashCode(this.time);
    }

    @Override
    public final String toString() {
        return "TimeBundle(window=" + this.window + ", time=" + this.time + ')';
    }

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        eg.c_2.E(out, "out");
        // The window is written before the time, and a reader must take them in this order.
        out.writeInt(this.window);
        out.writeInt(this.time);
    }
}
