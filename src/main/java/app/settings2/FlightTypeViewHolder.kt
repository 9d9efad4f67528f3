/*
 * Binds a flight-type row with two buttons, and sends each button's clicks to the settings
 * callback through a listener tagged with a different number.
 */
package app.settings2

import app.databinding.FlightTypeBinding
import app.itemlist.BaseItem
import app.itemlist.BasePresenter
import app.settings3.FlightTypeItem
import app.ui.observers.PropertyChangeHandler

class FlightTypeViewHolder(binding: FlightTypeBinding, onCommand: SettingsFragmentCallback) :
    BasePresenter<FlightTypeBinding>(binding) {

    init {
        binding.firstButton.setOnClickListener(
            ItemClickListener(this, onCommand, 2)
        )

        binding.secondButton.setOnClickListener(
            ItemClickListener(this, onCommand, 3)
        )
    }

    /**
     * The item is held through a property-change delegate.
     */
    var item: FlightTypeItem? by PropertyChangeHandler(6, null, this)

    override fun bind(baseItem: BaseItem) {
        // Any item that is not a FlightTypeItem throws ClassCastException here.
        val item = baseItem as FlightTypeItem
        (binding as FlightTypeBinding).let {
            it.text = item.header
            // The header is set and the bindings invalidated before the item is stored.
            // executePendingBindings then applies everything at once instead of on the next frame.
            it.invalidateAll()
            this.item = item

            it.executePendingBindings()
        }
    }
}
