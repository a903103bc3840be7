package push.registration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import stubs.PushServer
import testing.AppTest

class PnsRegistrarTest : AppTest() {

    private var server: PushServer? = null

    private fun startServer(token: String, secret: String) =
        PushServer(pnsPort, token, secret).also { server = it; it.start() }

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun deviceIsRegisteredWithTheConsumerHeaders() {
        val pns = startServer("app-consumer-token", "app-consumer-secret")
        PnsRegistrar.registerDevice("device-token-1").blockingAwait()
        assertEquals(setOf("device-token-1"), pns.tokens)
    }

    @Test
    fun registrationIsRefusedForWrongHeaders() {
        val pns = startServer("other-token", "other-secret")
        val error = PnsRegistrar.registerDevice("device-token-2").blockingGet()
        assertEquals(401, (error as HttpException).code())
        assertTrue(pns.tokens.isEmpty())
    }
}
