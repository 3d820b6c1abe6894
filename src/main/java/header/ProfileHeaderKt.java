package header;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.jvm.functions.Function0;
import modifiers.ModifierCompanion;
import ui.TextComposable;

/** The profile's header (ProfileContentLambda kind 5): the user's name. */
public final class ProfileHeaderKt {
    private ProfileHeaderKt() {
    }

    public static void ProfileHeader(UserData user, NavController navController, Function0 onBack, Function0 onEdit,
            Composer composer, int changed) {
        TextComposable.Text(String.valueOf(user.getFullName()), ModifierCompanion.INSTANCE, 0L, app.util3.CommonUtils.sp(18),
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
