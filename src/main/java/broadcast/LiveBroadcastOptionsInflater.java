/*
 * Wraps view inflation as a three-argument Kotlin function that inflates R.layout.switch_text for
 * the broadcast options sheet and returns a SwitchTextBinding for the inflated view.
 */
package broadcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;

import app.ui.binding.SwitchTextBinding;

public final class LiveBroadcastOptionsInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final LiveBroadcastOptionsInflater INSTANCE = new LiveBroadcastOptionsInflater(3, SwitchTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/LiveBrodcastOptionsLayoutBinding;", 0);

    public LiveBroadcastOptionsInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        eg.c_2.E(layoutInflater, "p0");
        // Inflated with attach false so the binding always gets the inflated root; only a true
        // flag adds it to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.switch_text, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return SwitchTextBinding.bind(inflate);
    }
}
