/*
 * Maps three checklist-entry status names to their string resources and resolves them against
 * given Resources.
 */
package de.belsara.cargo.localapp.util

import android.content.res.Resources
import de.belsara.cargo.localapp.R

object EnumLabelMapper {
    private val LABEL_MAP: MutableMap<String, Int> = HashMap()

    init {
        LABEL_MAP["BETWEEN"] = R.string.checklistentry_status_between
        LABEL_MAP["HANDING_OVER"] = R.string.checklistentry_status_handing_over
        LABEL_MAP["TAKING_BACK"] = R.string.checklistentry_status_taking_back
    }

    /**
     * An unknown name gives null here, and getResource also gives null for it.
     */
    fun getString(name: String, resources: Resources): String? {
        val stringId = LABEL_MAP[name]
        return if (stringId != null) {
            resources.getString(stringId)
        } else {
            null
        }
    }

    fun getResource(fieldName: String): Int? {
        return LABEL_MAP[fieldName]
    }

    /**
     * Unknown items pass through unchanged; for example, ["BETWEEN", "X"] becomes [the BETWEEN
     * label, "X"].
     */
    fun transform(list: List<String>, resources: Resources): List<String> {
        return list.map { item -> LABEL_MAP[item]?.let { resources.getString(it) } ?: item }
    }
}
