/*
 * Orders values by their own compareTo. reversed() returns the ReverseOrderComparator singleton
 * instead of a wrapping comparator, and the two objects point at each other.
 */
package app.compare

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {

    fun compareNatural(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return compareNatural(a, b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}
