package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavController;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.jvm.functions.Function1;
import modifiers.ModifierCompanion;
import ui.TextComposable;

/** The profile pieces that ProfileContentLambda kinds 3, 7 and 8 draw, written from those calls. */
public final class ProfileScreens {
    private ProfileScreens() {
    }

    /** The name-and-code save screen: the one in the build (EditProfileScreens.kt, as MultiCaseLambda reaches it). */
    public static void NameCodeSaveScreen(UserData user, String code, NavController navController, Function1 onSave,
            Composer composer, int changed) {
        app.media2.BaseImageDecoder.NameCodeSaveScreen(user, code, navController, onSave, composer, changed);
    }

    /** A titled value line. */
    public static void InfoItem(Modifier modifier, String title, String value, ImageVector icon, Composer composer, int changed) {
        text(title, modifier, composer);
        text(value, modifier, composer);
    }

    /** A titled line of its own. */
    public static void IconItem(Modifier modifier, String title, Modifier itemModifier, ImageVector icon, Composer composer,
            int changed) {
        text(title, itemModifier, composer);
    }

    static void text(String text, Modifier modifier, Composer composer) {
        TextComposable.Text(text, modifier, 0L, app.util3.CommonUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070);
    }
}
