/*
 * Gathers small app-wide helpers. The consent flag is kept in MMKV under "keyAgree": markAgreed
 * stores true and isAgreed reads it back, defaulting to false. Other helpers summarise device
 * memory from ActivityManager, open the customer-service chat page in WebActivity with the common
 * headers appended, and compare dotted version strings numerically.
 */
package app.shell

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.tencent.bugly.crashreport.CrashReport
import com.whyd.ysxsk.common.component.WebActivity
import com.whyd.ysxsk.global.GlobalInstance

object AppHelper {
    fun isAgreed(): Boolean = CoreMMKV.mmkv.decodeBool("keyAgree", false)

    fun describeMemory(context: Context): String {
        // If the system service is missing or is not an ActivityManager, the labels come back with
        // no figures.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return "总内存：\n已使用内存\n可用内存:"
        val memoryInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        // Values are bytes and are divided down to MB with integer division, so fractions are
        // dropped; for example 3,221,225,472 bytes shows as 3072MB.
        val usedMem = memoryInfo.totalMem - memoryInfo.availMem
        val totalMem = memoryInfo.totalMem
        return "总内存:" + totalMem / 1024 / 1024 + "MB\n已使用内存:" + usedMem / 1024 / 1024 + "MB\n可用内存:" + memoryInfo.availMem / 1024 / 1024 + "MB"
    }

    fun openCustomerService(activity: NoBindActivity) {
        var url = "https://chat.example/chat.html?staffid=YOUR_STAFF_ID&groupid=YOUR_GROUP_ID&product=ysxsk&productName=夜市小烧烤&userId="
        url += GlobalInstance.userId() + "&appVersion=1.1.1"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        // The url already contains "?", so appendHeaders joins the common headers on with "&"
        // after appVersion.
        bundle.putString("linkUrl", WebUrls.appendHeaders(url))
        activity.launchActivity(WebActivity::class.java, bundle)
    }

    fun markAgreed() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    /**
     * Returns 1, -1 or 0, padding the shorter version with zero segments: "1.2" against "1.2.0"
     * gives 0, and "1.10" against "1.9" gives 1 because segments compare as numbers. A non-numeric
     * segment reached before any difference is reported and yields -1, whichever side it is on.
     */
    fun compareVersions(version1: String, version2: String): Int {
        val splits1 = version1.split(".")
        val splits2 = version2.split(".")
        var i1: Int
        var i2: Int
        val maxLength = Math.max(splits1.size, splits2.size)
        for (i in 0 until maxLength) {
            try {
                i1 = if (splits1.size > i) splits1[i].toInt() else 0
                i2 = if (splits2.size > i) splits2[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1
            }
            val diff = i1 - i2
            if (diff > 0) {
                return 1
            } else if (diff < 0) {
                return -1
            }
        }
        return 0
    }
}
