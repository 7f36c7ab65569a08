/*
 * Slide listener for the sliding panel that reacts to no event.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class BottomSheetPanelSlideListener : SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Slide offsets are ignored, so dragging the panel triggers nothing here.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) {

    }

    /**
     * State changes, including hiding, are not acted on.
     */
    override fun onPanelStateChanged(
        panel: View,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {

    }
}
