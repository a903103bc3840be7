/*
 * Declares a destination that takes a given number of bytes from a Buffer, exposes a Timeout, and
 * can be flushed and closed.
 */
package app.bytes

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface BufferSink : Closeable, Flushable {
  fun getTimeout(): Timeout

  @Throws(IOException::class)
  fun write(source: Buffer, byteCount: Long)

  @Throws(IOException::class)
  override fun flush()

  @Throws(IOException::class)
  override fun close()
}
