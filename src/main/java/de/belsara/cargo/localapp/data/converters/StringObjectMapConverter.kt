package de.belsara.cargo.localapp.data.converters

/**
 * The StringObjectMapConverter is a converter for maps of string to objects to be used in the DB
 */
class StringObjectMapConverter : AbstractJsonMapConverter<String, Any>() {
    /**
     * Keys are strings. Values are untyped, so nested JSON comes back as generic maps and lists.
     */
    override val keyClass get() = String::class.java
    override val valueClass get() = Any::class.java
}
