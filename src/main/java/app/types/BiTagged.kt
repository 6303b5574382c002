/*
 * Declares an empty generic interface parameterised by two types, P and Q.
 */
package app.types

interface BiTagged<P, Q>
