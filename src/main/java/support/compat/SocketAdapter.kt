/*
 * Declares the per-socket TLS hooks that both adapters implement: a compatibility check, a
 * negotiated-protocol lookup, a support flag and TLS setup.
 */
package support.compat

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {
    fun isCompatible(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun isSupported(): Boolean

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
