package app.viewmodel3

/**
 * Supplementary information used to create ViewModels in [ViewModelProvider.Factory].
 *
 * You can use [EmptyExtras] as an empty instance of [CreationExtras].
 */
abstract class CreationExtras internal constructor() {
    /**
     * Each instance has its own map. EmptyExtras never reads its map, and get is what callers use
     * for lookups.
     */
    private val extrasMap: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    /**
     * Returns the live map, not a copy. MutableCreationExtras copies entries out of it when it is
     * constructed.
     */
    internal fun getExtras(): MutableMap<ExtrasKey<*>, Any?> {
        return extrasMap
    }

    /**
     * Returns the current value for the given [key], or null
     */
    public abstract operator fun <T> get(key: ExtrasKey<T>): T?

    /**
     * Keys for the elements of [CreationExtras]
     */
    interface ExtrasKey<T>

    /**
     * An empty [CreationExtras] that returns null for any key.
     */
    object EmptyExtras : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? {
            return null
        }
    }
}
