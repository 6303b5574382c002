/*
 * Declares a member-less interface with two type parameters for use as a marker.
 */
package app.delegate

import s7.g0_2

@g0_2
interface TypedMarker<T, D>
