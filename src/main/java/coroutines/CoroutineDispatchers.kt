package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on, handed in so that a test can replace them.
 */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher = Dispatchers.IO
    open val default: CoroutineDispatcher = Dispatchers.Default
    open val main: CoroutineDispatcher = Dispatchers.Main
}
