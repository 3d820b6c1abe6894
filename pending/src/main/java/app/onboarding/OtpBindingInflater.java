package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.mizmiz.databinding.FragmentOtpBinding;

public final class OtpBindingInflater extends yg.i_2 implements xg.o_2 {
    public static final OtpBindingInflater INSTANCE = new OtpBindingInflater(3, FragmentOtpBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/mizmiz/databinding/FragmentOtpBinding;",
            0);

    @Override
    public final Object c(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflates with attach false and adds the view by hand, so bind() receives the inflated
        // root rather than the parent. The parent must be non-null when attaching.
        View view = inflater.inflate(2131558542, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return FragmentOtpBinding.bind(view);
    }

    public OtpBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
