// Stand-in for the com.dreamlin data_core library (served nowhere): builds a Retrofit service.
package com.dreamlin.data_core.helper

import retrofit2.Retrofit

object NetHelper {
    inline fun <reified T> newRetrofit(baseUrl: String): T =
        Retrofit.Builder().baseUrl(baseUrl).build().create(T::class.java)
}
