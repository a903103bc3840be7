package core

import android.app.Application
import android.content.Context
import com.galtezo.otto.fugensimulator.data.model.database.MyObjectBox
import io.objectbox.BoxStore

/**
 * Holds the application context and the app's one ObjectBox store, both set by [init] at start.
 */
object AppContextProvider {

    private lateinit var application: Application
    private lateinit var boxStore: BoxStore

    fun init(app: Application) {
        application = app
        boxStore = MyObjectBox.builder().androidContext(app).build()
    }

    fun get(): Context = application

    fun getBoxStore(): BoxStore = boxStore
}
