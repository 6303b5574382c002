package app.storage

abstract class HashMapHolder {
    companion object HashMapCompanion {
        /**
         * The default lazy mode is synchronized, so every caller gets the same single map.
         */
        private val mapLazy: kotlin.Lazy<java.util.HashMap<Any, Any>> =
            kotlin.lazy(HashMapInitializer)

        fun getHashMap(): java.util.HashMap<Any, Any> {
            return mapLazy.value
        }
    }

    object HashMapInitializer : () -> java.util.HashMap<Any, Any> {
        override fun invoke(): java.util.HashMap<Any, Any> {
            return java.util.HashMap()
        }
    }

}
