/*
 * Records the effects of a stack of EffectItems at construction and later turns the difference
 * between that record and remainingEffects into ActionEffect entries. initialEffects and
 * remainingEffects start as separate stacks with equal contents, so callers that edit
 * remainingEffects decide what buildActions reports. Effects found only in remainingEffects get
 * code 10, and those found only in initialEffects get code 11. Matching is by uuid through
 * AppUtils.containsWatermarkUuid.
 */
package app.editor4;

import app.files.AppUtils;
import com.fenriro.sdk.core.effects.Identifiable;
import effectstate.EffectItem;
import kotlin.jvm.internal.Intrinsics;
import lg.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.UUID;

public final class EffectSnapshot {
    /**
     * Kept as passed; only the constructor reads it.
     */
    public final Stack effects;
    public final int type;
    /**
     * Holds the items' effects in stack order, as Identifiables rather than EffectItems.
     */
    public final Stack initialEffects;

    public EffectSnapshot(int type, Stack effects) {
        Iterator iterator;
        this.effects = effects;
        this.type = type;
        Stack initialEffectsTemp = new Stack();
        iterator = effects.iterator();
        while (iterator.hasNext()) {
            Object effectItemTemp = ((EffectItem) iterator.next()).effect;
            initialEffectsTemp.push(effectItemTemp);
        }
        this.initialEffects = initialEffectsTemp;
        this.remainingEffects = new Stack();
        this.remainingEffects.addAll(initialEffects);
    }

    /**
     * The final modifier fixes only the reference, so the contents can still change after
     * construction.
     */
    public final Stack remainingEffects;

    public final Stack buildActions() {
        // With nothing recorded initially, every remaining effect counts as added and no removal
        // can exist. For example, initial [] and remaining [a, b] give [(a,10), (b,10)].
        if (initialEffects.isEmpty()) {
            ArrayList actionEffects = new ArrayList(r_2.collectionSizeOrDefault(remainingEffects, 10));
            Iterator iterator = remainingEffects.iterator();
            while (iterator.hasNext()) {
                Identifiable element = (Identifiable) iterator.next();
                Intrinsics.checkNotNullExpressionValue(element, "it");
                actionEffects.add(new ActionEffect(element, 10));
            }

            Stack actionsTemp = new Stack();
            actionsTemp.addAll(actionEffects);
            Stack stack = actionsTemp;
            return stack;
        } else {
            // effects present now but not initially
            ArrayList destinationIds = new ArrayList();
            Iterator iterator = remainingEffects.iterator();

            while (iterator.hasNext()) {
                Identifiable remaining = (Identifiable) iterator.next();
                UUID watermarkUuid = remaining.getUuid();
                Intrinsics.checkNotNullExpressionValue(watermarkUuid, "it.uuid");
                // A remaining effect whose uuid containsWatermarkUuid does not report in
                // initialEffects is an addition, so a different object with the same uuid counts
                // as unchanged.
                if (!AppUtils.containsWatermarkUuid(initialEffects, watermarkUuid)) {
                    destinationIds.add(remaining);
                }
            }
            ArrayList element1 = new ArrayList(r_2.collectionSizeOrDefault(destinationIds, 10));
            iterator = destinationIds.iterator();
            while (iterator.hasNext()) {
                Identifiable actionEffectTemp = (Identifiable) iterator.next();
                Intrinsics.checkNotNullExpressionValue(actionEffectTemp, "it");
                element1.add(new ActionEffect(actionEffectTemp, 10));
            }

            // effects present initially but not now
            ArrayList removedEffects = new ArrayList();
            iterator = initialEffects.iterator();

            while (iterator.hasNext()) {
                Identifiable initial = (Identifiable) iterator.next();
                UUID watermarkUuid2 = initial.getUuid();
                Intrinsics.checkNotNullExpressionValue(watermarkUuid2, "it.uuid");
                if (!AppUtils.containsWatermarkUuid(remainingEffects, watermarkUuid2)) {
                    removedEffects.add(initial);
                }
            }
            ArrayList element2 = new ArrayList(r_2.collectionSizeOrDefault(removedEffects, 10));
            iterator = removedEffects.iterator();

            while (iterator.hasNext()) {
                Identifiable removedEffect = (Identifiable) iterator.next();
                Intrinsics.checkNotNullExpressionValue(removedEffect, "it");
                element2.add(new ActionEffect(removedEffect, 11));
            }
            // Additions come before removals. For example, initial [a, b] and remaining [b, c]
            // give [(c,10), (a,11)].
            Stack actionsTemp = new Stack();
            actionsTemp.addAll(element1);
            actionsTemp.addAll(element2);
            return actionsTemp;
        }
    }
}
