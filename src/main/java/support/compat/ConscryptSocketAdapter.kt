/*
 * Applies TLS and ALPN setup to Conscrypt sockets and reads back the negotiated protocol. Each
 * socket operation first checks that the socket is a Conscrypt one, and otherwise returns null or
 * does nothing. The companion factory lets DelegatingSocketAdapter build an instance only for such
 * sockets.
 */
package support.compat

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {



    override fun isCompatible(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A non-Conscrypt socket yields null rather than an error.
        return if (isCompatible(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun isSupported() = ConscryptPlatform.isSupported


    override fun configureTls(sslSocket: SSLSocket, hostname: String?,
        protocols: List<Protocol>) {

        if (isCompatible(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // The protocol list is turned into ALPN name strings and passed as an array; session
            // tickets are enabled first on the same socket.
            Conscrypt.setApplicationProtocols(sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory: DelegatingSocketAdapter.AdapterFactory = object : DelegatingSocketAdapter.AdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Unlike isCompatible, this also requires Conscrypt platform support, so no
                // adapter is built where Conscrypt is unavailable.
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
