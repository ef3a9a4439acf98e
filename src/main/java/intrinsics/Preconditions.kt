/*
 * Provides companion helpers that throw when a value is null and strip this class's frames from
 * the exception's stack trace. Each throwing check builds its exception, passes it through
 * sanitizeStackTrace with this class's name and throws the result. The parameter checks also name
 * the calling method by reading the current thread's stack in buildParameterMessage. The class
 * also holds null-safe equality, string concatenation and a MaterialDialog extension that shows or
 * hides a message TextView.
 */
package intrinsics

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import callbacks.ActivityCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import java.util.Arrays

open class Preconditions(flags: Int) : ActivityCallback {

    override fun onActivity(activity: Activity) {}

    companion object {

        /**
         * Throws IllegalStateException rather than NullPointerException, with the message
         * valueName plus " must not be null".
         */
        @JvmStatic
        fun checkNotNullWithIllegalState(value: Any?, valueName: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    IllegalStateException("$valueName must not be null"),
                    Preconditions::class.java.name
                )
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw sanitizeStackTrace(NullPointerException(), Preconditions::class.java.name)
            }
        }

        /**
         * A null value throws a NullPointerException naming the value (the constructors' argument
         * checks).
         */
        @JvmStatic
        fun checkNotNull(value: Any?, valueName: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    NullPointerException("$valueName must not be null"),
                    Preconditions::class.java.name
                )
            }
        }

        /**
         * Uses the same message format as the named checkNotNull: an argument "id" gives "id must
         * not be null".
         */
        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    NullPointerException("$message must not be null"),
                    Preconditions::class.java.name
                )
            }
        }

        /**
         * This check and checkNotNullParameter build the same message and throw the same exception
         * type.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, parameterName: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    NullPointerException(buildParameterMessage(parameterName)),
                    Preconditions::class.java.name
                )
            }
        }

        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    NullPointerException(buildParameterMessage(paramName)),
                    Preconditions::class.java.name
                )
            }
        }

        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) {
            if (value == null) {
                throw sanitizeStackTrace(
                    NullPointerException("$expression must not be null"),
                    Preconditions::class.java.name
                )
            }
        }

        /**
         * Delegates to the inline throwUninitializedProperty, which puts the property name into
         * the lateinit message.
         */
        @JvmStatic
        fun throwUninitializedPropertyAccessException(propertyName: String): Nothing =
            throwUninitializedProperty(propertyName)

        /**
         * A null text turns into "null", so stringPlus(null, 1) gives "null1"; concat below does
         * the same with a non-null text.
         */
        @JvmStatic
        fun stringPlus(text: String?, value: Any?): String = text + value

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, paramName: String) {
            if (value == null) throw sanitizeStackTrace(
                IllegalArgumentException(
                    buildParameterMessage(
                        paramName
                    )
                ),
                Preconditions::class.java.name
            )
        }

        @JvmStatic
        fun MaterialDialog.setMessageText(
            view: TextView,
            textRes: Int? = null,
            text: CharSequence? = null,
            fallbackRes: Int = 0,
            typeface: Typeface?,
            color: Int? = null
        ) {
            // text wins over textRes, and textRes wins over fallbackRes. An id of 0 means no
            // resource, so with no text and no nonzero id the view is hidden.
            val seq = text
                ?: (textRes ?: fallbackRes).takeIf { it != 0 }
                    ?.let { windowContext.resources.getText(it) }

            if (seq != null) {
                (view.parent as View).visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                view.text = seq
                typeface?.let {
                    view.typeface = typeface
                }
                MDUtil.run { view.maybeSetTextColor(windowContext, color, null) }
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Because the function is inline, the error is created in the caller's frame, so its trace
         * may contain no frame of this class and is then kept whole.
         */
        @JvmStatic
        inline fun throwNotImplemented(): Nothing {
            throw sanitizeStackTrace(NotImplementedError(), Preconditions::class.java.name)
        }

        @JvmStatic
        inline fun throwUninitializedProperty(propertyName: String): Nothing {
            throw sanitizeStackTrace(
                UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized"),
                Preconditions::class.java.name
            )
        }

        /**
         * null equals only null; otherwise first's equals decides the result.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first.equals(second)

        /**
         * Frame 0 is getStackTrace and frame 1 is this method, so index 4 names the method three
         * calls further up. Adding or removing a call level between the check and its caller
         * changes which method the message names.
         */
        @JvmStatic
        fun buildParameterMessage(name: String) =
            Thread
                .currentThread()
                .stackTrace[4]
                .let {
                    "Parameter specified as non-null is null: method ${it.className}.${it.methodName}, parameter $name"
                }

        // Drops every frame up to and including the last one of classNameToDrop
        @JvmStatic
        fun <E: Throwable> sanitizeStackTrace(
                exception: E,
                classNameToDrop: String
        ): E {
            val stackTrace = exception.stackTrace
            val size = stackTrace.size
            var lastIntrinsic = -1
            // className must equal the given name exactly, so frames of a nested class such as the
            // companion are not matched. The last match wins: for [Preconditions, Preconditions,
            // Caller, Main], lastIntrinsic is 1 and the result is [Caller, Main]. With no match it
            // stays -1 and the whole trace is kept.
            for (i in 0 until size) {
                if (classNameToDrop == stackTrace[i].className) {
                    lastIntrinsic = i
                }
            }
            exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size)
            return exception
        }

        @JvmStatic
        fun concat(text: String, value: Any?): String = text + value

    }
}
