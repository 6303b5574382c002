package app.range

/**
 * A range of values of type [T], bounded by [start] and [endInclusive].
 */
interface BoundedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    val endInclusive: T

    /**
     * Checks if the range is empty.
     *
     * @return `true` if the range is empty (contains no elements), `false` otherwise.
     */
    fun isEmpty(): Boolean
}
