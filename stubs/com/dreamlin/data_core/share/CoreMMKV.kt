// Stand-in for the com.dreamlin data_core library's MMKV store (MMKV is native code that can't
// load here): keeps the values in SharedPreferences.
package com.dreamlin.data_core.share

import android.content.Context
import android.content.SharedPreferences

object CoreMMKV {
    lateinit var mmkv: Store

    fun init(context: Context) {
        mmkv = Store(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
    }

    class Store(private val prefs: SharedPreferences) {
        fun decodeBool(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
        fun decodeString(key: String, default: String): String? = prefs.getString(key, default)
        fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        fun encode(key: String, value: String) = prefs.edit().putString(key, value).apply()
    }
}
