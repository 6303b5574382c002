package app.range

import app.internal.getProgressionLastElement

/**
 * A progression of values of type `Int`.
 * @property first first element in the progression
 * @property last last element in the progression
 * @property step step of the progression
 */
open class IntProgression(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // toString negates a negative step, and -Int.MIN_VALUE overflows back to Int.MIN_VALUE.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    val first = start
    /**
     * This is the last element the step actually reaches, which can fall short of endInclusive,
     * e.g. 1..9 step 3 ends at 7.
     */
    val last: Int = getProgressionLastElement(start, endInclusive, step)
    val step = step
    
    /**
     * All empty progressions count as equal whatever their bounds or step, which is why hashCode
     * gives -1 for every empty one.
     */
    override fun equals(other: Any?): Boolean = other is IntProgression && (isEmpty() && other.isEmpty() || first == other.first && last == other.last && step == other.step)
    override fun hashCode(): Int = if (isEmpty()) -1 else ( (31 * first + last) * 31 + step)
    /**
     * A negative step counts down, so the progression is empty when first is below last.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    companion object {
        /**
         * Creates IntProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [start] value and goes toward the [endInclusive] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        fun create(start: Int, endInclusive: Int, step: Int): IntProgression = IntProgression(start, endInclusive, step)
    }
    
    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}
