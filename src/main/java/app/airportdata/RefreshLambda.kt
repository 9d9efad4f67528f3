/*
 * A suspend lambda that ignores its scope argument and only calls runAfterDelay on the
 * initializer's settings.
 */
package app.airportdata

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
        private val initializer: SplashInitializer,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
           initializer.settings.runAfterDelay()
    }
}
