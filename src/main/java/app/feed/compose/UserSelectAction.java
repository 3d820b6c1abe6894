/*
 * Calls a three-argument callback with the id and full name of the user held in a ProfileUiState,
 * plus a 0 or 1 chosen by kind. invoke delegates to invokeInternal for every kind, so the selector
 * value is decided only in invokeInternal.
 */
package app.feed.compose;

import app.profile3.ProfileUiState;

public final class UserSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 callback;
    public final ProfileUiState state;

    public UserSelectAction(kotlin.jvm.functions.Function3 cb, ProfileUiState st, int k) {
        super(0);
        this.kind = k;
        this.callback = cb;
        this.state = st;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeInternal();
                return unit;
            default:
                invokeInternal();
                return unit;
        }
    }

    /**
     * Kind 0 passes 0 as the third argument and any other kind passes 1. A null full name is
     * passed as an empty string rather than null, so for kind 5 with no name the call is (id, "",
     * 1).
     */
    public final void invokeInternal() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function3 function = this.callback;
                String id = this.state.user.getId();
                String name = this.state.user.getFullName();
                if (name == null) {
                    name = "";
                }
                function.invoke(id, name, 0);
                return;
            default:
                kotlin.jvm.functions.Function3 function2 = this.callback;
                String id2 = this.state.user.getId();
                String name2 = this.state.user.getFullName();
                if (name2 == null) {
                    name2 = "";
                }
                function2.invoke(id2, name2, 1);
                return;
        }
    }
}
