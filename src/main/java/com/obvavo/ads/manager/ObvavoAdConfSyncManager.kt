/*
 * Reads the assets JSON once, when the lazy singleton is first reached. It keeps the "platform"
 * object and turns each entry under "positions" into a MapWrapper, keyed by its name and kept in
 * file order. Network controls arrive later through syncNetworkConf and are looked up by code. The
 * controls field is replaced whole rather than mutated, and it is volatile, so a reader always
 * sees one complete list.
 */
package com.obvavo.ads.manager

import com.obvavo.ads.AdType
import com.obvavo.ads.core.conf.AdControlDTO
import com.obvavo.ads.core.conf.ObvavoAdNetworkConf
import com.obvavo.core.AndroidApplication
import com.obvavo.core.tool.MapWrapper
import org.json.JSONObject

/**
 * The ad conf: the platform values and ad positions of the assets file, and the controls of the
 * network conf that getNetConf fetched.
 */
class ObvavoAdConfSyncManager {

    companion object {
        const val ASSETS_CONF = "obvavo_ad_conf.json"

        /**
         * Built on first access under a lock, so the file is parsed only once per process. A
         * missing file or malformed JSON throws here.
         */
        val S_INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ObvavoAdConfSyncManager()
        }
    }

    private val platform: JSONObject
    private val positions = LinkedHashMap<String, MapWrapper>()

    @Volatile
    private var controls: List<AdControlDTO> = emptyList()

    init {
        val text = AndroidApplication.getApplication().assets.open(ASSETS_CONF).bufferedReader().use { it.readText() }
        val conf = JSONObject(text)
        platform = conf.getJSONObject("platform")
        val positionConf = conf.getJSONObject("positions")
        for (index in positionConf.keys()) {
            val position = positionConf.getJSONObject(index)
            val mapWrapper = MapWrapper()
            for (key in position.keys()) {
                val value = position.get(key)
                // Only "adType" becomes an enum. A name that is not an AdType constant throws
                // IllegalArgumentException and aborts init. Other values stay as the JSON library
                // returned them.
                mapWrapper.put(key, if (key == "adType") AdType.valueOf(value as String) else value)
            }
            positions[index] = mapWrapper
        }
    }

    /**
     * A system property "obvavo.<key>" overrides the value of the assets file.
     */
    fun readPlatformConfWithKey(key: String, defaultValue: String): String =
        System.getProperty("obvavo.$key") ?: platform.optString(key, defaultValue)

    fun obtainAssetsConfId(): String = readPlatformConfWithKey("CONF_ID", "")

    fun readAdPosition(index: String): MapWrapper? = positions[index]

    /**
     * Positions keep file order, so the first position in the file with this ad type wins. The
     * result is null if none has it.
     */
    fun firstAdPosition(adType: AdType): String? =
        positions.entries.firstOrNull { it.value.opt<AdType?>("adType", null) == adType }?.key

    fun syncNetworkConf(conf: ObvavoAdNetworkConf) {
        // Null data becomes an empty list, so readAdControlByCode then finds nothing instead of
        // failing.
        controls = conf.data ?: emptyList()
    }

    fun readAdControlByCode(code: String): AdControlDTO? = controls.firstOrNull { it.code == code }
}
