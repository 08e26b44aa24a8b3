/*
 * Extension functions on Context that read and write single typed values in SharedPreferences
 * files chosen by PrefType. Every call reopens the file through pref, which maps the PrefType to
 * its fileName. Writes use apply, so the in-memory values change at once and reach disk in the
 * background. Most functions default to USER_PREF, the app-global ones are fixed to APP_PREF,
 * enums are stored as Int ordinals, and clearStorage wipes only the USER_PREF file.
 */
package com.ixnerex.ingrid

import android.content.Context
import android.content.SharedPreferences

// PREFERENCES

fun Context.pref(name: PrefType = PrefType.USER_PREF): SharedPreferences {
    // MODE_PRIVATE keeps the file readable only by this app, and the file is created on first use.
    return getSharedPreferences(name.fileName, Context.MODE_PRIVATE)
}

fun Context.contains(key: String, name: PrefType = PrefType.USER_PREF): Boolean {
    return pref(name).contains(key)
}

fun Context.getAllKeys(name: PrefType = PrefType.USER_PREF): MutableSet<String> {
    return pref(name).all.keys
}

fun Context.readString(key: String, defVal: String = "", name: PrefType = PrefType.USER_PREF): String {
    // Kotlin sees getString as nullable, so the elvis falls back to defVal and keeps the result
    // non-null.
    return pref(name).getString(key, defVal) ?: defVal
}

fun Context.saveString(key: String, value: String, name: PrefType = PrefType.USER_PREF) {
    // apply returns before the disk write, but a read right after it already sees the new value.
    pref(name).edit().putString(key, value).apply()
}

fun Context.readInt(key: String, defVal: Int = 0, name: PrefType = PrefType.USER_PREF): Int {
    return pref(name).getInt(key, defVal)
}

fun Context.saveInt(key: String, value: Int, name: PrefType = PrefType.USER_PREF) {
    pref(name).edit().putInt(key, value).apply()
}

fun Context.readLong(key: String, defVal: Long = 0.toLong(), name: PrefType = PrefType.USER_PREF): Long {
    return pref(name).getLong(key, defVal)
}

fun Context.saveLong(key: String, value: Long, name: PrefType = PrefType.USER_PREF) {
    pref(name).edit().putLong(key, value).apply()
}

fun Context.removeString(key: String, name: PrefType = PrefType.USER_PREF) {
    // remove drops the key whatever type its value has, so it also serves Int, Long and Boolean
    // keys.
    pref(name).edit().remove(key).apply()
}

fun Context.saveBoolean(key: String, value: Boolean, name: PrefType = PrefType.USER_PREF) {
    pref(name).edit().putBoolean(key, value).apply()
}

fun Context.readBoolean(key: String, defVal: Boolean = false, name: PrefType = PrefType.USER_PREF): Boolean {
    return pref(name).getBoolean(key, defVal)
}



fun Context.saveAppGlobalLong(key: String, value: Long) {
    pref(PrefType.APP_PREF).edit().putLong(key, value).apply()
}

fun Context.readAppGlobalLong(key: String, defVal: Long = 0.toLong()): Long {
    return pref(PrefType.APP_PREF).getLong(key, defVal)
}

fun Context.readAppGlobalString(key: String, defVal: String = ""): String {
    val value = pref(PrefType.APP_PREF).getString(key, defVal)
    return value ?: defVal
}

fun Context.saveAppGlobalString(key: String, value: String) {
    pref(PrefType.APP_PREF).edit().putString(key, value).apply()
}

// Enum <-> Ordinal saving

inline fun <reified T : Enum<T>> Context.saveEnum(key: String, value: T?) {
    // The ordinal is stored, so reordering the enum's constants changes what earlier saved values
    // read back as.
    saveInt(key, value?.ordinal ?: -1)
}

inline fun <reified T : Enum<T>> Context.readEnum(key: String, default: T): T {
    // A missing key or a stored -1 returns default.
    val ordinal = readInt(key, -1)
    return if (ordinal >= 0) enumValues<T>()[ordinal] else default
}

// EXACT APP USER'S PREF CLEAR

fun Context.clearStorage() {
    // Keys written with the AppGlobal functions live in APP_PREF and survive this clear.
    pref(PrefType.USER_PREF).edit().clear().apply()
}
