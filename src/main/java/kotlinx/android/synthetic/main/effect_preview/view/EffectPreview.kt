package kotlinx.android.synthetic.main.effect_preview.view

import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.ellatro.R

/*
 * Stands in for the view properties that the retired Kotlin Android Extensions plugin generated in this package for the
 * preview's layout read on its root view (EffectPreviewFragment.onCreateView).
 */
val View.previewContainer: ConstraintLayout get() = findViewById(R.id.previewContainer)
val View.previewVideoSurface: SurfaceView get() = findViewById(R.id.previewVideoSurface)
