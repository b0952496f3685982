// Stand-in for the com.dreamlin base library's activity (served nowhere).
package com.dreamlin.base.ui

import android.app.Activity
import android.app.Fragment

open class NoBindActivity : Activity() {
    // Shows the fragment of this tag in the content view, made by create only when none is there.
    fun navigateFragment(tag: String, create: () -> Fragment) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: create()
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment, tag)
            .addToBackStack(tag).commit()
    }
}
