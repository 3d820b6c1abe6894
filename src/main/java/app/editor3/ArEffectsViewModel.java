/*
 * Builds the editor's AR effect lists from one LiveData of effects supplied by the repository. The
 * constructor wires two MediatorLiveData objects that share that LiveData as a source:
 * colorFilterEffects also listens to selectedEffectNames, and maskEffects also listens to
 * selectedMaskOrder, so a new effect list or a new selection updates each mediator.
 * buildEffectList turns raw ArEffect items into Effect2 items and reads the current selection to
 * mark them, while applyCurrentEffect writes that selection. selectMask only forwards an event
 * through logEvent.
 */
package app.editor3;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.external.ExternalAnalyticsDispatcher;
import app.editor.music.StateForwarder;
import app.editor4.StringColorGenerator;
import app.effects7.EffectListViewModel;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import effects.repo.ColorFilterList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import ordering.OrderProvider;

import app.coroutines.CoroutineLauncher;

public final class ArEffectsViewModel extends EffectListViewModel {
    /**
     * Handed out by getEffectsObserver as a LiveData Observer; it is built last in the
     * constructor, with this view model passed in.
     */
    public final androidx.lifecycle.r_2 refreshRunnable;

    public final MediatorLiveData maskEffects;

    public final MutableLiveData selectedMaskOrder;

    public final LiveData arEffects;

    public final MediatorLiveData colorFilterEffects;

    public final MutableLiveData selectedEffectNames;

    public final String excludedEffectName;

    public final ColorFilterList arEffectsRepository;

    public final OrderProvider maskOrderProvider;

    public final StringColorGenerator colorGenerator;

    public ArEffectsViewModel(Context context, String excludedEffectName, ColorFilterList arEffectsRepository, OrderProvider colorFilterOrderProvider, OrderProvider maskOrderProvider, StringColorGenerator colorGenerator, ExternalAnalyticsDispatcher externalSdkAnalyticsDispatcher) {
        super(context, colorFilterOrderProvider, externalSdkAnalyticsDispatcher);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arEffectsRepository, "arEffectsRepository");
        Intrinsics.checkNotNullParameter(colorFilterOrderProvider, "colorFilterOrderProvider");
        Intrinsics.checkNotNullParameter(maskOrderProvider, "maskOrderProvider");
        Intrinsics.checkNotNullParameter(colorGenerator, "colorGenerator");
        Intrinsics.checkNotNullParameter(externalSdkAnalyticsDispatcher, "externalSdkAnalyticsDispatcher");
        this.excludedEffectName = excludedEffectName;
        this.arEffectsRepository = arEffectsRepository;
        this.maskOrderProvider = maskOrderProvider;
        this.colorGenerator = colorGenerator;
        // The same LiveData instance feeds both mediators, so each emission from the repository
        // reaches the colour filter list and the mask list alike.
        LiveData liveEffectsFlow = arEffectsRepository.observeEffects();
        this.arEffects = liveEffectsFlow;
        // Has no value until applyCurrentEffect sets one; getSelectedEffectNames reads that null
        // as an empty set.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.selectedEffectNames = mutableLiveData;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        EffectsLiveDataUpdater effectsUpdater = new EffectsLiveDataUpdater(mediatorLiveData, this, 0);
        // Either source firing updates colorFilterEffects; the two updaters differ only in the
        // mode number passed with them.
        mediatorLiveData.addSource(liveEffectsFlow, effectsUpdater::invoke);
        EffectsLiveDataUpdater selectionUpdater = new EffectsLiveDataUpdater(mediatorLiveData, this, 1);
        mediatorLiveData.addSource(mutableLiveData, selectionUpdater::invoke);
        // As with any MediatorLiveData, the sources are observed only while the mediator itself
        // has an active observer.
        this.colorFilterEffects = mediatorLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.selectedMaskOrder = mutableLiveData2;
        MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
        StateForwarder effectsForwarder = new StateForwarder(mediatorLiveData2, 3);
        // The same two-source layout as the colour filter mediator, but paired with
        // selectedMaskOrder instead of the name selection.
        mediatorLiveData2.addSource(liveEffectsFlow, effectsForwarder::invoke);
        StateForwarder orderForwarder = new StateForwarder(mediatorLiveData2, 4);
        mediatorLiveData2.addSource(mutableLiveData2, orderForwarder::invoke);
        this.maskEffects = mediatorLiveData2;
        this.refreshRunnable = new androidx.lifecycle.r_2(this, 7);
    }

    /**
     * A static helper that takes the view model explicitly and returns a new list, leaving the
     * input untouched; an empty input, or one with no matching effects, gives an empty list.
     */
    public static final ArrayList buildEffectList(ArEffectsViewModel arEffectsViewModel, List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        // Keeps effects of type 1001, skipping the excluded one and the built-in service effects
        for (Object obj : iterable) {
            ArEffect arEffect = (ArEffect) obj;
            if (arEffect.getTypeId() == 1001 && !Intrinsics.areEqual(arEffect.getName(), arEffectsViewModel.excludedEffectName) && !Intrinsics.areEqual(arEffect.getName(), "XYScanner") && !Intrinsics.areEqual(arEffect.getName(), "Background")) {
                arrayList.add(obj);
            }
        }
        // SessionConfigCallback.INSTANCE decides the order; sortedWith returns a new list and is
        // stable, so equal items keep their filtered order.
        Iterable sortedWith = (Iterable) CollectionsKt.sortedWith(arrayList, SessionConfigCallback.INSTANCE);
        // Pre-sized to the sorted list's size; collectionSizeOrDefault falls back to 10 only when
        // it is given something that is not a collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        for (ArEffect arEffect2 : (Iterable<ArEffect>) sortedWith) {
            String name = arEffect2.getName();
            String uri = arEffect2.getUri();
            Uri uriParse = Uri.parse(uri);
            BoardActionCallback getAction = new BoardActionCallback(arEffect2, 0);
            Uri uriParse2;
            // A network URL preview is parsed as it is, and anything else is taken as a local
            // path, so /data/p.png becomes a file Uri. A null preview fails isNetworkUrl and ends
            // as Uri.EMPTY through the else branch.
            if (URLUtil.isNetworkUrl(arEffect2.getPreview())) {
                String preview = arEffect2.getPreview();
                uriParse2 = preview != null ? Uri.parse(preview) : Uri.EMPTY;
            } else {
                String preview2 = arEffect2.getPreview();
                uriParse2 = preview2 != null ? Uri.fromFile(new File(preview2)) : Uri.EMPTY;
            }
            String name2 = arEffect2.getName();
            // The colour is derived from the effect's name through the static colorForString.
            int color = StringColorGenerator.colorForString(name2);
            // The selected flag is read once per build from the current selection, so a change in
            // selectedEffectNames shows on the items only when the list is built again.
            boolean selected = arEffectsViewModel.getSelectedEffectNames().contains(arEffect2.getName());
            arrayList2.add(new com.fenriro.sdk.core.effects.Effect2(name, 1001, uriParse, uriParse2, getAction, null, Integer.valueOf(color), selected, 68));
        }
        return arrayList2;
    }

    public final void selectMask(String id, String maskName) {
        // Only maskName is null-checked; id goes to logEvent as given, together with the fixed
        // string "editor".
        Intrinsics.checkNotNullParameter(maskName, "maskName");
        logEvent(id, maskName, "editor");
    }

    public final Set getSelectedEffectNames() {
        Set value = (Set) this.selectedEffectNames.getValue();
        return value == null ? EmptySet.INSTANCE : value;
    }

    /** The editor's names for the repository's effects, the observer reloadEffects hands them, the colour filter list. */
    public final LiveData getEffectsState() {
        return this.arEffects;
    }

    public final androidx.lifecycle.Observer getEffectsObserver() {
        return this.refreshRunnable;
    }

    public final MediatorLiveData getEffectsData() {
        // Returns the colour filter mediator; the mask mediator is reached through the maskEffects
        // field.
        return this.colorFilterEffects;
    }

    /** Selects the current effect in the lists: its name, or none for the empty default effect. */
    @Override
    public void applyCurrentEffect() {
        // A null current effect and one with an empty name both clear the selection; otherwise the
        // set holds just that one name. setValue must run on the main thread, and it triggers
        // colorFilterEffects through its second source.
        String name = currentEffect == null ? "" : currentEffect.getName();
        this.selectedEffectNames.setValue(name.isEmpty() ? kotlin.collections.EmptySet.INSTANCE : java.util.Collections.singleton(name));
    }
}
