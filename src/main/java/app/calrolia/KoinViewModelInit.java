/*
 * Builds a lazily resolved view model for one of many screens. An instance stores a numeric index
 * plus the providers that Koin resolution needs, and calling it asks ViewModelResolver for the
 * class that index selects. The store owner is fetched from storeProvider on every call, while
 * argumentsProvider and scopeOwner pass through unchanged. invoke and resolveViewModel both switch
 * on the same index, but only resolveViewModel's switch decides the class.
 */
package app.calrolia;

import app.editor.EditorViewModel;

import app.trimmer.VideoTrimmerViewModel;

import app.editor.music.ZenteToViewModel;

import app.captions3.EffectEditorCaptionsViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.gallery.GalleryViewModel;
import app.gallery.GalleryViewModel2;

import app.camera2.CameraViewModel;

import app.autocut2.AutoCutViewModel;
import app.cover.CoverViewModel;
import app.di.ViewModelResolver;
import app.drafts.DraftsViewModel;
import appearance.InterestViewModel;
import app.preview.PreviewViewModel;
import app.sticker.ui.StickerViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * A zero-argument Lambda: super(0) declares that arity, and index is fixed once constructed.
 */
public final class KoinViewModelInit extends Lambda implements Function0 {

    /**
     * Selects the view model class in resolveViewModel. Any value outside 0 to 21, negatives
     * included, resolves VideoTrimmerViewModel.
     */
    public final int index;
    /**
     * Invoked on each resolution and cast to ViewModelStoreOwner, so it must return one or the
     * cast throws ClassCastException.
     */
    public final Function0 storeProvider;
    /**
     * Forwarded to createViewModel as it is; this class never invokes it.
     */
    public final Function0 argumentsProvider;
    public final ViewModelOwner scopeOwner;

    /**
     * The index comes last among the parameters, while it is the first field above.
     */
    public KoinViewModelInit(Function0 function0, Function0 function02, ViewModelOwner viewModelOwner, int i) {
        super(0);
        this.index = i;
        this.storeProvider = function0;
        this.argumentsProvider = function02;
        this.scopeOwner = viewModelOwner;
    }

    /**
     * Index map: 0 is CalroLiaViewModel; 1, 2 and 6 are EffectEditorCaptionsViewModel; 3 to 5
     * are ZenteToViewModel; 7 and 8 are CameraViewModel; 9 is GalleryViewModel2; 10 is
     * GalleryViewModel; 11 is PreviewViewModel; 12 and 13 are AutoCutViewModel; 14 is
     * CoverViewModel; 15 is DraftsViewModel; 16 to 18 and 21 are EditorViewModel; 19 is
     * InterestViewModel; 20 is StickerViewModel. Callers hold these numbers, so renumbering a case
     * changes which class they receive.
     */
    public final ViewModel resolveViewModel() {
        Function0 function0 = this.argumentsProvider;
        ViewModelOwner viewModelOwner = this.scopeOwner;
        int i = this.index;
        Function0 function02 = this.storeProvider;
        // Every branch passes the same providers and null as the third argument; only the class
        // literal changes.
        switch (i) {
            case 0:
                // storeProvider runs here at resolution time, not at construction, so the owner it
                // returns is looked up only when the view model is requested.
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(CalroLiaViewModel.class), null, function0, viewModelOwner);
            case 1:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EffectEditorCaptionsViewModel.class), null, function0, viewModelOwner);
            case 2:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EffectEditorCaptionsViewModel.class), null, function0, viewModelOwner);
            case 3:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(ZenteToViewModel.class), null, function0, viewModelOwner);
            case 4:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(ZenteToViewModel.class), null, function0, viewModelOwner);
            case 5:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(ZenteToViewModel.class), null, function0, viewModelOwner);
            case 6:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EffectEditorCaptionsViewModel.class), null, function0, viewModelOwner);
            case 7:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, function0, viewModelOwner);
            case 8:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, function0, viewModelOwner);
            case 9:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(GalleryViewModel2.class), null, function0, viewModelOwner);
            case 10:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, function0, viewModelOwner);
            case 11:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(PreviewViewModel.class), null, function0, viewModelOwner);
            case 12:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(AutoCutViewModel.class), null, function0, viewModelOwner);
            case 13:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(AutoCutViewModel.class), null, function0, viewModelOwner);
            case 14:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(CoverViewModel.class), null, function0, viewModelOwner);
            case 15:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(DraftsViewModel.class), null, function0, viewModelOwner);
            case 16:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, function0, viewModelOwner);
            case 17:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, function0, viewModelOwner);
            case 18:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, function0, viewModelOwner);
            case 19:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(InterestViewModel.class), null, function0, viewModelOwner);
            case 20:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(StickerViewModel.class), null, function0, viewModelOwner);
            case 21:
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(EditorViewModel.class), null, function0, viewModelOwner);
            default:
                // Reached for any index without a case above.
                return ViewModelResolver.createViewModel((ViewModelStoreOwner) function02.invoke(), Reflection.getOrCreateKotlinClass(VideoTrimmerViewModel.class), null, function0, viewModelOwner);
        }
    }

    @Override
    public final Object invoke() {
        // Each case, the default included, calls resolveViewModel unchanged. A new index therefore
        // needs a case only in resolveViewModel's switch; this switch adds no behavior.
        switch (this.index) {
            case 0:
                return resolveViewModel();
            case 1:
                return resolveViewModel();
            case 2:
                return resolveViewModel();
            case 3:
                return resolveViewModel();
            case 4:
                return resolveViewModel();
            case 5:
                return resolveViewModel();
            case 6:
                return resolveViewModel();
            case 7:
                return resolveViewModel();
            case 8:
                return resolveViewModel();
            case 9:
                return resolveViewModel();
            case 10:
                return resolveViewModel();
            case 11:
                return resolveViewModel();
            case 12:
                return resolveViewModel();
            case 13:
                return resolveViewModel();
            case 14:
                return resolveViewModel();
            case 15:
                return resolveViewModel();
            case 16:
                return resolveViewModel();
            case 17:
                return resolveViewModel();
            case 18:
                return resolveViewModel();
            case 19:
                return resolveViewModel();
            case 20:
                return resolveViewModel();
            case 21:
                return resolveViewModel();
            default:
                return resolveViewModel();
        }
    }
}
