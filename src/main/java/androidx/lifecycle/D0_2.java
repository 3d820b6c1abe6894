package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The first commit's name for androidx.lifecycle.ViewModelKt: f is viewModelScope. */
public final class D0_2 {
    private D0_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
