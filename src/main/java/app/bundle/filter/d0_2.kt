/*
 * Implementers supply only a() and b(); the NavDirections getters forward to them on every read.
 */
package app.bundle.filter

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action under its short names: a() gives the arguments and b() the action id.
 */
interface d0_2 : NavDirections {
    fun a(): Bundle
    fun b(): Int

    override fun getArguments(): Bundle = a()
    override fun getActionId(): Int = b()
}
