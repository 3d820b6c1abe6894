/*
 * Binds the battle_timer layout's three views (the countdown text, the battle image and the Lottie
 * animation) to typed fields, so a caller can read them without repeated lookups. bind is the only
 * way to make one. It looks each view up under the given root and throws if any is absent, so a
 * returned binding always holds all three.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.R;

/** The views of battle_timer that ZaltaRexTimerView reads. */
public final class BattleTimerBinding implements ViewBinding {
    /**
     * This is the view bind was given, and getRoot returns it unchanged. Its type is just View, so
     * any layout root is accepted.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView tvBattleTimer;
    @NonNull
    public final ImageView ivBattleImage;
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private BattleTimerBinding(@NonNull View rootView, @NonNull AppCompatTextView tvBattleTimer,
            @NonNull ImageView ivBattleImage, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.tvBattleTimer = tvBattleTimer;
        this.ivBattleImage = ivBattleImage;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BattleTimerBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so when a lookup fails the message below names that
        // view. For example, with ivBattleImage absent, id is R.id.ivBattleImage and the text ends
        // with its full resource name.
        int id = R.id.tvBattleTimer;
        AppCompatTextView tvBattleTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvBattleTimer != null) {
            id = R.id.ivBattleImage;
            ImageView ivBattleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBattleImage != null) {
                id = R.id.lottieAnimationView;
                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
                if (lottieAnimationView != null) {
                    return new BattleTimerBinding(rootView, tvBattleTimer, ivBattleImage, lottieAnimationView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
