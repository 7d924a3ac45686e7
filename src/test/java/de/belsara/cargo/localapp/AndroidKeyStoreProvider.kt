/*
 * Registers the "AndroidKeyStore" key store and an AES key generator under the JCA, so code that
 * asks for them by name also works in JVM tests. Both services share secretKeys. The generator
 * stores each new key there under the alias it got in engineInit. The store reads, sets, lists and
 * deletes entries in the same map, so a key made with KeyGenerator can then be loaded with
 * KeyStore.getKey. Each access to the map is synchronized on the map.
 */
package de.belsara.cargo.localapp

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore", which Robolectric lacks: secret keys kept in memory under their
 * alias, and an AES key generator that stores its key under the alias of its KeyGenParameterSpec.
 */
object AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "key store of the test device") {
    /**
     * The map belongs to the object, so keys last for the whole test JVM until they are deleted,
     * and every Store instance sees the same entries.
     */
    private val secretKeys = HashMap<String, Key>()

    init {
        // Each lookup gets a new Store, but all Stores work on the one shared map.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", KeyStoreSpi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        // AES is registered under this provider, so a request for AES with provider
        // "AndroidKeyStore" lands here.
        putService(object : Service(this, "KeyGenerator", "AES", KeyGeneratorSpi::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    private class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        // KeyGenParameterSpec comes from the app's sandbox: read its alias by name
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec without a getKeystoreAlias method makes this reflective call throw
            // NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        /**
         * A real 256-bit AES key comes from the other installed providers and is saved under the
         * alias from the latest spec-based init.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { synchronized(secretKeys) { secretKeys[alias] = it } }
    }

    private class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(secretKeys) { secretKeys[alias] }
        /**
         * No certificates are kept, so every certificate query answers null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(secretKeys) { secretKeys[alias] = key }
        }
        /**
         * Only Key objects can be stored; encoded key bytes and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            synchronized(secretKeys) { secretKeys.remove(alias) }
        }
        /**
         * The enumeration runs over a copy of the aliases, so later changes to the map do not
         * affect it.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(secretKeys) { Collections.enumeration(secretKeys.keys.toList()) }
        override fun engineContainsAlias(alias: String) = synchronized(secretKeys) { alias in secretKeys }
        override fun engineSize() = synchronized(secretKeys) { secretKeys.size }
        /**
         * Every entry in the map is a key, so containing the alias is enough.
         */
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing: nothing is persisted, and load(null) simply succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
