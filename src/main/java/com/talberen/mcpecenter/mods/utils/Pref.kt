package com.talberen.mcpecenter.mods.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * The app's settings, kept in SharedPreferences. The Application calls init() when it starts.
 */
object Pref {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    }

    /** When the privacy policy was accepted, as "yyyy-MM-dd HH:mm:ss"; empty until then. */
    var lastUpdate: String
        get() = preferences.getString("lastUpdate", null) ?: ""
        set(value) = preferences.edit().putString("lastUpdate", value).apply()

    /** The code of the chosen language; the device's language until one is chosen. */
    var language: String
        get() = preferences.getString("language", null) ?: Locale.getDefault().language
        set(value) = preferences.edit().putString("language", value).apply()

    /** Whether the subscription that removes ads is bought. */
    var subscribed: Boolean
        get() = preferences.getBoolean("subscribed", false)
        set(value) = preferences.edit().putBoolean("subscribed", value).apply()

    val isPremium: Boolean
        get() = subscribed
}
