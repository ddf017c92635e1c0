/*
 * Loads the app's config JSON into config, preferring a copy saved in the files directory over the
 * bundled raw resource, and writes it back on save. The text must parse as a JSON object, and save
 * does nothing before load has run.
 */
package config

import cn.prinomex.qrscanner.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import global.AppHolder
import java.io.File

/** The settings' defaults and the app's config: the one the app ships (res/raw/config.json) or the one saved since. */
object ConfigManager {
    var config: JsonObject? = null
    private val saved get() = File(AppHolder.app.filesDir, "config.json")

    fun defaults(): Map<String, Any> = mapOf("isBeep" to true, "isAutoClipboard" to true, "isVibration" to true)

    fun load() {
        val text = if (saved.exists()) saved.readText()
        else AppHolder.app.resources.openRawResource(R.raw.config).reader().use { it.readText() }
        config = JsonParser.parseString(text).asJsonObject
    }

    fun save() {
        config?.let { saved.writeText(it.toString()) }
    }
}
