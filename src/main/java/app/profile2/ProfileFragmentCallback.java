/*
 * One-argument callback for ComposeProfileFragment whose behaviour depends on kind: kind 0 takes
 * an AnalyticsClickEvent, and any other kind takes the VideoIconType of a selected profile tab.
 * Both branches reject a null argument before use and return Unit.
 */
package app.profile2;

import androidx.lifecycle.ViewModelKt;

import app.display.AnalyticsClickEvent;
import app.feed.compose.VideoIconType;
import app.lifecycle.collectors.LifecycleFlowsKt;
import app.profile3.ProfileUiState;
import app.profile3.VideoTabLoader;
import app.session.ui.SessionCheckCoroutine;

import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment;
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;

import checks.RuntimeChecks;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;

public final class ProfileFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final ComposeProfileFragment fragment;

    public ProfileFragmentCallback(ComposeProfileFragment composeProfileFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = composeProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AnalyticsClickEvent event = (AnalyticsClickEvent) obj;
                RuntimeChecks.checkNotNullParameter(event, "event");
                // Only SIGN_UP_CLICK does anything: it navigates to the sign-in action and then
                // launches SessionCheckCoroutine under launchWhenStarted on the fragment. Every
                // other event falls through to default and is ignored.
                switch (event) {
                    case SIGN_UP_CLICK:
                        CoroutineLauncher.findNavController(this.fragment).navigate(com.app.ellatro.R.id.action_signIn, null, null);
                        ComposeProfileFragment composeProfileFragment = this.fragment;
                        LifecycleFlowsKt.launchWhenStarted(composeProfileFragment, new SessionCheckCoroutine(composeProfileFragment, null));
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                VideoIconType profileTabPage = (VideoIconType) obj;
                RuntimeChecks.checkNotNullParameter(profileTabPage, "profileTabPage");
                int defaultIndex = ComposeProfileFragment.DEFAULT_INDEX;
                // The view model comes from the fragment at call time, so each tab tap acts on the
                // current instance.
                ProfileViewModel viewModel = this.fragment.getViewModel();
                try {
                    String userId = viewModel.userId;
                    // A null userId goes to throwUninitializedPropertyAccessException with the
                    // property name, and the throw null that follows means execution never
                    // continues past this branch.
                    if (userId == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("userId");
                        throw null;
                    }
                    // An empty userId skips the load: "" has length 0, so nothing is handed off
                    // and the state is left alone. For a non-empty id such as "u1", a
                    // VideoTabLoader for the tapped tab is passed with the view model's scope and
                    // its IO dispatcher to Wd.b_2.P0.
                    if (userId.length() != 0) {
                        Wd.b_2.P0(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher(), null, new VideoTabLoader(profileTabPage, viewModel, null), 2);
                    }
                } catch (Exception e) {
                    // Atomically update the UI state until the compare-and-set succeeds.
                    MutableStateFlow stateFlow;
                    Object value;
                    // Any Exception raised while reading userId or handing off the load arrives
                    // here. Each pass rereads the current state, makes a copy with the three
                    // booleans false and a null field, and repeats if another writer replaced the
                    // value in between.
                    do {
                        stateFlow = viewModel.mutableProfileState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, false, false, null, 51)));
                }
                return unit;
        }
    }
}
