// Stand-in for the com.dreamlin utils library (served nowhere).
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {
    val mainThread: Thread get() = Looper.getMainLooper().thread
}
