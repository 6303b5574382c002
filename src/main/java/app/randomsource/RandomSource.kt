/*
 * Small random number abstraction whose companion is itself a RandomSource. The companion forwards
 * every call to a wrapper around Kotlin's default platform random.
 */
package app.randomsource

import kotlin.internal.IMPLEMENTATIONS
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextIntBounded(bound: Int): Int

    // Companion delegates to the platform's default random source
    companion object Default : RandomSource(), Serializable {
        val default: RandomSource = adapt(IMPLEMENTATIONS.defaultPlatformRandom())

        private fun adapt(random: kotlin.random.Random): RandomSource = object : RandomSource(), Serializable {
            override fun nextInt(): Int = random.nextInt()
            // Kotlin's nextInt(bound) returns a value from 0 up to but not including bound, and
            // throws IllegalArgumentException when bound is not positive.
            override fun nextIntBounded(bound: Int): Int = random.nextInt(bound)
        }

        override fun nextInt(): Int {
            return default.nextInt()
        }

        override fun nextIntBounded(bound: Int): Int {
            return default.nextIntBounded(bound)
        }
    }
}
