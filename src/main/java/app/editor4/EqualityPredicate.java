package app.editor4;

import effectstate.EffectItem;
import effectstate.EffectRequest;
import effectstate.TrackEffect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * EN: Predicate matching an effect whose id equals the id of the reference; the kind selects the effect type.
 *
 * RU: Предикат, сравнивающий id эффекта с id эталона; kind выбирает тип эффекта
 */
public final class EqualityPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final int kind;
    public final EffectItem reference;

    public EqualityPredicate(EffectItem reference, int kind){
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Boolean invoke(Object o){
        // kind 0 casts the argument to EffectRequest, and any other kind casts to TrackEffect. An
        // argument of the other type throws ClassCastException. Two null ids count as a match.
        switch (kind) {
            case 0:
                return Objects.equals(((EffectRequest) o).getId(), this.reference.getId());
            default:
                return Objects.equals(((TrackEffect) o).getId(), this.reference.getId());
        }
    }
}
