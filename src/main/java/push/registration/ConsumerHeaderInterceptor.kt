package push.registration

import na.d0_2
import na.w_2

/**
 * Adds the Accept header and the PNS consumer credentials to every request of this client.
 */
class ConsumerHeaderInterceptor(
    private val consumerSecret: String,
    private val consumerToken: String
) : w_2 {
    /**
     * Every request from this client carries both consumer credentials. PnsRegistrar's logger
     * redacts these header lines before they are written.
     */
    override fun a(chain: w_2.a_2): d0_2 =
        chain.a(
            chain.h()
                .i()
                .d("Accept", "application/json")
                .d("X-PNS-CONSUMER-TOKEN", consumerToken)
                .d("X-PNS-CONSUMER-SECRET", consumerSecret)
                .b()
        )
}
