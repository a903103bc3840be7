/*
 * Adapts BouncyCastle TLS sockets to the ya.k_2 interface. a recognizes them, b reads the
 * negotiated application protocol, and d writes the ALPN protocol list into the socket parameters.
 * The companion factory creates an adapter only for BCSSLSocket instances, and only while
 * xa.d_2.f.b() returns true.
 */
package support.compat

import javax.net.ssl.SSLSocket
import na.Protocol
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Socket adapter for BouncyCastle TLS sockets that sets the ALPN protocols.
 */
class BouncySslSocketAdapter : ya.k_2 {

    override fun a(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun b(sslSocket: SSLSocket): String? {
        return (sslSocket as BCSSLSocket).applicationProtocol
            .let {
                when (it) {
                    // An empty protocol string is reported as null, the same as when no protocol
                    // is set.
                    null, "" -> null
                    else -> it
                }
            }
    }

    override fun c(): Boolean {
        return xa.d_2.f.b()
    }

    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BCSSLSocket are left unchanged.
        if (a(sslSocket)) {
            (sslSocket as BCSSLSocket).run {
                val params = parameters
                params.setApplicationProtocols(
                    xa.k_2.c.b(protocols).toTypedArray()
                )
                parameters = params
            }
        }
    }


    companion object {

        val factory: ya.j_2.a_2 = object : ya.j_2.a_2 {
            override fun a(
                sslSocket: SSLSocket
            ): Boolean {
                return xa.d_2.f.b() && sslSocket is BCSSLSocket
            }

            override fun b(
                sslSocket: SSLSocket
            ): ya.k_2 {
                return BouncySslSocketAdapter()
            }
        }

    }

}
