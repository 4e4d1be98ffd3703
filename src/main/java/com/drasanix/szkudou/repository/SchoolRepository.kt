/*
 * Caches the parsed school list in a process-wide field. The first call opens and parses the asset
 * with Gson, and later calls return that same list without touching the context.
 */
package com.drasanix.szkudou.repository

import android.content.Context
import com.drasanix.szkudou.repository.data.School
import com.google.gson.Gson

/** The shipped school data (assets/schools.json), read once. */
object SchoolRepository {
    private var schools: List<School>? = null

    fun schools(context: Context): List<School> = schools
        ?: context.assets.open("schools.json").reader().use {
            Gson().fromJson(it, Array<School>::class.java).toList()
        }.also { schools = it }
}
