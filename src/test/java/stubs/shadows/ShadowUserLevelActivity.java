// Stand-in for the native library `ellatro` as far as UserLevelActivity needs it (the library is not in the project):
// the static block loads nothing, the constructor's native helpers hand WalletBaseActivity the level activity's kind 0
// (WalletBaseActivity.inject) and do nothing after, o() answers the activity's UserLevelViewModel from its view-model
// store, and onCreate runs FragmentActivity.onCreate, gives viewModelProvider (which ScreenLambda kind 15 reads) the
// activity's view-model factory and sets the content that only it builds: the level screen, ScreenLambda kind 15.
// No other logic.
package stubs.shadows;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.compose.content.ScreenLambda;
import com.app.ellatro.features.wallet.presentation.UserLevelActivity;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import ellatro.Value;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(UserLevelActivity.class)
public class ShadowUserLevelActivity extends ShadowActivity {
    @RealObject
    private UserLevelActivity activity;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static Object[] $ellatro$Bcae88a00() {
        return new Object[] {new Value(0)};
    }

    @Implementation
    protected static void $ellatro$Ecae88a00(Object instance, Object values) {
    }

    @Implementation
    protected static UserLevelViewModel o(UserLevelActivity activity) {
        return new ViewModelProvider(activity).get(UserLevelViewModel.class);
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) throws Throwable {
        MethodHandles.privateLookupIn(UserLevelActivity.class, MethodHandles.lookup())
                .findSpecial(FragmentActivity.class, "onCreate", MethodType.methodType(void.class, Bundle.class), UserLevelActivity.class)
                .invoke(activity, savedInstanceState);
        activity.viewModelProvider = activity.getDefaultViewModelProviderFactory();
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1442517081, true, new ScreenLambda(activity, 15)));
    }
}
