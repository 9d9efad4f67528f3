/*
 * Checks that ObserveAndAwaitLambda, used as a callbackFlow block, relays an RxJava subject's
 * values into a flow. It also checks that the subject's subscription is disposed once the
 * collector stops, and that a subject that has already completed ends the flow without values.
 */
package observation

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The flights screen reads its results subject as a flow through ObserveAndAwaitLambda. */
@RunWith(RobolectricTestRunner::class)
class ObserveAndAwaitLambdaTest {

    @Test
    fun theSubjectsValuesFlowUntilTheCollectorStopsAndThenItsSubscriptionIsDisposed() = runBlocking {
        val results = BehaviorSubject.createDefault(1)
        // first() cancels the flow after the default value 1; that cancellation must dispose the
        // subscription, so the subject is left with no observers.
        assertEquals(1, callbackFlow(ObserveAndAwaitLambda(results)).first())
        assertFalse(results.hasObservers())

        val ended = BehaviorSubject.createDefault(2)
        ended.onComplete()
        // A completed BehaviorSubject delivers only its completion, so the flow must close empty;
        // toList returns only because the flow closes.
        assertEquals(emptyList<Int>(), callbackFlow(ObserveAndAwaitLambda(ended)).toList())
    }
}
