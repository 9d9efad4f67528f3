/*
 * A Float supplier over a fragment's dimension resource.
 */
package dimens

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** Reads a dimension of the fragment's resources in pixels, for `by lazy`; kind 0 is the only kind. */
class DimenResolver(
    private val fragment: Fragment,
    @DimenRes private val id: Int,
    private val kind: Int
) : () -> Float {
    /**
     * Each call reads the fragment's resources, which requires the fragment to be attached; the
     * pixel value keeps its fraction.
     */
    override fun invoke(): Float = fragment.resources.getDimension(id)
}
