/*
 * Shows a bottom sheet with a horizontal, snapping list of effects and a slider for the chosen
 * effect's value. It uses the activity-scoped CreateVideoViewModel and observes effectType with an
 * observer that gets the binding, the beauty adapter and the LUT adapter. The beauty list comes
 * from EffectCatalog.makeupEffects and the LUT list from filterEffects. bindSlider dereferences
 * the binding, so it works only between onCreateView and onDestroyView. It also replaces the
 * slider listener it added last, so repeated calls leave only one listener of its own attached.
 */
package com.app.mizmiz.features.creator.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.ellatro.R
import com.app.mizmiz.domain.model.BeautyItem
import com.app.mizmiz.domain.model.LutsItem
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel
import app.effects.ui.BeautyAdapter
import app.effects.ui.LutsAdapter
import app.creator.ui.EffectSelectionCallback as BeautyItemState
import app.creator.ui.EffectButtonListener
import app.creator.ui.EffectSliderListener
import app.ui.binding.SliderPanelBinding
import app.audio.selection.DialogShowListener as LinkUtils
import effects.Effect2 as EffectOption
import extensions.makeVisible as show
import app.media.effects.EffectCatalog
import app.capture.config.FilterType as EffectType
import app.creator.ui.EffectSheetObserver as CreateVideoUiObserver

class MediaEffectsListSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * The binding is non-null only while the view exists. bindSlider and onViewCreated throw if
     * they use it outside that window.
     */
    var binding: SliderPanelBinding? = null
    /**
     * The last listener is stored so the next bindSlider call can remove it before adding a new
     * one.
     */
    var sliderListener: EffectSliderListener? = null

    /**
     * activityViewModels() returns the instance scoped to the host activity, so other callers of
     * activityViewModels in that activity share it.
     */
    val viewModel: CreateVideoViewModel by activityViewModels()

    private val section = EffectType.LUTS

    fun bindSlider(option: EffectOption) {
        val ref = binding!!
        val slider = ref.slider
        slider.show()
        val listener = sliderListener
        if (listener != null) {
            slider.removeOnChangeListener(listener)
        }
        // The value is set after the old listener is removed and before the new one is added. This
        // way the programmatic change reaches neither listener.
        slider.value = option.value
        val newListener = EffectSliderListener(this)
        sliderListener = newListener
        slider.addOnChangeListener(newListener)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // EffectButtonListener-style numbering applies here as well: LinkUtils runs kind 1 when
        // the dialog is shown.
        dialog.setOnShowListener(LinkUtils(this, dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        this.binding = SliderPanelBinding.bind(inflater.inflate(R.layout.slider, group, false))
        val binding = this.binding!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val ref = binding!!
        // The index is ignored, so this works like map. Each entry is cast to Effect2, and the
        // cast throws ClassCastException on any other type.
        val ls = EffectCatalog.makeupEffects.mapIndexed { _, effect ->
            BeautyItem(effect as effects.Effect2, false)
        }
        // Only this beauty adapter is set on the recycler here. The LUT adapter is handed to the
        // effectType observer together with this one.
        val adapter = BeautyAdapter(requireContext(), ls, BeautyItemState(ref, this, 1))

        val filterEffects = EffectCatalog.filterEffects.mapIndexed { _, effect ->
            LutsItem(effect as effects.TextEffect, false)
        }
        val lutsAdapter = LutsAdapter(requireContext(), filterEffects, BeautyItemState(this, ref))

        val snapHelper: androidx.recyclerview.widget.SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        val recyclerView = ref.recyclerView
        snapHelper.attachToRecyclerView(recyclerView)
        // The list scrolls horizontally, and the snap helper attached above settles it on one
        // item.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter

        // The four header controls share EffectButtonListener, with kinds 0 to 3 in this order.
        ref.valueText.setOnClickListener(EffectButtonListener(this, 0))
        ref.labelText.setOnClickListener(EffectButtonListener(this, 1))
        ref.iconImage.setOnClickListener(EffectButtonListener(this, 2))
        ref.titleText.setOnClickListener(EffectButtonListener(this, 3))

        // The observer is tied to viewLifecycleOwner, so it is removed when the view lifecycle is
        // destroyed and stops receiving effectType changes.
        viewModel.effectType.observe(
            viewLifecycleOwner,
            CreateVideoUiObserver(ref, adapter, this, lutsAdapter, 5)
        )
    }

    override fun getTheme(): Int {
        return R.style.ColorFilterDialogFragmentTheme
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
