/*
 * Declares the Retrofit endpoint that posts a device registration body to "devices", returning a
 * Completable.
 */
package push.registration

import com.galtezo.otto.fugensimulator.data.network.pns.request.RegisterDeviceRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {
    @POST("devices")
    fun register(@Body request: RegisterDeviceRequest): Completable
}
