/*
 * One damage mark at position x, y. By default its size is 0 and its type is "scratch".
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Damage(var x: Float, var y: Float, var size: Int = 0, var type: String = "scratch")
