/*
 * A closed Int interval built as an IntProgression with step 1, exposing first and last as start
 * and endInclusive.
 */
package app.range

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), BoundedRange<Int>, RangeMarker<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1 to agree with equals, which treats any two empty ranges as equal
     * whatever their bounds.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    operator fun contains(value: Int): Boolean = first <= value && value <= last

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
