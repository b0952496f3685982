// Stand-in for the com.dreamlin extension library (served nowhere).
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.launchActivity(clazz: Class<out Activity>, bundle: Bundle) {
    startActivity(Intent(this, clazz).putExtras(bundle))
}
