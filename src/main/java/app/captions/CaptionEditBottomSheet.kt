/*
 * Shows an undimmed, non-draggable bottom sheet that lists the captions being edited. On view
 * creation, the sheet's peek height and its root view's height are both set to the screen height
 * minus the caption style size, a lazily built adapter is bound to the list, and every
 * editingCaptionsLiveData update is fed into that adapter. Tearing the view down drops the
 * binding, clears the shared view model's selected caption and enables its preview scroller.
 */
package app.captions

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.captions2.CaptionsAdapter
import app.captions3.EffectEditorCaptionsViewModel
import app.dialog.BottomSheet
import app.view.binding.ImageListBinding
import com.app.ellatro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CaptionEditBottomSheet : BottomSheet() {

    val viewModel by sharedViewModel<EffectEditorCaptionsViewModel>()

    @JvmField var binding: ImageListBinding? = null

    @JvmField var isExpanded: Boolean = true

    /**
     * Built on first access, which is the adapter assignment in onViewCreated. The NONE mode does
     * no locking, so only one thread may read it.
     */
    @JvmField val colorAdapter = lazy(LazyThreadSafetyMode.NONE) { CaptionsStateFactory(this, 1).invoke() as CaptionsAdapter }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        val viewModel = viewModel
        // Leaving this sheet resets the shared view model: no caption stays selected, and the
        // preview scroller is enabled.
        Log.d("CaptionsProcessor", "Clear editing caption")
        viewModel.selectedCaption = null
        viewModel.setCaptionsPreviewScrollerEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ImageListBinding.bind(
            inflater.inflate(
                R.layout.image_list, /* root = */
                container, false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                // Only the dimension is truncated before subtracting. For example, a 2000 px
                // screen and a 600.5 px style size give 2000 - 600 = 1400 px. The height comes
                // from the system display metrics, not from this window.
                this.peekHeight =
                    Resources.getSystem().displayMetrics.heightPixels - resources.getDimension(R.dimen.ve_caption_style_size)
                        .toInt()

                this.state = BottomSheetBehavior.STATE_COLLAPSED
                this.isDraggable = false
            }
        }

        // The root gets the same height as the peek height set above.
        val binding = this.binding!!
        binding.root.apply {
            layoutParams = layoutParams.also {
                val height =
                    Resources.getSystem().displayMetrics.heightPixels - resources.getDimension(R.dimen.ve_caption_style_size)
                        .toInt()
                it.height = height
            }
        }

        binding.recyclerView.adapter = colorAdapter.value

        binding.leadingIcon.setOnClickListener(CaptionChangesClickListener(this, 0))

        binding.trailingIcon.setOnClickListener(CaptionChangesClickListener(this, 1))

        viewModel.editingCaptionsLiveData.observe(viewLifecycleOwner) { captions ->
            colorAdapter.value.submitList(captions)
        }
    }

    companion object {
        /** R8's class-initialisation marker that the sheet's Java callbacks read. */
        @JvmField val `$r8$clinit` = 0
    }
}
