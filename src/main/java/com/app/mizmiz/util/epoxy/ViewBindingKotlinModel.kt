package com.app.mizmiz.util.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy model over a view binding (absent from the first commit; the search result models extend it): it
 * inflates [layoutRes], binds the view with the binding class's static bind(View) once per view (kept in the
 * view's tag) and hands the binding to the subclass's bind.
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(@LayoutRes private val layoutRes: Int) : EpoxyModel<View>() {

    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(layoutRes) as? T ?: (bindingClass().getMethod("bind", View::class.java).invoke(null, view) as T)
            .also { view.setTag(layoutRes, it) }
        binding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes

    /** The binding class the subclass names as its type argument. */
    private fun bindingClass(): Class<*> {
        var type: Class<*> = javaClass
        while (type.superclass != ViewBindingKotlinModel::class.java) type = type.superclass
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    }
}
