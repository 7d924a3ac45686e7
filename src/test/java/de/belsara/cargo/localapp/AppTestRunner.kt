package de.belsara.cargo.localapp

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.security.Security

/**
 * Robolectric as a device starts the app: with the content providers of the manifest (Firebase's
 * init provider), which Robolectric leaves out by default, with its key store, and in a fresh
 * process each time.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    // on a device each start is a new process: forget what the last test's application left in statics
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        val loader = bootstrappedMethod.declaringClass.classLoader
        for ((name, field) in STATICS) {
            loader.loadClass(name).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        init {
            Security.addProvider(AndroidKeyStoreProvider)
        }

        private val STATICS = listOf(
            "androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory" to "_instance",
            "de.belsara.cargo.localapp.data.AppDatabase" to "instance"
        )
    }
}
