package app.fragment

import kotlin.jvm.internal.s_2

// Bound property reference reading the value held by a ViewLifecycleBinding
class ReceiverGetter(binding: ViewLifecycleBinding) : s_2(binding, ViewLifecycleBinding::class.java) {

    /**
     * Reads the current value of the bound binding each time it is called, not a captured copy.
     */
    override fun get(): Any? = (receiver as ViewLifecycleBinding).value
}
