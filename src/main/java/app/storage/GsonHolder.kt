/*
 * Builds one shared Gson on the first getGson call, with custom adapters registered for Integer,
 * String, Double and Float and HTML escaping turned off. SYNCHRONIZED mode makes concurrent first
 * calls wait for a single build.
 */
package app.storage

object GsonHolder {

    private val gsonLazy: kotlin.Lazy<com.google.gson.Gson> =
        kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, GsonInitializer)

    fun getGson(): com.google.gson.Gson {
        return gsonLazy.value
    }

    object GsonInitializer : () -> com.google.gson.Gson {

        override fun invoke(): com.google.gson.Gson {
            val gsonBuilder: com.google.gson.GsonBuilder = com.google.gson.GsonBuilder()
            gsonBuilder.registerTypeAdapter(Integer::class.java, IntegerTypeAdapter())
            gsonBuilder.registerTypeAdapter(String::class.java, StringTypeAdapter())
            gsonBuilder.registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
            gsonBuilder.registerTypeAdapter(Float::class.java, FloatTypeAdapter())
            return gsonBuilder.disableHtmlEscaping().create()
        }
    }
}
