/*
 * Sets App.instance, which AppConfig reads, and initializes CoreMMKV at startup so stored values
 * can be read afterwards.
 */
package com.whyd.ysxsk

import android.app.Application
import com.dreamlin.data_core.share.CoreMMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        CoreMMKV.init(this)
    }

    companion object {
        lateinit var instance: App
    }
}
