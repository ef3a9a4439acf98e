/*
 * Collects small helpers used by the coroutine code in this package: building and intercepting raw
 * continuations for a suspend function, plus standalone checks for radix range, state, null-aware
 * ordering, case-insensitive char equality, whitespace, boxed class lookup and Dagger Hilt entry
 * point lookup. The suppressions allow access to internal continuation classes of the Kotlin
 * runtime and the unchecked casts between continuation types. createCoroutineUnintercepted returns
 * a continuation that does not run until it is resumed. intercepted then wraps it with the
 * context's dispatcher when it is a ContinuationImpl, and resuming that result with Unit starts
 * the work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.document.coroutines

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

@JvmField
var coroutineThread: Thread? = null

/**
 * Builds a not-yet-started continuation for a suspend function taking r, and completion receives
 * the final outcome. Suspend lambdas are BaseContinuationImpl instances and provide create, so
 * they get a fresh state machine directly. Other function values are wrapped in the two-step state
 * machines below.
 */
fun <R, T> ((R, Continuation<T>) -> Any?).createCoroutineUnintercepted(
    r: R,
    completion: Continuation<T>
): Continuation<Unit> =
    if (this is BaseContinuationImpl) {
        create(r, completion)
    } else {
        val context = completion.context
        // RestrictedContinuationImpl only accepts an empty context. Any other context goes to
        // ContinuationImpl, which keeps the context so that intercepted() can find a dispatcher.
        if (context === EmptyCoroutineContext) {
            // First resume runs the function, second resume hands back its result
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                /**
                 * 0 means not started, 1 means the function was invoked and suspended, and 2 means
                 * finished, so a third resume reaches the error branch.
                 */
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // A failure passed to the first resume is rethrown here, so the
                            // function never runs after a failed start.
                            result.getOrThrow()
                            // Passing this as the continuation makes the function resume here when
                            // it suspends. If it returns a value directly, BaseContinuationImpl
                            // forwards that value to completion.
                            this@createCoroutineUnintercepted.invoke(r, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            } as Continuation<Unit>
        } else {
            // This is the same state machine as above, but it carries the caller's non-empty
            // context.
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            this@createCoroutineUnintercepted.invoke(r, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            } as Continuation<Unit>
        }
    }

/**
 * Accepts 2 through 36 inclusive, the range Character.digit supports. For example, 16 is returned
 * unchanged, while 1 or 37 throws.
 */
fun checkRadix(radix: Int): Int {
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

/**
 * The message is formatted only when the check fails, so a successful check never touches the
 * template or args.
 */
fun checkState(expression: Boolean, errorMessageTemplate: String, vararg args: Any?) {
    if (!expression) {
        throw IllegalStateException(String.format(errorMessageTemplate, *args))
    }
}

/**
 * Orders null before any non-null value, and identical references, including two nulls, are equal.
 * For example, (null, 5) gives -1, (5, null) gives 1, and (3, 5) defers to compareTo, which gives
 * a negative result.
 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) {
        return 0
    }
    if (a == null) {
        return -1
    }
    if (b == null) {
        return 1
    }
    // The cast is unchecked, so a and b must be mutually comparable or compareTo throws
    // ClassCastException.
    return (a as Comparable<Any>).compareTo(b)
}

fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Upper case is compared first, then the lower case of both upper forms, because some
    // characters match only after both mappings. For example, 'a' and 'A' match through upper
    // case.
    val firstUpper = Character.toUpperCase(first)
    val secondUpper = Character.toUpperCase(second)
    return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
}

/**
 * Walks down nested component managers until it reaches a generated component, then casts it to
 * the entry point type. Class.cast throws ClassCastException if the component does not implement
 * that type.
 */
fun <T> getEntryPoint(component: Any, entryPoint: Class<T>): T {
    if (component is GeneratedComponent) {
        return entryPoint.cast(component)
    }
    if (component !is GeneratedComponentManager<*>) {
        throw IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                component.javaClass, GeneratedComponent::class.java, GeneratedComponentManager::class.java
            )
        )
    }
    // Recurses because a manager's component may itself be another manager.
    return getEntryPoint(component.generatedComponent(), entryPoint)
}

// Maps primitive classes to their boxed counterparts
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = boxedJavaClass(this)

// Outside the KClass receiver, so java.lang below names the package, not this.java
private fun <T : Any> boxedJavaClass(kClass: KClass<T>): Class<T> {
        // For Int::class, jClass is the primitive int class, so it falls through to the mapping
        // below, which maps it to java.lang.Integer.
        val thisJClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (!thisJClass.isPrimitive) {
            return thisJClass as Class<T>
        }
        // Matches JVM primitive type names, and any other name returns the class as it is.
        return when (thisJClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> thisJClass
        } as Class<T>
    }

/**
 * Only ContinuationImpl has a context-aware interceptor lookup. Any other continuation, including
 * RestrictedContinuationImpl, is returned unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

/**
 * isWhitespace rejects no-break spaces such as U+00A0, but isSpaceChar accepts them, so either
 * check is enough to count a character as whitespace.
 */
fun isWhitespaceChar(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)
