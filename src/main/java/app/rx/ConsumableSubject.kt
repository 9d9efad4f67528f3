/*
 * The BehaviorSubject starts with a fresh OptionalValue and always replays its latest one, so late
 * subscribers see the current state.
 */
package app.rx

import io.reactivex.subjects.BehaviorSubject
import resource.OptionalValue

/**
 * Holds the latest value until it is consumed: a consumer maps it out (ConsumableSubjectMapper
 * mode 0) and then empties the subject (mode 1), so a value is handled once.
 */
open class ConsumableSubject<T : Any> {
    @JvmField
    val subject: BehaviorSubject<OptionalValue> = BehaviorSubject.createDefault(OptionalValue())
}
