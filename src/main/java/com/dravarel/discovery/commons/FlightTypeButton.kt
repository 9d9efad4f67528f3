/*
 * A compound view that inflates an image button and a title label into this frame and mirrors its
 * selection flag, two drawables and title onto them. The selection flag picks which drawable the
 * image button shows. Setting either drawable updates the image only when it matches the current
 * selection state, so the normal icon can be swapped while selected without showing through. Click
 * listeners are attached to the inner image button, not to this frame.
 */
package com.dravarel.discovery.commons

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.databinding.ImageButtonsBinding as ViewFlightTypeButtonBinding
import kotlin.properties.Delegates

class FlightTypeButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private var scaleAnimator: AnimatorSet? = null
    private var selectionAnimator: AnimatorSet? = null

    val binding = ViewFlightTypeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val scaleButton: ImageButton
    private val titleView: TextView

    init {
        scaleButton = binding.firstButton
        titleView = binding.titleView
        // The inner binding's first pass runs now, before icons and titles are set on its views.
        binding.executePendingBindings()
    }

    /**
     * Setting true shows iconPressed and false shows icon; if that drawable has not been set yet,
     * the image is cleared.
     */
    var selectedButton: Boolean by Delegates.observable(false) { _, _, selected ->
        scaleButton.setImageDrawable(if (selected) iconPressed else icon)
    }

    var icon: Drawable? by Delegates.observable(null) { _, _, newIcon ->
        if (!selectedButton) scaleButton.setImageDrawable(newIcon)
    }

    var iconPressed: Drawable? by Delegates.observable(null) { _, _, newIcon ->
        if (selectedButton) scaleButton.setImageDrawable(newIcon)
    }

    var title: String by Delegates.observable("") { _, _, newTitle ->
        titleView.text = newTitle
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        scaleAnimator?.cancel()
        selectionAnimator?.cancel()
    }

    /**
     * Hands the listener to the inner image button rather than this frame, so only clicks on that
     * button fire it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.firstButton.setOnClickListener(listener)
    }

}
