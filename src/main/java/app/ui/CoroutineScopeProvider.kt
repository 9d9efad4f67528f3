package app.ui

import td.e0_2
import td.q0_2
import yd.o_2

class CoroutineScopeProvider(private val store: BaseViewModel) {

    /**
     * Both scopes add the store's context element, so coroutines in either scope carry it; they
     * differ only in the dispatcher element.
     */
    val createBackgroundScope = {
        e0_2.a(q0_2.b + store.contextElement.value)
    }

    val createUiScope = {
        e0_2.a(o_2.a + store.contextElement.value)
    }
}
