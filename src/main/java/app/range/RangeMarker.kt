package app.range

/**
 * Marker interface implemented by [IntRange] and [LongRange].
 */
interface RangeMarker<T : Comparable<T>>
