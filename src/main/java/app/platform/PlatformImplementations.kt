/*
 * Gives platform helpers one shared instance: addSuppressed calls Throwable.addSuppressed through
 * reflection, and platformRandom returns a ThreadLocalRandomSource.
 */
package app.platform

import app.random.RandomGenerator
import app.random.ThreadLocalRandomSource
import java.lang.reflect.Method

internal val platformImplementations: PlatformImplementations = object : PlatformImplementations() {}

internal abstract class PlatformImplementations {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching method was found, the safe call skips invoke and the exception is not
        // attached.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }


    open fun platformRandom(): RandomGenerator = ThreadLocalRandomSource()


    object ThrowableMethods {
        // The method list is read once, when ThrowableMethods is first used, and both lookups
        // below search it.
        private val methods: Array<Method> = Throwable::class.java.methods

        val addSuppressedMethod: Method? =
            methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }

        val getSuppressedMethod: Method? =
            methods.firstOrNull { it.name == "getSuppressed" }
    }
}
