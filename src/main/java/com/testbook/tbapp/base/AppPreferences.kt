/*
 * Holds the chosen language in memory through one shared instance, defaulting to English.
 */
package com.testbook.tbapp.base

class AppPreferences {
    private var language = Language.ENGLISH

    fun getLanguage() = language

    fun setLanguage(language: Language) {
        this.language = language
    }

    companion object {
        val instance = AppPreferences()
    }
}
