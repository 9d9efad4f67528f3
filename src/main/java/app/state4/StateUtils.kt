/*
 * Collects static helpers and a base class with overridable hooks. The companion builds navigation
 * back stack entries, rebuilds a SavedStateHandle from a Bundle, descends to a graph's start
 * destination, draws a straight Path, names table triggers and reuses a cached database wrapper.
 * It also deletes emoji spans around a collapsed cursor, moving outward by whole code points. The
 * instance side has hooks that do nothing by default, plus a method that turns profile-install
 * result codes into names and logs the failures.
 */
package app.state4

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle

import app.bundle.filter.c0_2
import app.bundle.filter.f0_2
import app.bundle.filter.m_2
import app.bundle.filter.w_2

import g2.e_2

import java.util.UUID

import kotlin.math.max
import kotlin.math.min

/**
 * The constructor argument is ignored. Subclasses may override the three open hooks, but o and q
 * are final.
 */
open class StateUtils(@Suppress("UNUSED_PARAMETER") source: Any?) : e_2 {

    companion object {
        /**
         * Starts null and is public and mutable, so any caller may replace it. Nothing in this
         * class assigns it.
         */
        @JvmField
        var instance: StateUtils? = null

        /**
         * Each call passes a new random UUID string as the entry's id, so two entries for the same
         * destination never share an id.
         */
        @JvmStatic
        fun createBackStackEntry(
            context: Context, destination: c0_2, arguments: Bundle?, hostLifecycleState: Lifecycle.State,
            navOptions: w_2
        ): m_2 = m_2(
            context, destination, arguments, hostLifecycleState, navOptions, UUID.randomUUID().toString(), null
        )

        @JvmStatic
        fun restoreStateMap(inState: Bundle?, args: Bundle?): SavedStateHandle {
            // Without saved state, the arguments become the initial values, one entry per key. If
            // both are null, the handle starts empty. When saved state exists, args is ignored.
            if (inState == null) {
                return if (args == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in args.keySet()) {
                        state[key] = args.get(key)
                    }
                    SavedStateHandle(state)
                }
            }

            // Saved state keeps keys and values as two parallel lists, matched by position.
            val keys: ArrayList<*>? = inState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = inState.getParcelableArrayList<Parcelable>("values")

            // Throws IllegalStateException if either list is missing or the lengths differ, for
            // example three keys and two values.
            if (keys == null || values == null || keys.size != values.size) {
                error("Invalid bundle passed as restored state")
            }

            // LinkedHashMap keeps the saved order. A non-String key throws ClassCastException, and
            // a repeated key keeps its last value.
            val map = keys.withIndex().associateTo(LinkedHashMap<String, Any?>()) { (index, key) ->
                key as String to values[index]
            }
            return SavedStateHandle(map)
        }

        /**
         * Follows the start destinations from [graph] down through nested graphs and returns the last one.
         */
        @JvmStatic
        fun findStartDestination(graph: f0_2): c0_2 =
            generateSequence(graph.k(graph.o, true)) { destination ->
                (destination as? f0_2)?.let { it.k(it.o, true) }
            }.last()

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float) = Path().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }

        /**
         * Builds the quoted name of a table modification trigger.
         *
         * @param tableName The table name.
         * @param triggerType The trigger type.
         * @return The trigger name.
         */
        @JvmStatic
        fun roomTriggerName(tableName: String, triggerType: String): String {
            // For ("users", "INSERT") this yields room_table_modification_trigger_users_INSERT
            // wrapped in backticks, which lets SQL treat it as one quoted identifier.
            return "`${"room_table_modification_trigger_$tableName" + "_" + triggerType}`"
        }

        /**
         * Returns the wrapper cached in [refHolder] when it wraps [sqLiteDatabase]; otherwise wraps
         * [sqLiteDatabase] anew and caches the result in [refHolder].
         */
        @JvmStatic
        fun obtainDatabaseHelper(refHolder: c7.c_2, sqLiteDatabase: SQLiteDatabase): n2.c_2 {
            // If refHolder.b holds some other type, the cast throws ClassCastException.
            var helper = refHolder.b as n2.c_2?

            if (helper == null || helper.b != sqLiteDatabase) {
                helper = n2.c_2(sqLiteDatabase)
                refHolder.b = helper
            }

            return helper
        }

        /**
         * Returns true only when at least one EmojiSpan touches the computed range and that range
         * was deleted. Every early exit returns false and leaves the text unchanged.
         */
        @JvmStatic
        fun deleteEmojiAround(
            inputConnection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int,
            andSurroundingEmojis: Boolean
        ): Boolean {
            if (editable == null) return false
            if (inputConnection == null) return false
            // A negative length rejects the whole call instead of being clamped.
            if (beforeLength < 0 || afterLength < 0) return false

            var selStart = Selection.getSelectionStart(editable)
            var selEnd = Selection.getSelectionEnd(editable)

            if (selStart == -1 || selEnd == -1) return false
            // Works only for a cursor. A selected range returns false.
            if (selStart != selEnd) return false

            // In this mode the lengths count code points, so a surrogate pair counts as one. With
            // the cursor at 5, a high surrogate at 3 and a low surrogate at 4, beforeLength 1
            // moves selStart to 3.
            if (andSurroundingEmojis) {
                // Step back over beforeLength code points; -1 marks a broken surrogate pair
                var remaining: Int = max(beforeLength, 0)
                val idx: Int = editable.length
                if (selStart >= 0 && idx >= selStart && remaining >= 0) {
                    var waitingForHigh = false
                    while (remaining != 0) {
                        selStart--
                        if (selStart < 0) {
                            // Running off the start while waiting for a high surrogate marks the
                            // range broken. Otherwise the range stops at 0, having covered fewer
                            // code points than asked.
                            selStart = if (waitingForHigh) -1 else 0
                            break
                        }
                        val c = editable[selStart]
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(c)) {
                                selStart = -1
                                break
                            }
                            remaining--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                        } else if (Character.isHighSurrogate(c)) {
                            selStart = -1
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                } else {
                    selStart = -1
                }

                // Step forward over afterLength code points; -1 marks a broken surrogate pair
                remaining = max(afterLength, 0)
                val len = editable.length
                if (selEnd >= 0 && len >= selEnd && remaining >= 0) {
                    var waitingForLow = false
                    while (remaining != 0) {
                        if (selEnd >= len) {
                            // The same check at the end: stopping in the middle of a pair marks
                            // the range broken, otherwise it clamps to the text length.
                            selEnd = if (waitingForLow) -1 else len
                            break
                        }
                        val c = editable[selEnd]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(c)) {
                                selEnd = -1
                                break
                            }
                            remaining--
                            selEnd++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(c)) {
                            remaining--
                            selEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            selEnd = -1
                            break
                        } else {
                            selEnd++
                            waitingForLow = true
                        }
                    }
                } else {
                    selEnd = -1
                }
                // A broken pair on either side cancels the deletion.
                if (selStart == -1 || selEnd == -1) {
                    return false
                }
            } else {
                // Without surrounding mode, lengths are plain char offsets clamped to the text.
                // With the cursor at 2 and beforeLength 5, selStart becomes 0.
                selStart = max(selStart - beforeLength, 0)
                selEnd = min(selEnd + afterLength, editable.length)
            }
            val spans = editable.getSpans(selStart, selEnd, EmojiSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // The range grows to cover every overlapping emoji whole. Range 4 to 4 with a span
                // from 3 to 5 becomes 3 to 5.
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    selStart = min(start, selStart)
                    selEnd = max(end, selEnd)
                }
                selStart = max(selStart, 0)
                selEnd = min(selEnd, editable.length)

                // The batch wraps the delete so the input connection sees it as one edit.
                inputConnection.beginBatchEdit()
                editable.delete(selStart, selEnd)
                inputConnection.endBatchEdit()
                return true
            }
            // A range with no emoji spans deletes nothing, even though its bounds were worked out.
            return false
        }
    }

    /**
     * By default the filters pass through unchanged, including null.
     */
    open fun applyFilters(inputFilters: Array<InputFilter>?): Array<InputFilter>? = inputFilters

    open fun onFocusChanged(focused: Boolean) {}

    open fun onVisibilityChanged(visible: Boolean) {}

    final override fun o() {}

    /**
     * Logs the result codes that report a failure, with [data] as the throwable.
     */
    final override fun q(code: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty name.
        val resultName = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Success codes get a name but are not logged. data must be a Throwable or null, or the
        // cast throws ClassCastException.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, data as Throwable?)
        }
    }
}
