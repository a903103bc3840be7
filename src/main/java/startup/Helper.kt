package startup

import analytics.SearchParams
import api.ApiService
import com.galtezo.otto.fugensimulator.TorrevioSimulatorApp
import configuration.WebContainerConfigProvider
import core.AppContextProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import torrevio.repository.ShopRepository
import torrevio.repository.ShopRepositoryImpl

object Helper {

    val appModule = module {
        single<ApiService> {
            Retrofit.Builder()
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(TorrevioSimulatorApp.instance.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(WebContainerConfigProvider.loadConfig().apiBaseUrl)
                .build()
                .create(ApiService::class.java)
        }
        single<ShopRepository> { ShopRepositoryImpl(get(), androidContext()) }
        single { SearchParams() }
    }

    /** Opens the app's store and starts Koin with the app's services. */
    fun setup() {
        val app = TorrevioSimulatorApp.instance
        AppContextProvider.init(app)
        startKoin {
            androidContext(app)
            modules(appModule)
        }
    }
}
