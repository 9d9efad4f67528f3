/*
 * Each lambda call builds a new CoroutineScope that joins Dispatchers.IO or o_2.a with
 * store.contextElement's value at that moment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import yd.o_2

class CoroutineScopeProvider(private val store: BaseViewModel) {

    val createBackgroundScope = {
        CoroutineScope(Dispatchers.IO + store.contextElement.value)
    }

    val createUiScope = {
        CoroutineScope(o_2.a + store.contextElement.value)
    }
}
