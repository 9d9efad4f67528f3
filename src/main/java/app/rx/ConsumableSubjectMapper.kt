package app.rx

import resource.OptionalValue

/**
 * Mode 0 unwraps an [OptionalValue]; any other mode pushes an empty [OptionalValue] into the subject.
 */
class ConsumableSubjectMapper<T : Any>(
    @JvmField val consumable: ConsumableSubject<T>,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (mode) {
        // An empty OptionalValue makes the non-null cast fail here.
        0 -> (value as OptionalValue).value as Any
        else -> {
            // The input value is ignored, and Unit is returned.
            consumable.subject.onNext(OptionalValue())
            Unit
        }
    }
}
