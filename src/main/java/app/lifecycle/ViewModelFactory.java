package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A view model factory selected by kind, as NavControllerViewModel.FACTORY makes it: kind 2 makes the navigation
 * controller's store holder (the only kind any line names).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.kind == 2) {
            return (T) new app.navigation2.NavControllerViewModel();
        }
        throw new IllegalStateException("ViewModelFactory kind " + this.kind + " is named by no line");
    }
}
