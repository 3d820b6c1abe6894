package app.calrolia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.ViewModelResolver;
import app.sticker.ui.StickerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Minimal form of the first commit's KoinViewModelInit (in pending/: its other indexes are the editor's, camera's,
 * gallery's, captions', drafts' and cover's view models, pending or under unsettled names). Here only index 20,
 * StickerViewModel, and 12, AutoCutViewModel (the auto-cut screen's), resolved through ViewModelResolver in the store from storeProvider (invoked on every call) with
 * the parameters from argumentsProvider; the others throw. The first-commit file replaces this one when it compiles.
 */
public final class KoinViewModelInit extends Lambda implements Function0 {

    public final int index;
    public final Function0 storeProvider;
    public final Function0 argumentsProvider;
    public final ViewModelOwner scopeOwner;

    public KoinViewModelInit(Function0 function0, Function0 function02, ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.index = i;
        this.storeProvider = function0;
        this.argumentsProvider = function02;
        this.scopeOwner = viewModelOwner;
    }

    public final ViewModel resolveViewModel() {
        if (this.index == 12) {
            return ViewModelResolver.createViewModel((ViewModelStoreOwner) this.storeProvider.invoke(), Reflection.getOrCreateKotlinClass(app.autocut2.AutoCutViewModel.class), null, this.argumentsProvider, this.scopeOwner);
        }
        if (this.index != 20) {
            throw new UnsupportedOperationException("KoinViewModelInit index " + this.index + " is in the first-commit file (pending/)");
        }
        return ViewModelResolver.createViewModel((ViewModelStoreOwner) this.storeProvider.invoke(), Reflection.getOrCreateKotlinClass(StickerViewModel.class), null, this.argumentsProvider, this.scopeOwner);
    }

    @Override
    public final Object invoke() {
        return resolveViewModel();
    }
}
