// Stand-in for the groupie library (not served by any registry): a header item that learns the ExpandableGroup it heads.
package com.xwray.groupie

interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
