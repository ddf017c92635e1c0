/*
 * Central store. Three Boolean settings and the history live in the default MMKV instance, the
 * history as one JSON array that Gson reads and writes whole. Every history change rereads the
 * list, edits it and saves it back. Config values are parsed on demand from ConfigManager.config.
 */
package cn.prinomex.qrscanner.data.repository

import cn.prinomex.qrscanner.data.response.ApiResponse
import cn.prinomex.qrscanner.data.response.AppData
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.data.response.QrCodeConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import config.ConfigManager

/** The settings, the history with its favourites (kept in MMKV) and the loaded config. */
object DataRepository {
    private val gson = Gson()
    /**
     * Fetched on every access rather than held.
     */
    private val kv get() = MMKV.defaultMMKV()

    /**
     * The default comes from ConfigManager.defaults(), which must hold a Boolean under the same
     * key or this cast fails.
     */
    private fun setting(key: String) = kv.decodeBool(key, ConfigManager.defaults()[key] as Boolean)

    var isBeep: Boolean
        get() = setting("isBeep")
        set(value) { kv.encode("isBeep", value) }
    var isAutoClipboard: Boolean
        get() = setting("isAutoClipboard")
        set(value) { kv.encode("isAutoClipboard", value) }
    var isVibration: Boolean
        get() = setting("isVibration")
        set(value) { kv.encode("isVibration", value) }
    /**
     * Read-only aliases of the settings above; toastEnabled reads isAutoClipboard.
     */
    val vibrateEnabled get() = isVibration
    val soundEnabled get() = isBeep
    val toastEnabled get() = isAutoClipboard

    /** Every code, newest first. */
    fun history(): MutableList<QRCodeData> =
        gson.fromJson(kv.decodeString("history", "[]"), object : TypeToken<MutableList<QRCodeData>>() {}.type)

    /**
     * Overwrites the whole stored list.
     */
    private fun save(list: List<QRCodeData>) = kv.encode("history", gson.toJson(list))

    /** Adds [data] with a new id and the current time. */
    fun addHistory(data: QRCodeData) {
        val list = history()
        // The new id is one more than the largest stored id: ids 3 and 7 give 8, and an empty
        // history gives 1.
        data.id = (list.maxOfOrNull { it.id } ?: 0) + 1
        data.time = System.currentTimeMillis()
        // Inserting at index 0 keeps the list newest first.
        list.add(0, data)
        save(list)
    }

    /** The stored favourite state of the code [id], -1 when none is stored. */
    fun getFavoriteState(id: Long) = history().firstOrNull { it.id == id }?.favorite ?: -1

    /**
     * Updates the caller's object too, so the caller's copy matches what is saved.
     */
    fun setFavorite(data: QRCodeData, state: Int) {
        data.favorite = state
        // Reads a fresh copy and changes every entry with the same id; with no match the list is
        // saved unchanged.
        save(history().onEach { if (it.id == data.id) it.favorite = state })
    }

    fun isConfigLoaded() = ConfigManager.config != null

    /**
     * Null until a config is loaded; otherwise the qrCodeConfig entry is parsed anew on each call.
     */
    fun qrCodeConfig(): ApiResponse<QrCodeConfig>? = ConfigManager.config?.let {
        gson.fromJson(it.get("qrCodeConfig"), object : TypeToken<ApiResponse<QrCodeConfig>>() {}.type)
    }

    /**
     * An assigned value wins; while it is null, each read parses appData from the config again,
     * with no caching.
     */
    var appDataData: ApiResponse<AppData>? = null
        get() = field ?: ConfigManager.config?.let {
            gson.fromJson(it.get("appData"), object : TypeToken<ApiResponse<AppData>>() {}.type)
        }
}
