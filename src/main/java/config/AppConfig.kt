/*
 * Reads the debuggable flag from App.instance on every call, so App.onCreate must have run first.
 */
package config

import android.content.pm.ApplicationInfo
import com.whyd.ysxsk.App

object AppConfig {
    /**
     * True for a debuggable build.
     */
    fun isTestEnvironment(): Boolean =
        App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
