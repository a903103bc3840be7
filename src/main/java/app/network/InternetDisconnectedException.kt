/*
 * An IOException with a fixed message, for work that is attempted without a connection.
 */
package app.network

import java.io.IOException

class InternetDisconnectedException : IOException("No internet connection")
