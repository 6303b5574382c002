/*
 * Names the cache strategies a caller can choose from, with HASH_MAP as the default.
 */
package app.cache

enum class CacheType {
    /**
     * 内存高效的哈希映射
     * [android.util.SparseArray]
     */
    SPARSE_ARRAY,

    /**
     * [java.util.HashMap]
     */
    HASH_MAP,

    /**
     * 不使用缓存
     */
    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }
}
