/*
 * Holds one operator's record as a mutable data class that Jackson fills from JSON, skipping
 * unknown properties. Equality and hashing are written by hand so the picture bytes count by
 * content, while every other field compares as a data class would.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class OperatorUser(
    var id: Long? = null,
    var companyId: Long? = null,
    var lastmodified: Date? = null,
    var currentOrderId: Long? = null,
    var currentTourId: Long? = null,
    var statusId: String? = null,
    var user: User? = null,
    var roles: List<String>? = null,
    var branches: List<Long>? = null,
    var trackingMode: String? = null,
    var picture: ByteArray? = null
) {
    // The picture is compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of a subclass never equals an
        // OperatorUser.
        if (javaClass != other?.javaClass) return false

        other as OperatorUser

        if (id != other.id) return false
        if (companyId != other.companyId) return false
        if (lastmodified != other.lastmodified) return false
        if (currentOrderId != other.currentOrderId) return false
        if (currentTourId != other.currentTourId) return false
        if (statusId != other.statusId) return false
        if (user != other.user) return false
        if (roles != other.roles) return false
        if (branches != other.branches) return false
        if (trackingMode != other.trackingMode) return false
        // Copied into a local val so the smart cast to non-null holds, because a var property
        // could change between the check and its use.
        val picture = this.picture
        if (picture != null) {
            if (other.picture == null) return false
            // For example, two distinct arrays both holding [1, 2] match here, whereas == on the
            // arrays would compare identity.
            if (!picture.contentEquals(other.picture!!)) return false
        } else if (other.picture != null) return false

        return true
    }

    /**
     * Mixes in the same fields that equals compares, each with multiplier 31, and counts a null as
     * 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (lastmodified?.hashCode() ?: 0)
        result = 31 * result + (currentOrderId?.hashCode() ?: 0)
        result = 31 * result + (currentTourId?.hashCode() ?: 0)
        result = 31 * result + (statusId?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        result = 31 * result + (branches?.hashCode() ?: 0)
        result = 31 * result + (trackingMode?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals, so equal pictures in different arrays hash
        // alike.
        result = 31 * result + (picture?.contentHashCode() ?: 0)
        return result
    }
}
