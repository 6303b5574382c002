package app.range

/**
 * Adds an ordering check between two values on top of the bounds given by BoundedRange.
 */
interface ComparableRange<T : Comparable<T>> : BoundedRange<T> {
    /**
     * Order check between two values of this range's type.
     */
    fun isOrdered(a: T, b: T): Boolean

    override fun isEmpty(): Boolean
}
