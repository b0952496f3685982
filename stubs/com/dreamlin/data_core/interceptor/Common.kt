// Stand-in for the com.dreamlin data_core library: the common request headers, in insertion order.
package com.dreamlin.data_core.interceptor

object Common {
    val headers = LinkedHashMap<String, String>()
}
