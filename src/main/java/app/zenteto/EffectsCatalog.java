/*
 * Builds the list of selectable video effects from descriptors and maps them to presentation
 * items. The constructor turns each descriptor into an Effect2 with a localized name, an icon Uri
 * and a colour, then appends a shared none entry, but only when at least one effect exists.
 * findMatchingEffect looks an effect up by the filter graph its provider yields and falls back to
 * that none entry. toPresentationItems marks the checked and active effects.
 */
package app.zenteto;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.h0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.profile.ui.CloseableUtils;

import app.util2.CommonUtils;

import app.effects.model.VideoEffectDescriptor;

import com.fenriro.sdk.core.effects.CheckableEffect;

import com.fenriro.sdk.core.effects.Effect2;

import com.fenriro.sdk.core.effects.EffectProvider;

import com.fenriro.sdk.core.effects.FilterGraphSource;

import effects.ErrorStatus;

import effects.EqualizerEffectData;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizes;

import kotlin.collections.CollectionsKt;

public final class EffectsCatalog {

    /**
     * Holds the effects built from descriptors followed by noneEffect; when no descriptors were
     * given it is empty and noneEffect is absent from it.
     */
    public final ArrayList effects;
    public final Effect2 noneEffect;
    public final h0_2 selection;

    public EffectsCatalog(ArrayList arrayList, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri noneUri = CloseableUtils.resourceUri(context, 2131231531);
        // Unlike the entries built below, it gets an empty name and null where they pass the
        // descriptor and the colour.
        Effect2 none = new Effect2("", 2004, null, noneUri, null, null, null, false, 492);
        this.noneEffect = none;
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            VideoEffectDescriptor videoEffectDescriptor = (VideoEffectDescriptor) it.next();
            String string = context.getString(videoEffectDescriptor.getNameRes());
            Integer colorRes = Integer.valueOf(videoEffectDescriptor.getColorRes());
            Uri iconUri = CloseableUtils.resourceUri(context, videoEffectDescriptor.getIconRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(effect.nameRes)");
            arrayList2.add(new Effect2(string, 2004, null, iconUri, videoEffectDescriptor, colorRes, null, false, 396));
        }
        // Two descriptors give three entries, the last being noneEffect. Zero descriptors give an
        // empty list, and findMatchingEffect then always returns noneEffect.
        this.effects = !arrayList2.isEmpty() ? (ArrayList) CollectionsKt.plus(arrayList2, (Collection) CommonUtils.singletonListOf(none)) : arrayList2;
        this.selection = new h0_2();
    }

    /**
     * Pairs each effect with a checked flag and an error status. The checked flag uses reference
     * identity with checkedEffect, while activeEffect is matched with equals and gets
     * ErrorStatus.notSupported; every other effect gets ErrorStatus.failed.
     */
    public static ArrayList toPresentationItems(ArrayList arrayList, Effect2 checkedEffect, Effect2 activeEffect) {
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Effect2 effect = (Effect2) it.next();
            CheckableEffect checkableEffect = new CheckableEffect(effect, effect == checkedEffect);
            ErrorStatus errorStatus = Intrinsics.areEqual(effect, activeEffect) ? ErrorStatus.notSupported : ErrorStatus.failed;
            arrayList2.add(new EqualizerEffectData(checkableEffect, errorStatus));
        }
        return arrayList2;
    }

    public final Effect2 findMatchingEffect(FilterGraphSource filterGraphSource) {
        FilterGraphSource candidateSource;
        Object obj;
        Iterator it = this.effects.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // obj is reset on every pass, so running out of items leaves it null.
            obj = null;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            EffectProvider effectProvider = ((Effect2) next).provider;
            // An effect with no provider, or one whose provider yields something other than a
            // FilterGraphSource, compares with a null filter graph.
            Object objProvide = effectProvider != null ? effectProvider.provide() : null;
            if (objProvide instanceof FilterGraphSource) {
                candidateSource = (FilterGraphSource) objProvide;
            } else {
                candidateSource = null;
            }
            String filterGraph = candidateSource != null ? candidateSource.getFilterGraph() : null;
            if (filterGraphSource != null) {
                obj = filterGraphSource.getFilterGraph();
            }
            // Null on both sides counts as a match: with a null argument, the first effect that
            // lacks a filter graph is returned.
            if (Intrinsics.areEqual(filterGraph, obj)) {
                obj = next;
                break;
            }
        }
        Effect2 effect = (Effect2) obj;
        return effect == null ? this.noneEffect : effect;
    }
}
