/*
 * Builds the addresses of the app's agreement, privacy and third-party web pages. Some are bundled
 * asset pages under ApiServices' asset base, and the rest are hosted pages; the hosted agreement
 * and privacy pages have brand-specific variants chosen from GlobalInstance's device checks. Every
 * function returns its address through appendHeaders, so the common request headers travel along
 * as query parameters.
 */
package app.shell

import com.dreamlin.data_core.interceptor.Common
import com.whyd.ysxsk.global.GlobalInstance

object WebUrls {
    private const val urlPrefix = "https://privacy.example/app/privacy/ysxsk/ysxsk"

    /**
     * These constants are raw addresses with no header parameters; callers get those only through
     * the functions below.
     */
    const val privacyUrl = "$urlPrefix-privacy.html"
    const val huaweiPrivacyUrl = "$urlPrefix-huawei-privacy.html"
    const val honorPrivacyUrl = "$urlPrefix-honor-privacy.html"
    const val vivoPrivacyUrl = "$urlPrefix-vivo-privacy.html"
    const val xiaomiPrivacyUrl = "$urlPrefix-xiaomi-privacy.html"
    const val oppoPrivacyUrl = "$urlPrefix-oppo-privacy.html"

    const val agreementUrl = "$urlPrefix-agreement.html"
    const val huaweiAgreementUrl = "$urlPrefix-huawei-agreement.html"
    const val honorAgreementUrl = "$urlPrefix-honor-agreement.html"
    const val vivoAgreementUrl = "$urlPrefix-vivo-agreement.html"
    const val xiaomiAgreementUrl = "$urlPrefix-xiaomi-agreement.html"
    const val oppoAgreementUrl = "$urlPrefix-oppo-agreement.html"

    fun agreementPageUrl(): String {
        return appendHeaders(ApiServices.getAssetBase() + "agreement.html")
    }

    fun privacyPageUrl(): String {
        return appendHeaders(ApiServices.getAssetBase() + "privacy.html")
    }

    fun brandAgreementUrl(): String {
        // The checks run in this order, so a device matching more than one check gets the first
        // match, and any other device gets the generic agreement page.
        val url: String = when {
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
        return appendHeaders(url)
    }

    fun groupThirdPartyUrl(): String {
        return appendHeaders("https://group.example/thirdPage.html")
    }

    fun thirdPartyUrl(): String {
        return appendHeaders("${ApiServices.getAssetBase()}third.html")
    }

    fun brandPrivacyUrl(): String {
        // This uses the same order as brandAgreementUrl, and unmatched devices fall back to the
        // generic privacy page.
        val url: String = when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
        return appendHeaders(url)
    }

    // Appends the common request headers to the url as query parameters, after any it already has
    fun appendHeaders(url: String): String {
        // An address that already has a query, such as "a.html?x=1", continues with "&", while
        // "a.html" starts its query with "?".
        var newUrl = url + if ("?" in url) "&" else "?"
        for ((key, value) in Common.headers) {
            newUrl += "${key}=${value}&"
        }
        // Drops the trailing "&", or the lone "?" or "&" when there are no headers. For example,
        // "a.html" with headers {k=v} becomes "a.html?k=v&" and then "a.html?k=v".
        newUrl = newUrl.substring(0, newUrl.length - 1)
        return newUrl
    }
}
