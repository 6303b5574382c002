/*
 * Declares a member-less generic interface over R, annotated with TypeMarker.
 */
package app.types

import app.annotations.TypeMarker

@TypeMarker
interface Annotated<R>
