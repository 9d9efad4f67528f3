package coroutines

/** The app's coroutine dispatchers, under the name some callers import. */
typealias CoroutineDispatchers = app.coroutines.CoroutineDispatchers
