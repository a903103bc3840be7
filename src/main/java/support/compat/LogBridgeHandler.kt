package support.compat

import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * Forwards java.util.logging records together with their mapped log level.
 */
object LogBridgeHandler : Handler() {
    override fun publish(record: LogRecord) {
        ya.c_2.a(
            record.loggerName,
            ya.e_2.a(record),
            record.message,
            record.thrown
        )
    }

    /**
     * This handler buffers nothing and holds no resources, so flush and close have nothing to do.
     */
    override fun flush() {}
    override fun close() {}
}
