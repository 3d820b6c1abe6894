/*
 * Function object that inflates the search layout without a parent and binds it to a
 * SearchTabsLayout. Its INSTANCE is the inflater that the search fragment base passes to its
 * superclass.
 */
package app.fragments;

import lambdas.FunctionReferenceBase;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.SearchTabsLayout;

import com.app.ellatro.R;

import support.Intrinsics;

public final class SearchBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * The arguments are reference metadata for FunctionReferenceBase: arity 1, owner class, name,
     * signature and flags 0.
     */
    public static final SearchBindingInflater INSTANCE = new SearchBindingInflater(1, SearchTabsLayout.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentSearchBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
       Intrinsics.checkParameterNotNull(layoutInflater, "p0");
        // A null parent and attachToRoot false return the inflated root itself, which bind then
        // wraps.
        View Profilefragment = layoutInflater.inflate(R.layout.fragment_search, null, false);
        SearchTabsLayout searchTabsLayoutBind = SearchTabsLayout.bind(Profilefragment);
        return searchTabsLayoutBind;
    }

    public SearchBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
