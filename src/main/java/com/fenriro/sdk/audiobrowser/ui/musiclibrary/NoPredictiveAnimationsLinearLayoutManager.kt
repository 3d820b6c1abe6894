/*
 * Lays out a vertical list like a plain LinearLayoutManager but reports that it does not support
 * predictive item animations.
 */
package com.fenriro.sdk.audiobrowser.ui.musiclibrary

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NoPredictiveAnimationsLinearLayoutManager(context: Context,
): LinearLayoutManager(context) {
    /**
     * Disables predictive item animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
