package app.net

import app.storage.AppUtils
import app.storage.GsonHolder
import app.storage.SharedPrefs
import client.comm.baoding.MyApp
import com.weltario.xipinpuzi.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. Every request carries the stored login "token" and a "ts"/"sign"
 * pair (AppUtils.signTimestamp). The base URL is a setting: the system property app.base_url,
 * else the string resource base_url; while the me tab's system switch has set SharedPrefs
 * "isZeroHost", requests go to the sub-system's: app.sub_base_url, else the string sub_base_url.
 */
object SignedApiClient {
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val ts = System.currentTimeMillis().toString()
            val base = currentBaseUrl().toHttpUrl()
            chain.proceed(
                chain.request().newBuilder()
                    .url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                    .header("token", SharedPrefs.getString("token", "") ?: "")
                    .header("ts", ts)
                    .header("sign", AppUtils.signTimestamp(ts))
                    .build()
            )
        }.build()
        Retrofit.Builder().baseUrl(baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
            .build()
    }

    fun baseUrl(): String =
        System.getProperty("app.base_url") ?: MyApp.getInstance().getString(R.string.base_url)

    fun subBaseUrl(): String =
        System.getProperty("app.sub_base_url") ?: MyApp.getInstance().getString(R.string.sub_base_url)

    /** The base URL of the system chosen on the me tab: an empty "isZeroHost" is the main system. */
    fun currentBaseUrl(): String =
        if (SharedPrefs.getString("isZeroHost", "").isNullOrEmpty()) baseUrl() else subBaseUrl()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
