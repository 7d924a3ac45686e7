package de.belsara.takepicturelib

/**
 * Capture sizes as landscape width × height; portrait captures swap the two.
 */
enum class Resolution(val width: Int, val height: Int) {
    R4k(3840, 2160)
}
