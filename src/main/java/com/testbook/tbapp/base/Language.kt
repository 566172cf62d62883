/*
 * Supported languages, each carrying the short code returned by getCode.
 */
package com.testbook.tbapp.base

enum class Language(private val code: String) {
    ENGLISH("en"),
    HINDI("hi");

    fun getCode() = code
}
