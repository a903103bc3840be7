/*
 * Calls dalvik.system.CloseGuard through reflection, so that guard tracking runs where the class
 * exists and does nothing elsewhere. create looks up get, open and warnIfOpen once. open obtains a
 * guard and marks it with a closer name, and warnIfOpen is later given that guard. Every
 * reflective failure is swallowed and becomes a null guard or a false result.
 */
package support.compat

import java.lang.reflect.Method

/**
 * Reflective access to dalvik.system.CloseGuard.
 */
class ReflectiveCloseGuard(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {

    /**
     * Returns the new closeGuard or null
     */
    fun open(closer: String): Any? {
        // When the object is built by create, getMethod is non-null only if all three methods were
        // found, so openMethod!! holds here.
        if (getMethod != null) {
            try {
                val closeGuardInstance = getMethod.invoke(null)
                openMethod!!.invoke(closeGuardInstance, closer)
                return closeGuardInstance
            } catch (ignored: Exception) {
                // ignore
            }
        }

        return null
    }

    /**
     * Returns `true` if the [closeGuardInstance] was not null and was successfully warned.
     */
    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance != null) {
            try {
                warnIfOpenMethod!!.invoke(closeGuardInstance)
                return true
            } catch (ignored: Exception) {
            }
        }

        return false
    }

    companion object {
        fun create(): ReflectiveCloseGuard {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                // Resetting all three keeps the lookup all-or-nothing when only some methods were
                // found.
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }

            return ReflectiveCloseGuard(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
