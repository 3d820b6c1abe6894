/*
 * Three-argument function that inflates fragment_user_options under an optional parent, attaches
 * it only when asked, and wraps the view in a SingleTextLayout binding; the one INSTANCE is
 * shared.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SingleTextLayout;

import com.app.ellatro.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import lambdas.FunctionReferenceBase;

public final class UserOptionsBindingInflater extends FunctionReferenceBase implements Function3 {

    public static final UserOptionsBindingInflater INSTANCE = new UserOptionsBindingInflater(3, SingleTextLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/ellatro/databinding/FragmentUserOptionsBinding;", 0);

    public UserOptionsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the attach flag throws NullPointerException if it arrives as null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot stays false so that layout parameters come from the parent without adding
        // the view yet.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_user_options, viewGroup, false);
        if (booleanValue) {
            // Only a true flag adds the view, and a null parent then throws.
            viewGroup.addView(viewInflate);
        }
        return SingleTextLayout.bind(viewInflate);
    }
}
