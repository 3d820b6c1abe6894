/*
 * Wraps keyframe data held by BaseEffect and uses the integer type to pick both the animation
 * built from it and the group factory that handles it. The list constructor also aligns every
 * keyframe pair so both ends carry the same sample positions. It fixes type to 1, so such a
 * factory builds an IndexedAnimation with index 0.
 */
package app.animation;

import animatable.BaseEffect;

import keyframe.Animation;
import keyframe.IndexedAnimation;
import keyframe.ListAnimation;
import keyframe.RectAnimation;
import keyframe.SingleKeyframeAnimation;
import keyframe.ArrayAnimation;

import grouping.DefaultGroupFactory;
import grouping.FlatGroupFactory;
import grouping.GroupFactory;
import grouping.ListGroupFactory;

import content.ValueSeries;
import frames.KeyframePair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnimatableValueFactory extends BaseEffect {
    /**
     * Selects the branch in both createGroupedFactory and createAnimation; values outside the
     * listed cases fall through to the default branches.
     */
    public final int type;

    public AnimatableValueFactory(int type) {
        super();
        this.type = type;
    }

    public AnimatableValueFactory(int type, List keyframes) {
        super(keyframes, 5);
        this.type = type;
    }

    /**
     * Type 0 maps to ListGroupFactory, type 1 to FlatGroupFactory, and every other value,
     * including 2 to 5, to DefaultGroupFactory; each one receives this factory.
     */
    public final GroupFactory createGroupedFactory() {
        switch (this.type) {
            case 0: {
                return new ListGroupFactory(this);
            }
            case 1: {
                return new FlatGroupFactory(this);
            }
        }
        return new DefaultGroupFactory(this);
    }

    @Override
    public final Animation createAnimation() {
        // Types 1, 3 and 4 all build an IndexedAnimation and differ only in its first argument: 0,
        // 1 and 2. Any type outside 0 to 5 yields a RectAnimation. Every branch casts the stored
        // value to List.
        switch (this.type) {
            case 0: {
                return new ListAnimation((List)this.value);
            }
            case 1: {
                List list = (List)this.value;
                return new IndexedAnimation(0, list);
            }
            case 2: {
                return new SingleKeyframeAnimation((List)this.value);
            }
            case 3: {
                List list = (List)this.value;
                IndexedAnimation indexedAnimation = new IndexedAnimation(1, list);
                return indexedAnimation;
            }
            case 4: {
                List list = (List)this.value;
                IndexedAnimation indexedAnimation = new IndexedAnimation(2, list);
                return indexedAnimation;
            }
            case 5: {
                return new ArrayAnimation((List)this.value);
            }
        }
        return new RectAnimation((List)this.value);
    }

    // Where the two ends of a pair hold a different number of samples, both are resampled
    // onto the sorted, de-duplicated union of their sample positions.
    public AnimatableValueFactory(ArrayList keyframes) {
        super(keyframes, 5);
        this.type = 1;
        for (int i = 0; i < keyframes.size(); i++) {
            KeyframePair pair = (KeyframePair) keyframes.get(i);
            ValueSeries start = (ValueSeries) pair.start;
            ValueSeries end = (ValueSeries) pair.end;
            // A pair with a missing start or end is written back unchanged.
            if (start != null && end != null) {
                float[] startSamples = start.samples;
                int length = startSamples.length;
                float[] endSamples = end.samples;
                // Only a difference in count triggers resampling; equal counts keep their own
                // positions even when those positions differ.
                if (length != endSamples.length) {
                    int total = startSamples.length + endSamples.length;
                    float[] merged = new float[total];
                    System.arraycopy(startSamples, 0, merged, 0, startSamples.length);
                    System.arraycopy(endSamples, 0, merged, startSamples.length, endSamples.length);
                    // Sorting puts equal values side by side, so one pass over neighbours removes
                    // duplicates. Example: start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5,
                    // 1, 1], which leaves [0, 0.5, 1] and unique = 3.
                    Arrays.sort(merged);
                    // NaN compares unequal to every float, so the first sample is always kept.
                    float previous = Float.NaN;
                    int unique = 0;
                    for (int j = 0; j < total; j++) {
                        float sample = merged[j];
                        if (sample != previous) {
                            merged[unique] = sample;
                            unique++;
                            previous = merged[j];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, unique);
                    ValueSeries resampledStart = start.resample(positions);
                    ValueSeries resampledEnd = end.resample(positions);
                    pair = new KeyframePair(resampledStart, resampledEnd);
                }
            }
            // The caller's list is updated in place, one slot at a time.
            keyframes.set(i, pair);
        }
    }
}
