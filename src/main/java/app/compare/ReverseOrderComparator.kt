/*
 * Orders values in reverse by swapping the operands of compareTo. Its reversed() hands back
 * NaturalOrderComparator, the singleton for ascending order.
 */
package app.compare

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {

    fun compareReversed(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return compareReversed(a, b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
