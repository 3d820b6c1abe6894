/*
 * Shows effect folder names from EffectCatalog in a five-column grid with snapping scroll. The
 * binding exists only between onCreateView and onDestroyView. The adapter outlives view
 * recreation, so its items are built once per fragment instance. Item clicks go through
 * FiltersSheetRef, and the text view uses IndexedClickListener kind 5.
 */
package com.app.mizmiz.features.creator.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.ellatro.R
import com.app.mizmiz.domain.model.FilterItem
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import app.creator.ui.FiltersListSheetBase
import app.creator.ui.FiltersSheetRef
import app.ui.binding.TextListBinding
import app.ui4.FilterAdapter
import listeners.IndexedClickListener
import app.media.effects.EffectCatalog

class FiltersListSheet : FiltersListSheetBase() {
    var binding: TextListBinding? = null
    @JvmField var adapter: FilterAdapter? = null
    /**
     * viewModels() gives this sheet a view model scoped to the sheet itself.
     */
    val viewModel: CreateVideoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment attaches it itself.
        this.binding = TextListBinding.bind(inflater.inflate(R.layout.list, group, false))
        val binding = this.binding!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the binding to null drops the views once they are destroyed. Any code that uses
        // binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val ref = binding!!
        val snapHelper: androidx.recyclerview.widget.SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        val recyclerView = ref.recyclerView
        snapHelper.attachToRecyclerView(recyclerView)
        // Keeping the adapter across onViewCreated calls keeps its item state when the view is
        // recreated.
        if (adapter == null) {
            val context = requireContext()
            // The as String cast throws ClassCastException if a folder entry is not a String.
            val items = EffectCatalog.effectFolders.map { name -> FilterItem(name as String, false) }
            adapter = FilterAdapter(context, items, FiltersSheetRef(this))
        }
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        recyclerView.adapter = adapter
        ref.textView.setOnClickListener(IndexedClickListener(this, 5))
    }

    override fun getTheme(): Int {
        return R.style.ColorFilterDialogFragmentTheme
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
