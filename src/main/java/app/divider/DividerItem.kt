package app.divider

import androidx.annotation.DimenRes

/**
 * A list divider, inset on both sides by the dimension [horizontalInset].
 */
data class DividerItem(@DimenRes val horizontalInset: Int)
