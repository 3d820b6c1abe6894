package app.profile2;

import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from ActionDispatcher kind 18 (no line makes that kind): the block run on the main dispatcher with a number
 * emitted for the profile screen. The tree says nothing of what the number updates, so the block only carries it.
 */
public final class ProfileIntUpdateCoroutine implements Function2<Object, Object, Object> {
    public final ProfileFragment fragment;
    public final int value;

    public ProfileIntUpdateCoroutine(ProfileFragment fragment, int value, Continuation continuation) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
