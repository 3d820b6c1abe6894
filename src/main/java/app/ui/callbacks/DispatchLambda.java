package app.ui.callbacks;

import com.fenriro.sdk.core.effects.g_2;

import effects.EffectsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Nowhere in the first commit; written from its caller (StateObserver kind 1: the effects view model, the names of
 * the first effects listed and a flag set before it is handed on, kind 3). Kind 3, given the repository's effects data:
 * the view model's loading state holds true while the flag is set and some named effect is not in the data yet; once
 * all are there the flag drops and the state is false. Other kinds are not in any built caller.
 */
public final class DispatchLambda implements Function1<Object, Unit> {
    public final EffectsViewModel viewModel;
    public final List titles;
    public final Ref.BooleanRef flag;
    public final int kind;

    public DispatchLambda(EffectsViewModel viewModel, List titles, Ref.BooleanRef flag, int kind) {
        this.viewModel = viewModel;
        this.titles = titles;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object data) {
        if (kind != 3) {
            throw new UnsupportedOperationException("DispatchLambda kind " + kind + " has no built caller");
        }
        List<String> names = new ArrayList<>();
        if (data instanceof List) {
            for (Object effect : (List) data) {
                if (effect instanceof g_2) {
                    names.add(((g_2) effect).a);
                }
            }
        }
        if (flag.element && names.containsAll(titles)) {
            flag.element = false;
        }
        viewModel.loadingState.setValue(flag.element);
        return Unit.INSTANCE;
    }
}
