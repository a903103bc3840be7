package push.registration

import com.galtezo.otto.fugensimulator.data.network.pns.request.RegisterDeviceRequest
import gc.o_2
import p8.Completable

/**
 * Device registration endpoint, resolved against the base URL from PnsRegistrar.
 */
interface DeviceApi {
    @o_2("devices")
    fun register(@gc.a_2 request: RegisterDeviceRequest): Completable
}
