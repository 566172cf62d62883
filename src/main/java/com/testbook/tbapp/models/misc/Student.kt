/*
 * Immutable model holding a student's name; toString yields Student(name=...).
 */
package com.testbook.tbapp.models.misc

data class Student(val name: String)
