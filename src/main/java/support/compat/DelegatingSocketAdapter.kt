/*
 * Wraps a factory-built SocketAdapter that is created lazily on the first socket the factory
 * matches, then reused for every later socket. isCompatible asks the factory directly on each
 * call. getSelectedProtocol and configureTls go through the delegate, and while none exists they
 * return null or do nothing.
 */
package support.compat

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(

    private val socketAdapterFactory: AdapterFactory) : SocketAdapter {


    /**
     * Set at most once, under the lock in resolveDelegate; it stays null until some socket
     * matches.
     */
    private var delegate: SocketAdapter? = null

    // Creates the delegate lazily, once a socket matches the factory.
    @Synchronized
    private fun resolveDelegate(
        sslSocket: SSLSocket): SocketAdapter? {

        if (delegate == null) {
            if (socketAdapterFactory.matchesSocket(sslSocket)) {
                delegate = socketAdapterFactory.createAdapter(sslSocket)
            }
        }

        return delegate
    }

    override fun isCompatible(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }


    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return resolveDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?,
        protocols: List<Protocol>) {

        // With no delegate yet, configuration is skipped silently.
        return resolveDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
            ?: return
    }

    /**
     * Always true; a factory that never matches just leaves the delegate null.
     */
    override fun isSupported() = true


    interface AdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
