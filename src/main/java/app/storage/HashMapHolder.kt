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

        /**
         * Caches the object in the app's private file named after its class.
         */
        fun saveObject(context: android.content.Context, obj: java.io.Serializable) {
            context.openFileOutput(obj.javaClass.name, android.content.Context.MODE_PRIVATE).use {
                java.io.ObjectOutputStream(it).writeObject(obj)
            }
        }

        /**
         * The object saveObject cached for class T, or null when there is none.
         */
        inline fun <reified T : java.io.Serializable> readObjectFromLocal(context: android.content.Context): T? =
            try {
                context.openFileInput(T::class.java.name).use { java.io.ObjectInputStream(it).readObject() as T }
            } catch (e: java.io.IOException) {
                null
            }
    }

    object HashMapInitializer : () -> java.util.HashMap<Any, Any> {
        override fun invoke(): java.util.HashMap<Any, Any> {
            return java.util.HashMap()
        }
    }

}
