/*
 * A shared one-argument function that maps a navigation back-stack entry to its id; any other
 * argument throws ClassCastException.
 */
package app.chat.nav;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavBackStackEntry;

public final class UserRoleProvider extends Lambda implements Function1 {
    public static final UserRoleProvider INSTANCE = new UserRoleProvider(1);
    
    public UserRoleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object entry) {
        NavBackStackEntry it = (NavBackStackEntry) entry;
        return it.getId();
    }
}
