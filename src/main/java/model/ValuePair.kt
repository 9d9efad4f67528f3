/*
 * An immutable pair whose two values are read through methods.
 */
package model

/** Two values read in order, as [lambdas.FragmentLambda] reads them. */
class ValuePair(private val first: Any?, private val second: Any?) {

    fun first(): Any? = first

    fun second(): Any? = second
}
