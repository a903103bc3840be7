/*
 * Reads the server settings from a JSON file in the app's assets with Gson, opening and parsing it
 * again on each call.
 */
package configuration

import com.galtezo.otto.fugensimulator.data.config.WebContainerConfig
import com.google.gson.Gson
import core.AppContextProvider

object WebContainerConfigProvider {

    private const val CONFIG_FILE = "web_container_config.json"

    /** Reads the settings file shipped in the app's assets. */
    fun loadConfig(): WebContainerConfig =
        AppContextProvider.get().assets.open(CONFIG_FILE).reader().use {
            // The use block closes the reader even when parsing throws.
            Gson().fromJson(it, WebContainerConfig::class.java)
        }
}
