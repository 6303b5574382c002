/*
 * Supplies a Random on each access by reading it from its RandomThreadLocal storage.
 */
package app.randomsource

import java.util.Random

class RandomHolder : RandomBase() {
    private val implStorage = RandomThreadLocal()
    override val random: Random
        get() = implStorage.get()
}
