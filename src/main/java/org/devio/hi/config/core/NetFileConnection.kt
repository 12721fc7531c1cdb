/*
 * Fetches a URL with a plain GET and returns the body as a string. syncRequest blocks while it
 * sets up the connection and stores it in a field. getResponse then reads from that field, so it
 * only works during a syncRequest call.
 */
package org.devio.hi.config.core

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * java 原生api 发起网络请求
 */
internal class NetFileConnection {

    private var httpURLConnection: HttpURLConnection? = null

    fun syncRequest(url: String): String? {
        // The field is replaced on each call, so one instance should not handle overlapping
        // requests.
        httpURLConnection = URL(url).openConnection() as HttpURLConnection
        httpURLConnection?.let {
            // Connecting and reading each give up after 5 seconds. The resulting exception is not
            // caught here and goes to the caller.
            it.connectTimeout = 5000
            it.readTimeout = 5000
            it.useCaches = false
            it.doInput = true
            it.requestMethod = "GET"

            // Any status other than 200, including other 2xx codes, yields null; the connection is
            // closed either way.
            return try {
                if (it.responseCode == HttpURLConnection.HTTP_OK) {
                    //处理response
                    getResponse()
                } else {
                    null
                }
            } finally {
                it.disconnect()
            }
        }
        return null
    }

    private fun getResponse(): String? {
        var inputStream: InputStream? = null
        var out: ByteArrayOutputStream? = null
        httpURLConnection?.let {
            try {
                inputStream = it.inputStream
                out = ByteArrayOutputStream()
                val buffer = ByteArray(2048)
                var len = 0
                // Copies the body in 2048-byte chunks until read returns -1 at the end of the
                // stream.
                while (inputStream!!.read(buffer).also { len = it } != -1) {
                    out!!.write(buffer, 0, len)
                }
                // Kotlin decodes these bytes as UTF-8, whatever charset the server declares.
                return String(out!!.toByteArray())
            } finally {
                HiConfigUtil.close(inputStream)
                HiConfigUtil.close(out)
            }
        }
        return null
    }
}
