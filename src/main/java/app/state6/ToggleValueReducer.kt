package app.state6

internal class ToggleValueReducer(private val invert: Boolean) : (FilterChange, FilterChange) -> FilterChange {
    override fun invoke(p1: FilterChange, newValue: FilterChange): FilterChange {
        // The previous change is ignored, and the flag is always the opposite of invert.
        return FilterChange(newValue.value, !invert)
    }
}
