/*
 * The sealed parent keeps Kotlin's when over these events exhaustive. GenericFailure and
 * NetworkFailure are not events but the reasons GenerationFailed carries; NetworkFailure also
 * carries an exception's message.
 */
package app.search.flow

/** What the recommendations screen is told to show. */
sealed class RecommendationEvent

/** The toolbar's title and subtitle. */
class RecommendationHeader(val toolbarTitle: String, val toolbarSubtitle: String) : RecommendationEvent()

/** Asks for the destination description again, starting from [noReason]. */
class ErrorDismissed(val noReason: String?) : RecommendationEvent()

/** The recommendations could not be made, for [reason]: [GenericFailure] or a [NetworkFailure]. */
class GenerationFailed(val reason: Any) : RecommendationEvent()

object GenericFailure

class NetworkFailure(val message: String?)
