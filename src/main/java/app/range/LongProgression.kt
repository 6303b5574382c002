package app.range

import app.internal.getProgressionLastElement

/**
 * A progression of values of type `Long`.
 * @property first first element in the progression
 * @property last last element in the progression
 * @property step step of the progression
 */
abstract class LongProgression(start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        // Long.MIN_VALUE has no positive counterpart, so negating it would overflow.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    val first = start
    /**
     * This is the last element the step reaches, which can fall short of endInclusive.
     */
    val last: Long = getProgressionLastElement(start, endInclusive, step)
    val step: Long = step

    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    companion object
}
