/*
 * Robolectric tests for AppHelper, WebUrls, InviteNavigator, ApiServices and AppConfig, run in the
 * real App so CoreMMKV is initialized. Common.headers is one global map, so tests clear it around
 * their use to keep query strings predictable and avoid leaking into other tests.
 */
package app.shell

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import android.widget.TextView
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.whyd.ysxsk.App
import com.whyd.ysxsk.business.invite.InviteMoneyFragment
import com.whyd.ysxsk.common.component.WebActivity
import config.AppConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Robolectric creates the App and runs its onCreate before each test, so App.instance and
     * CoreMMKV are ready.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * The default intent has no linkUrl, so the activity is a live but blank host for navigation
     * and launching.
     */
    private fun webActivity(intent: Intent = Intent(app, WebActivity::class.java)) =
        Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()

    @Test
    fun consentIsKeptOnceMarked() {
        // Depends on each test starting with empty stored preferences.
        assertFalse(AppHelper.isAgreed())
        AppHelper.markAgreed()
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun pageUrlsCarryHeadersAndFollowTheMaker() {
        // With no headers the privacy URL must carry no query string.
        Common.headers.clear()
        assertEquals("file:////android_asset/web/privacy.html", WebUrls.privacyPageUrl())
        listOf("agreement", "privacy", "third").forEach { assertTrue(File("src/main/assets/web/$it.html").isFile) }
        // Under the default manufacturer no brand matches, so the generic agreement URL is used.
        assertEquals(WebUrls.agreementUrl, WebUrls.brandAgreementUrl())
        // Upper case proves the maker match ignores case.
        ShadowBuild.setManufacturer("HUAWEI")
        assertEquals(WebUrls.huaweiPrivacyUrl, WebUrls.brandPrivacyUrl())
        Common.headers["k"] = "v"
        Common.headers["a"] = "b"
        // Headers become the query string in insertion order, k before a, which the LinkedHashMap
        // keeps.
        assertEquals("${WebUrls.huaweiAgreementUrl}?k=v&a=b", WebUrls.brandAgreementUrl())
        assertEquals("file:////android_asset/web/third.html?k=v&a=b", WebUrls.thirdPartyUrl())
        Common.headers.clear()
    }

    @Test
    fun customerServiceOpensTheChatInWebActivity() {
        CoreMMKV.mmkv.encode("userId", "u42")
        Common.headers["k"] = "v"
        AppHelper.openCustomerService(webActivity())
        // Cleared right after the call, so the asserted URL shows the headers were read when
        // openCustomerService ran.
        Common.headers.clear()
        // Builds the activity from the intent that was started to see what it actually loads.
        val page = webActivity(shadowOf(app).nextStartedActivity)
        assertEquals("在线客服", page.title)
        val webView = page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // The URL must end with the stored userId, a fixed appVersion, then the headers in order.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("&userId=u42&appVersion=1.1.1&k=v"))
    }

    @Test
    fun inviteMoneyShowsInTheActivityUnlessItIsFinishing() {
        val tag = InviteMoneyFragment::class.java.name
        // A null activity must be ignored without throwing.
        InviteNavigator.openInviteMoney(null)
        // finish() makes isFinishing true, so the navigator must add nothing to this one.
        val finishing = webActivity().apply { finish() }
        InviteNavigator.openInviteMoney(finishing)
        val activity = webActivity()
        InviteNavigator.openInviteMoney(activity)
        // Commits are asynchronous; running pending transactions first makes the tag lookups see
        // them.
        listOf(finishing, activity).forEach { it.fragmentManager.executePendingTransactions() }
        assertNull(finishing.fragmentManager.findFragmentByTag(tag))
        assertEquals("邀请赚钱", (activity.fragmentManager.findFragmentByTag(tag).view as TextView).text)
    }

    @Test
    fun memoryIsReportedInMegabytes() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 4096 MB in bytes; availMem is 1024 MB plus 5 bytes, so used is 3072 MB minus 5
            // bytes, which truncates to 3071 MB while available truncates to 1024 MB.
            totalMem = 4096L shl 20
            availMem = (1024L shl 20) + 5
        })
        assertEquals("总内存:4096MB\n已使用内存:3071MB\n可用内存:1024MB", AppHelper.describeMemory(app))
    }

    @Test
    fun versionsCompareBySegments() {
        // Segments compare as numbers, so 10 beats 9 where text order would not.
        assertEquals(1, AppHelper.compareVersions("1.10", "1.9"))
        assertEquals(-1, AppHelper.compareVersions("1.2", "1.2.1"))
        // A missing segment counts as 0, so 1.2 equals 1.2.0 but is below 1.2.1.
        assertEquals(0, AppHelper.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppHelper.compareVersions("1.x", "1.0"))
        // Only the unparsable "x" is reported, and CrashReport here writes one log under its tag.
        assertEquals(1, ShadowLog.getLogsForTag("CrashReport").size)
    }

    @Test
    fun servicesAreBuiltOnceAndTheTestBackendFollowsTheBuild() {
        // assertSame shows each service is built once and then reused.
        assertSame(ApiServices.getPrimaryService(), ApiServices.getPrimaryService())
        assertSame(ApiServices.getSecondaryService(), ApiServices.getSecondaryService())
        assertNotSame(ApiServices.getPrimaryService(), ApiServices.getSecondaryService())
        assertFalse(AppConfig.isTestEnvironment())
        // Changes the same applicationInfo AppConfig reads, showing the flag is read on every call
        // rather than cached.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertTrue(AppConfig.isTestEnvironment())
    }
}
