/*
 * Reacts to editor selection events for EditorSettingsFragment, chosen by index. Index 0 takes a
 * picked PipViewState; when its position in the gallery list differs from the currently checked
 * one, a list rebuilt by buildGalleryList is stored into galleryListLive. Any other index takes a
 * new gallery list, feeds the actions of its first checked item to the grid adapter and the whole
 * list to transitionsAdapter. Both paths return Unit.
 */
package app.editor.ui;

import androidx.lifecycle.h0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import lg.u_2;

import app.album.PipViewState;

import app.camera2.CameraViewModel;

import app.effects7.CheckableData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import eg.c_2;

public final class SelectionLambda extends Lambda implements Function1 {
    
	public final EditorSettingsFragment fragment;
    public final int index;

    public SelectionLambda(EditorSettingsFragment editorSettingsFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = editorSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays empty when no item is checked or the checked item has null data, so the grid
        // adapter then receives an empty list.
        List<?> actions = kotlin.collections.EmptyList.INSTANCE;
        int index = this.index;
        EditorSettingsFragment fragment = this.fragment;
        // Stays -1 when the picked state is not found in the list.
        int i = -1;
        switch (index) {
            case 0:
            
                PipViewState state = (PipViewState) obj;
                c_2.E(state, "it");
                
                int i2 = EditorSettingsFragment.DEFAULT_TYPE;
                CameraViewModel cameraViewModel = (CameraViewModel) fragment.viewModel.getValue();
                h0_2 h0 = cameraViewModel.galleryListLive;
                
                Iterable iterable = (List) h0.d();
                // A null list is treated as empty.
                if (iterable == null) {
                    iterable = kotlin.collections.EmptyList.INSTANCE;
                }
                Iterator iterator = ((Iterable) iterable).iterator();
                // Ends as the index of the first checked item, or -1 when none is checked.
                int i3 = 0;
                
                while (true) {
                    if (!iterator.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (((CheckableData) iterator.next()).checked) {
                        break;
                    } else {
                        i3++;
                    }
                }
                
                Iterator it = ((Iterable) iterable).iterator();
                int position = 0;
                
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (c_2.v(((CheckableData) it.next()).data, state)) {
                        i = position;
                        break;
                    } else {
                        position++;
                    }
                }
                
                // Rebuilds only on a change. With [A, B checked, C] and C picked, 1 differs from
                // 2, so buildGalleryList(2) is stored; picking B gives 1 and 1, so nothing
                // happens.
                if (i3 != i) {
                    h0.l(cameraViewModel.buildGalleryList(i));
                }
                
                return unit;
            default:
            
                List list = (List) obj;
                c_2.E(list, "it");
                
                Object obj2 = null;
                Iterable iterable2 = (Iterable) list;
                Iterator it2 = iterable2.iterator();
                
                // Only the first checked item is used; later checked items are passed over.
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    if (((CheckableData) next).checked) {
                        obj2 = next;
                        break;
                    }
                }
                CheckableData checkableData = (CheckableData) obj2;
                if (!(checkableData == null || (state = (PipViewState) checkableData.data) == null)) {
                    actions = u_2.i2((Iterable) state.getActions());
                }
                
                int i4 = EditorSettingsFragment.DEFAULT_TYPE;
                
                ((GridItemAdapter) fragment.gridAdapter.getValue()).y(actions);
                // transitionsAdapter receives the full list, checked items and unchecked alike.
                fragment.transitionsAdapter.y(u_2.i2(iterable2));
                
                return unit;
        }
    }
}
