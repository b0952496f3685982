/*
 * Reads the stored user id from CoreMMKV and detects the device maker by a case-insensitive match
 * on Build.MANUFACTURER, so "HUAWEI" and "huawei" both count.
 */
package com.whyd.ysxsk.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {
    /**
     * Gives "" when no id is stored, and the elvis also turns a null from decodeString into "".
     */
    fun userId(): String = CoreMMKV.mmkv.decodeString("userId", "") ?: ""

    private fun isMaker(name: String): Boolean = Build.MANUFACTURER.equals(name, ignoreCase = true)

    fun isHuawei() = isMaker("huawei")
    fun isXiaomi() = isMaker("xiaomi")
    fun isVivo() = isMaker("vivo")
    fun isOppo() = isMaker("oppo")
    fun isHonor() = isMaker("honor")
}
