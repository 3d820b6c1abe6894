package kotlinx.android.synthetic.main.effect_preview

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.ellatro.R

/*
 * Stands in for the view properties that the retired Kotlin Android Extensions plugin generated in this package for the
 * gallery item's preview (EffectPreviewFragment imports them): the views of those ids in the fragment's view.
 */
val Fragment.tv_use: TextView get() = requireView().findViewById(R.id.tv_use)
val Fragment.previewBlurView: View get() = requireView().findViewById(R.id.previewBlurView)
val Fragment.previewImageView: ImageView get() = requireView().findViewById(R.id.previewImageView)
val Fragment.previewContainer: ConstraintLayout get() = requireView().findViewById(R.id.previewContainer)
val Fragment.previewVideoSurface: SurfaceView get() = requireView().findViewById(R.id.previewVideoSurface)
