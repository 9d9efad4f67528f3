/*
 * Supplies a fragment's argument Bundle as a function value, and throws IllegalStateException when
 * the fragment has no arguments.
 */
package app.flights.support

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment, private val kind: Int) :
    () -> Bundle {
    override fun invoke(): Bundle = requireArguments()

    fun requireArguments(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
