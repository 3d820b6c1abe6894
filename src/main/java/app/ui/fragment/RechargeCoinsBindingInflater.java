/*
 * A three-argument function reference standing for SectionListBinding.inflate, kept as one shared
 * INSTANCE. invoke inflates the sheet's layout, attaches it when asked, and returns the binding
 * for the root view.
 */
package app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.SectionListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import lambdas.FunctionReferenceBase;

public final class RechargeCoinsBindingInflater extends FunctionReferenceBase implements Function3 {

    public static final RechargeCoinsBindingInflater INSTANCE = new RechargeCoinsBindingInflater(3, SectionListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/coinapp/databinding/FragmentRechargeCoinsBinding;", 0);

    public RechargeCoinsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent supplies layout parameters, but attachment is off here, so the third argument
        // alone decides whether the view is added to it. With true and a null parent, addView
        // fails.
        View view = p0.inflate(2131558551, p1, false);
        if (booleanValue) {
            p1.addView(view);
        }
        return SectionListBinding.bind(view);
    }
}
