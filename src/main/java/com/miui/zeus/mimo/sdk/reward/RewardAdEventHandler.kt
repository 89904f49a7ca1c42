/*
 * For event 480, reads a RewardVideoAdImpl from a field of os[1] by reflection and runs the
 * dispatcher listener stored under that ad's id, then returns os unchanged.
 */
package com.miui.zeus.mimo.sdk.reward

import com.obvavo.plugin.GenerateTool
import com.miui.zeus.mimo.sdk.adinfo.AdInfoAccessor
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdImpl
import com.miui.zeus.mimo.sdk.sdkutil.ReflectionHelper
import java.lang.reflect.Field

class RewardAdEventHandler(
    private val receiver: CallbackDispatcher
) : (Array<Any>) -> Array<Any> {

    override fun invoke(os: Array<Any>): Array<Any> {
        // An empty array yields null, so no listener is run.
        val adImpl: RewardVideoAdImpl? =
            if (os.isEmpty()) null
            else {
                // Read the RewardVideoAdImpl held in a field of os[1]; a non-public field
                // is searched up the class hierarchy
                val target = GenerateTool.decrypt_from_plugin_xor(byteArrayOf(), byteArrayOf())
                val value: Any? = try {
                    var clz: Class<*> = os[1].javaClass
                    val f: Field = try {
                        // getField finds public fields, inherited ones included; anything else
                        // falls through to the declared-field search.
                        clz.getField(target)
                    } catch (ex: NoSuchFieldException) {
                        var found: Field
                        while (true) {
                            try {
                                found = ReflectionHelper.makeAccessible(clz.getDeclaredField(target))
                                break
                            } catch (ignored: NoSuchFieldException) {
                                // Climbs one superclass per miss; past the root it throws,
                                // wrapping the first NoSuchFieldException.
                                clz = clz.superclass ?: throw RuntimeException(ex)
                            }
                        }
                        found
                    }
                    f.get(os[1])
                } catch (t: Exception) {
                    // Any lookup or access failure is rethrown with the holder's class name as the
                    // message.
                    throw RuntimeException(
                        os[1].javaClass.name,
                        t
                    )
                }
                // A null field value leaves adImpl null and skips the listener.
                value as RewardVideoAdImpl?
            }
        adImpl?.let { impl ->
            val adId: Any = AdInfoAccessor.getRewardVideoAdId(impl)
            // An ad id with no registered listener does nothing.
            receiver.listeners[adId]?.invoke()
        }
        return os
    }
}
