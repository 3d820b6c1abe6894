package app.onboarding;

import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.R;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;

/**
 * Handles one ApiResult emission for SignUpOptionsFragment. A fresh collector is built for each
 * emission and holds that event.
 */
public final class SignUpOptionsEventCollector extends qg.i_2 implements xg.n_2 {
    public Object event;
    public final SignUpOptionsFragment fragment;

    public SignUpOptionsEventCollector(SignUpOptionsFragment signUpOptionsFragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = signUpOptionsFragment;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        SignUpOptionsEventCollector signUpOptionsEventCollector = new SignUpOptionsEventCollector(this.fragment, continuation);
        // The event is stored on the new instance, not this one, so each emission is read from its
        // own collector.
        signUpOptionsEventCollector.event = obj;
        return signUpOptionsEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignUpOptionsEventCollector collector = (SignUpOptionsEventCollector) create((ApiResult) obj, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ApiResult event = (ApiResult) this.event;
        // Stays null when the host is not a MainActivity. The loading flag is then left alone, but
        // the rest of the branch still runs.
        MainActivity mainActivity = null;
        if (event instanceof ApiResultEmpty) {
            Y1.D_2 hostActivity = this.fragment.D();
            if (hostActivity instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
        } else if (event instanceof LoadingState) {
            Y1.D_2 hostActivity2 = this.fragment.D();
            if (hostActivity2 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity2;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(true);
            }
        } else if (event instanceof ApiResultSuccess) {
            Y1.D_2 hostActivity3 = this.fragment.D();
            if (hostActivity3 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity3;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
            // Loading is switched off first, and only then does navigation toward
            // R.id.loginFragment run.
            Wd.b_2.h0(this.fragment).r(R.id.loginFragment, false, false);
        } else if (event instanceof ApiResultError) {
            Y1.D_2 hostActivity4 = this.fragment.D();
            if (hostActivity4 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity4;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
            // Duration 0 is Toast.LENGTH_SHORT. The error's own message is shown unchanged.
            Toast.makeText(this.fragment.r0(), event.message, 0).show();
        }
        // Any other ApiResult type has no effect.
        return kg.w_2.a;
    }
}
