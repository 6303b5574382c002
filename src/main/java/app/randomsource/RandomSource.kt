package app.randomsource

import c8.m_2
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextIntBounded(bound: Int): Int

    // Companion delegates to the platform's default random source
    companion object Default : RandomSource(), Serializable {
        /**
         * Every companion call forwards to default, which is created once with the companion.
         */
        val default: RandomSource = m_2.a.b()

        override fun nextInt(): Int {
            return default.nextInt()
        }

        override fun nextIntBounded(bound: Int): Int {
            return default.nextIntBounded(bound)
        }
    }
}
