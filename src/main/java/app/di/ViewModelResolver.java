package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's view-model lookup (missing; written from KoinViewModelInit): the view model of the class is taken from the
 * owner's store, made by the graph's definition when the store has none yet.
 */
public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModel createViewModel(ViewModelStoreOwner owner, KClass clazz, Qualifier qualifier, Function0 parameters, ViewModelOwner scopeOwner) {
        return (ViewModel) GetViewModelKt.resolveViewModel(clazz, owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, qualifier,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), parameters);
    }
}
