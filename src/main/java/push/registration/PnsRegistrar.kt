package push.registration

import android.os.Build
import com.galtezo.otto.fugensimulator.data.config.WebContainerConfig
import com.galtezo.otto.fugensimulator.data.network.pns.request.RegisterDeviceRequest
import com.galtezo.otto.fugensimulator.data.network.pns.request.RegisterDeviceRequestAttributes
import com.galtezo.otto.fugensimulator.data.network.pns.request.RegisterDeviceRequestData
import configuration.WebContainerConfigProvider
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Handles registration of devices within the push notification service.
 */
object PnsRegistrar {

    /**
     * Creates the HTTP client for the registration endpoint.
     * @param consumerSecret the PNS consumer's credential secret as a String
     * @param consumerToken the PNS consumer's credential token as a String
     * @return a ready to use HTTP client
     */
    private fun buildClient(consumerSecret: String, consumerToken: String): OkHttpClient {
        // The credential headers are attached here to every request of this client.
        val builder = OkHttpClient.Builder()
            .addInterceptor(ConsumerHeaderInterceptor(consumerSecret, consumerToken))

        // Full messages are logged, so every line goes through logHttpMessage to keep the
        // credentials out of the log.
        val loggingInterceptor = HttpLoggingInterceptor(::logHttpMessage)
            .apply { level = HttpLoggingInterceptor.Level.BODY }

        return builder
            .addInterceptor(loggingInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun logHttpMessage(message: String) {
        // Consumer credentials must not end up in the log
        val safeMessage = if (message.startsWith("X-PNS-CONSUMER-", ignoreCase = true)) {
            // Keeps the header name and drops the value, so "X-PNS-CONSUMER-TOKEN: abc" is logged
            // as "X-PNS-CONSUMER-TOKEN: redacted". The match ignores case, so lower-case header
            // names are caught too.
            message.substringBefore(':') + ": redacted"
        } else {
            message
        }
        Timber.d(safeMessage)
    }

    /**
     * Creates an API client according to the web container configuration.
     * @return the configured API client.
     */
    private fun createApi(): DeviceApi {
        val config = WebContainerConfigProvider.loadConfig()
        return Retrofit.Builder()
            .client(buildClient(config.pnsConsumerSecret, config.pnsConsumerToken))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(buildApiBaseUrl(config))
            .build()
            .create(DeviceApi::class.java)
    }

    /**
     * Sanitizes the base url to include the API version.
     * @param config the configuration to use for the base url.
     * @return the root URL to use for all requests.
     */
    private fun buildApiBaseUrl(config: WebContainerConfig): String {
        // A root URL already containing "/api/v" is used unchanged. Otherwise a root "R" becomes
        // "R/api/v2/", whose trailing slash lets "devices" resolve beneath it.
        // A trailing slash of R is dropped first, so "R/" does not give "R//api/v2/".
        return if (config.pnsRootUrl.contains("/api/v")) {
            config.pnsRootUrl
        } else {
            Timber.i("Appending version suffix for base url")
            "${config.pnsRootUrl.trimEnd('/')}/api/v2/"
        }
    }

    /**
     * Built on first access to api, so the config is loaded only when a device is first
     * registered. Later config changes are not picked up. Kotlin's default lazy mode synchronizes
     * this first build.
     */
    private val lazyApi = lazy { createApi() }

    private val api: DeviceApi
        get() = lazyApi.value

    /**
     * Registers the device at the push notification service.
     * @param token the push token of this device
     * @return a Completable indicating success or failure.
     */
    fun registerDevice(token: String): Completable =
        api.register(
            request = RegisterDeviceRequest(
                data = RegisterDeviceRequestData(
                    attributes = RegisterDeviceRequestAttributes(
                        name = Build.DEVICE,
                        token = token
                    )
                )
            )
        )
}
