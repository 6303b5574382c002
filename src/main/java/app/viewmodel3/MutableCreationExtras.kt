package app.viewmodel3

/**
 * An implementation of [CreationExtras] that allows you to assign values to keys.
 *
 * @see set
 */
class MutableCreationExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras
): CreationExtras() {
    /**
     * Copies the entries, so later set calls never change initialExtras.
     */
    init {
        getExtras().putAll(initialExtras.getExtras())
    }

    override fun <T> get(key: ExtrasKey<T>): T? {
        // T is erased, so this cast does not check the type. The ExtrasKey<T> typing of set is
        // what keeps stored values matching their keys.
        @Suppress("UNCHECKED_CAST")
        return getExtras()[key] as? T
    }

    /**
     * Set the value of the given key
     */
    operator fun <T> set(key: ExtrasKey<T>, t: T?) {
        // A stored null keeps the key, but get still returns null, just as for an absent key.
        getExtras()[key] = t
    }
}
