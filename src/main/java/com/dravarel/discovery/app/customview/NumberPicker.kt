/*
 * A picker view that inflates its layout into itself, wires back and forward buttons to step
 * listeners, and exposes value, minimum and maximum as delegated properties. Changes reach the
 * outside through dispatchPaxValueChanged, which hands this picker and the new value to the
 * registered listener.
 */
package com.dravarel.discovery.app.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.animation.PressAlphaTouchListener
import app.widget.NumberPickerStepListener
import app.widget.NumberPickerValueDelegate
import widget.OnValueChangeListener
import app.widget.TextViewFactory

import app.databinding.ToggleSwitcherBinding

class NumberPicker : FrameLayout {

    @JvmField
    var onValueChangeListener: OnValueChangeListener? = null
    @JvmField
    var pendingUpdate: Boolean = false
    @JvmField
    val binding: ToggleSwitcherBinding

    /**
     * Each property gets its own delegate instance, all starting at 0 and told apart by the last
     * argument: 2, 0 and 1.
     */
    var value: Int by NumberPickerValueDelegate(0, this, 2)

    var minValue: Int by NumberPickerValueDelegate(0, this, 0)

    var maxValue: Int by NumberPickerValueDelegate(0, this, 1)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        // Inflating with attach set to true makes the layout a child of this view, and binding
        // must exist before the button wiring below reads it.
        binding = ToggleSwitcherBinding.inflate(LayoutInflater.from(context), this, true)

        binding.count = 0
        binding.minCount = 0
        binding.backButton.setOnTouchListener(PressAlphaTouchListener(0.5f))
        binding.forwardButton.setOnTouchListener(PressAlphaTouchListener(0.5f))
        // Both buttons share one listener class, told apart by the second argument, 0 or 1.
        binding.backButton.setOnClickListener(NumberPickerStepListener(this, 0))
        binding.forwardButton.setOnClickListener(NumberPickerStepListener(this, 1))

        binding.labelSwitcher.setFactory(TextViewFactory(context, 0))
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.onValueChangeListener = listener
    }

    /**
     * When no listener is registered, this does nothing.
     */
    fun dispatchPaxValueChanged(value: Int) {
        if (onValueChangeListener != null) {
            onValueChangeListener!!.onValueChange(this, value)
        }
    }
}
