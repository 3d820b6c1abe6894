package app.collect;

import editor.session.EditorViewModel;
import app.display.AnalyticsClickEvent;
import app.profile3.ProfileUiState;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Minimal form of the first commit's DispatchLambda (the full file is in pending/: its other kinds name about 35
 * classes that are nowhere). Kind 6, the profile's follow button (ProfileScreenKt.ProfileHeader), and kind 8, the factory producer of the editor's view model, which the built
 * ActivityStartupCoroutine uses; its first-commit call (ViewModelResolver.getViewModel with the owner, the
 * class, the qualifier, the parameters and the Koin scope) is Koin 3.5's KoinViewModelFactory. The other kinds
 * throw; the first-commit file replaces this one when it compiles.
 */
public final class DispatchLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object value, state, extra, handler;

    /**
     * The parameters come as value, extra, state, handler, kind. Extra comes before state here,
     * unlike the field declarations.
     */
    public DispatchLambda(Object value, Object extra, Object state, Object handler, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                // When a follow request is already made, the click is always reported as
                // CANCEL_FOLLOW_REQUEST_CLICK. Otherwise the event comes from the ref's
                // element, read at call time, so later writes to the ref are seen.
                if (((UserData) this.value).isFollowRequestMade()) {
                    ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK);
                    return kotlin.Unit.INSTANCE;
                } else {
                    ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, ((Ref.ObjectRef) this.handler).element);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(EditorViewModel.class), (Scope) this.handler, (Qualifier) this.extra, (Function0) this.state);
            default:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
    }
}
