/*
 * Three-argument function that inflates fragment_settings_options for a given parent, optionally
 * attaches it, and returns a TextImageCardLayout binding over the inflated view; INSTANCE is the
 * shared copy.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.TextImageCardLayout;

import com.app.ellatro.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.FunctionReferenceBase;

public final class SettingsOptionsBindingInflater extends FunctionReferenceBase implements Function3 {

    public static final SettingsOptionsBindingInflater INSTANCE = new SettingsOptionsBindingInflater(3, TextImageCardLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentSettingsOptionsBinding;", 0);

    public SettingsOptionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the flag is passed as null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with the parent but attachToRoot false lets the parent supply layout
        // parameters, while the attach step stays under the flag below.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_settings_options, viewGroup, false);
        if (booleanValue) {
            // When the flag is true the parent must be non-null, or addView throws.
            viewGroup.addView(viewInflate);
        }
        return TextImageCardLayout.bind(viewInflate);
    }
}
