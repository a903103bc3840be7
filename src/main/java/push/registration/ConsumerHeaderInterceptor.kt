package push.registration

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Accept header and the PNS consumer credentials to every request of this client.
 */
class ConsumerHeaderInterceptor(
    private val consumerSecret: String,
    private val consumerToken: String
) : Interceptor {
    /**
     * Every request from this client carries both consumer credentials. PnsRegistrar's logger
     * redacts these header lines before they are written.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("X-PNS-CONSUMER-TOKEN", consumerToken)
                .addHeader("X-PNS-CONSUMER-SECRET", consumerSecret)
                .build()
        )
}
