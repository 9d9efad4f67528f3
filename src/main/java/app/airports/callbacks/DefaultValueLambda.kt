/*
 * Zero-argument callback whose result is chosen by the kind fixed at construction: Unit for kinds
 * 0 to 4, the result of a call for kind 5, and null for any other kind.
 */
package app.airports.callbacks

import kotlin.jvm.internal.Lambda

class DefaultValueLambda(val kind: Int): Function0<Any?>, Lambda<Any?>(0){

    override operator fun invoke(): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                return Unit
            }
            5-> {
                return bd.j_2.c()
            }
            else-> {
                return null
            }
        }
    }


    companion object {

        val FIRST = DefaultValueLambda(0)

        val SECOND = DefaultValueLambda(1)

        val THIRD = DefaultValueLambda(2)

        val FOURTH = DefaultValueLambda(3)

        val FIFTH = DefaultValueLambda(4)

        val SIXTH = DefaultValueLambda(5)

        /**
         * Kind 6 falls to the else branch, so SEVENTH always returns null.
         */
        val SEVENTH = DefaultValueLambda(6)

    }

}
