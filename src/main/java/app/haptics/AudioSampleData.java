/*
 * Parcelable value object for decoded audio: sample rate, channel count and a list of samples,
 * each read as a Number. equals and hashCode cover all three fields, and writeToParcel flattens
 * them in a fixed order.
 */
package app.haptics;

import parcel.IndexedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AudioSampleData implements Parcelable {
    public static final Parcelable.Creator<AudioSampleData> CREATOR = new IndexedParcelCreator(29);
    public final int channels;
    public final List samples;
    public final int sampleRate;

    public AudioSampleData(int sampleRate, int channels, List samples) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.samples = samples;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSampleData)) {
            return false;
        }
        AudioSampleData audioSampleData = (AudioSampleData) obj;
        if (this.sampleRate != audioSampleData.sampleRate) {
            return false;
        }
        if (this.channels != audioSampleData.channels) {
            return false;
        }
        if (!c_2.v(this.samples, audioSampleData.samples)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: sampleRate 44100 and channels 2 give (44100 * 31 + 2) * 31 = 42380162 before
        // the samples' array hash is added.
        int prefixHash = ((this.sampleRate * 31) + this.channels) * 31;
        Collection collection = (Collection) this.samples;
        c_2.E(collection, "<this>");
        // Samples are narrowed to short before hashing, so each element must be a Number; any
        // other element throws ClassCastException.
        short[] shorts = new short[collection.size()];
        Iterator iterator = collection.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            shorts[index] = ((Number) iterator.next()).shortValue();
            index++;
        }
        return Arrays.hashCode(shorts) + prefixHash;
    }

    @Override
    public final String toString() {
        // Prints only the sample count, not the samples themselves.
        return "Sample rate: " + this.sampleRate + ", Number of channels: " + this.channels + " Data size: " + this.samples.size();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        c_2.E(parcel, "out");
        // Field order is sampleRate, channels, sample count, then one int per sample; any reader
        // must consume them in exactly this order.
        parcel.writeInt(this.sampleRate);
        parcel.writeInt(this.channels);
        List list = this.samples;
        parcel.writeInt(list.size());
        for (Number number : (List<Number>) list) {
            // Each sample is cut to short and then widened back to int, so a value of 40000 is
            // written as -25536.
            parcel.writeInt(number.shortValue());
        }
    }
}
