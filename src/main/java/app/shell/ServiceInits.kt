/*
 * Two parameterless factories that each pass NetHelper.newRetrofit one base URL, giving
 * ApiRetrofit clients for the primary and the extra backend.
 */
package app.shell

import api.ApiRetrofit
import com.dreamlin.data_core.helper.NetHelper

class PrimaryServiceInit : () -> ApiRetrofit {
    override fun invoke(): ApiRetrofit = NetHelper.newRetrofit("https://api.example/ysxsk/")
}

class ExtraServiceInit : () -> ApiRetrofit {
    override fun invoke(): ApiRetrofit = NetHelper.newRetrofit("https://api-extra.example/ysxsk/")
}
