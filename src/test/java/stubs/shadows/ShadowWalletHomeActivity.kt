// Stand-in for the native library `ellatro` as far as WalletHomeActivity needs it (the library is not in the project;
// it holds the activity's body and its content lambdas WalletHandlerFunction and WalletHomeFunction): the static block
// loads nothing, the constructor's native helpers hand WalletBaseActivity the wallet activity's kind 1
// (WalletBaseActivity.inject) and do nothing after, and onCreate runs FragmentActivity.onCreate and sets the content
// that only it builds: the wallet graph (GoalsScreenLambda kind 3, a Scaffold's content) on a NavHostController, a
// screen-title state and the activity's one Function0, which opens the user level screen (UserLevelActivity). The
// graph's screens take the activity's view models (WalletViewModel...). No other logic.
package stubs.shadows

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController
import app.ui.goals.GoalsScreenLambda
import com.app.ellatro.features.wallet.presentation.UserLevelActivity
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity
import ellatro.Value
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity

@Implements(WalletHomeActivity::class)
class ShadowWalletHomeActivity : ShadowActivity() {
    @RealObject
    private lateinit var activity: WalletHomeActivity

    @Implementation
    fun onCreate(savedInstanceState: Bundle?) {
        MethodHandles.privateLookupIn(WalletHomeActivity::class.java, MethodHandles.lookup())
            .findSpecial(FragmentActivity::class.java, "onCreate", MethodType.methodType(Void.TYPE, Bundle::class.java), WalletHomeActivity::class.java)
            .invokeWithArguments(activity, savedInstanceState)
        val openUserLevel = { activity.startActivity(Intent(activity, UserLevelActivity::class.java)) }
        activity.setContent {
            val navController = rememberNavController()
            val title = remember { mutableStateOf<Any?>(null) }
            Scaffold { innerPadding -> GoalsScreenLambda(navController, openUserLevel, title, 3).invoke(innerPadding, currentComposer, 0) }
        }
    }

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }

        @JvmStatic
        @Implementation
        fun `$ellatro$B9a105a13`(): Array<Any> = arrayOf(Value(1))

        @JvmStatic
        @Implementation
        fun `$ellatro$E9a105a13`(instance: Any?, values: Any?) {
        }
    }
}
