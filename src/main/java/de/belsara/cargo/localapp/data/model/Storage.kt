/*
 * Holds one storage entry mapped from JSON: a required id, optional modul, domain and name, and
 * nine nullable parent ids from level1 through level9.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON properties with no matching field are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Storage(val id : Long, var modul : String? = null, var domain : String? = null, var name : String? = null,
                   var level1ParentId : Long? = null, var level2ParentId : Long? = null, var level3ParentId : Long? = null,
    var level4ParentId : Long? = null, var level5ParentId : Long? = null, var level6ParentId : Long? = null, var level7ParentId : Long? = null,
    var level8ParentId : Long? = null, var level9ParentId : Long? = null)
