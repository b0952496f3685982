/*
 * Fragment whose whole view is one TextView with fixed text; the test finds it by its class-name
 * tag and checks that text.
 */
package com.whyd.ysxsk.business.invite

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class InviteMoneyFragment : Fragment() {
    /**
     * The view is built without the container and returned unattached; the fragment manager adds
     * it to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "邀请赚钱" }
}
