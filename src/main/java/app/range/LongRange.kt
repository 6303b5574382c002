/*
 * A closed Long interval built on LongProgression with step 1, adding bounds, emptiness,
 * membership and value equality.
 */
package app.range

/**
 * A range of values of type `Long`.
 */
class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), BoundedRange<Long>, RangeMarker<Long> {
    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean = other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Folds each 64-bit bound to 32 bits by xor with its upper half, then combines them as 31 * a
     * + b; all empty ranges hash to -1 to agree with equals.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    operator fun contains(value: Long): Boolean = first <= value && value <= last

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
