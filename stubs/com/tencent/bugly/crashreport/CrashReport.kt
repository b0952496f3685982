// Stand-in for Tencent Bugly, a remote crash-report service: logs the exception instead.
package com.tencent.bugly.crashreport

import android.util.Log

object CrashReport {
    fun postCatchedException(e: Throwable, thread: Thread) {
        Log.e("CrashReport", "caught on ${thread.name}", e)
    }
}
