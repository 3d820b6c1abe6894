/*
 * Wraps view inflation as a three-argument Kotlin function that inflates R.layout.switch_settings,
 * the layout the video quality listener works on, and returns its SwitchSettingsBinding.
 */
package broadcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.ellatro.R;

import app.ui.binding.SwitchSettingsBinding;

public final class VideoQualityInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final VideoQualityInflater INSTANCE = new VideoQualityInflater(3, SwitchSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentLiveVideoQualityBinding;", 0);

    public VideoQualityInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        eg.c_2.E(layoutInflater, "p0");
        // Inflated with attach false so the binding always gets the inflated root; a true flag
        // then adds it to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.switch_settings, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        return SwitchSettingsBinding.bind(inflate);
    }
}
