/*
 * Holds the app's Retrofit service clients, each built lazily on first access, and the base
 * location of the web pages bundled in the app's assets, which WebUrls uses to build page
 * addresses.
 */
package app.shell

import com.dreamlin.data_core.helper.NetHelper
import config.AppConfig
import api.ApiRetrofit

object ApiServices {
    private const val assetBase = "file:////android_asset/web/"

    fun getAssetBase(): String = assetBase

    private val extraServiceLazy: Lazy<ApiRetrofit> = lazy(ExtraServiceInit())

    private val primaryServiceLazy: Lazy<ApiRetrofit> = lazy(PrimaryServiceInit())

    // Test builds talk to the test backend, release builds to production
    private val secondaryServiceLazy: Lazy<ApiRetrofit> = lazy {
        NetHelper.newRetrofit(
            if (AppConfig.isTestEnvironment()) "http://api-test.example/shua-ysxsk/"
            else "https://api.example/shua-ysxsk/"
        )
    }

    /**
     * The first call to each getter builds its client and later calls return that same instance.
     */
    fun getPrimaryService(): ApiRetrofit = primaryServiceLazy.value
    fun getSecondaryService(): ApiRetrofit = secondaryServiceLazy.value
}
