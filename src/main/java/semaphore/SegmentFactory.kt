/*
 * Wraps the SemaphoreSegment constructor, passing both arguments through and 0 last.
 */
package semaphore

internal object SegmentFactory : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(p1, p2, 0)
}
