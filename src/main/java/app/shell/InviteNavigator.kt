/*
 * Shows the invite-money fragment in the given activity, and does nothing when the activity is
 * null, destroyed or finishing.
 */
package app.shell

import com.dreamlin.base.ui.NoBindActivity
import com.whyd.ysxsk.business.invite.InviteMoneyFragment

object InviteNavigator {
    fun openInviteMoney(activity: NoBindActivity?) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        activity.navigateFragment(InviteMoneyFragment::class.java.name) { InviteMoneyFragment() }
    }
}
