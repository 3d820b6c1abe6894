/*
 * Keeps one plain list and reads it as keyframe pairs for animation. Two synchronized lookups read
 * the same list as type entries or type mappings, so the elements it holds must match the methods
 * a caller uses.
 */
package app.animation;

import keyframe.Animation;
import keyframe.IndexedAnimation;
import keyframe.ListKeyframeAnimation;

import app.imageload.StrategyEncoder;

import app.reflect.registry.TypeAdapterEntry;

import mapping.TypeMapping;

import frames.KeyframePair;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeListValue
implements AnimatableValue {
    public final List keyframes;

    public KeyframeListValue(int kind) {
        // Both branches create an empty list, so kind does not change the result.
        if (kind != 2) {
            this.keyframes = new ArrayList<>();
            return;
        }
        this.keyframes = new ArrayList<>();
    }

    @Override
    public final Animation createAnimation() {
        List list = this.keyframes;
        // The first keyframe decides the type: a hold keyframe gives an IndexedAnimation with
        // index 1, otherwise a ListKeyframeAnimation. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (((KeyframePair)list.get(0)).isHold()) {
            return new IndexedAnimation(1, list);
        }
        return new ListKeyframeAnimation(list);
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }

    public final synchronized StrategyEncoder findConverter(Class<?> targetType) {
        int listSize = this.keyframes.size();
        // Returns the handler of the first entry whose type accepts targetType, so earlier entries
        // win; returns null when none match.
        for (int i = 0; i < listSize; ++i) {
            Object entry = this.keyframes.get(i);
            if (!((TypeAdapterEntry)entry).type.isAssignableFrom(targetType)) continue;
            return ((TypeAdapterEntry)entry).handler;
        }
        return null;
    }

    public final synchronized ArrayList findAssignableTypes(Class<?> sourceType, Class<?> targetType) {
        ArrayList result;
        block4: {
            block3: {
                result = new ArrayList();
                // A direct match ends the search: for sourceType Integer and targetType Number the
                // result is just [Number]. Otherwise it gathers, in list order and without
                // duplicates, each mapping target whose source accepts sourceType and that is a
                // subtype of targetType.
                if (!targetType.isAssignableFrom(sourceType)) break block3;
                result.add(targetType);
                return result;
            }
            for (Object keyframe : this.keyframes) {
                if (!((TypeMapping)keyframe).source.isAssignableFrom(sourceType) || !targetType.isAssignableFrom(((TypeMapping)keyframe).target) || result.contains(((TypeMapping)keyframe).target)) continue;
                result.add(((TypeMapping)keyframe).target);
            }
            break block4;
        }
        return result;
    }

    @Override
    public final boolean isStatic() {
        List list = this.keyframes;
        // Static only for exactly one hold keyframe; an empty list is not static.
        return list.size() == 1 && ((KeyframePair)list.get(0)).isHold();
    }

    public KeyframeListValue(ArrayList keyframes) {
        this.keyframes = keyframes;
    }
}
