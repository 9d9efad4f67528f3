// Library internals that stood in routeselection.AnimationDefaults' companion: coroutine machinery
// (symbols, undispatched start, Task await, flow fusing, segments, exception handling), a colour
// packer and a constraint-layout chain resolver, under obfuscated names of classes that are internal
// to those libraries. Nothing in the program calls them, so this file stays out of the build (see
// README); AnimationDefaults keeps the members the program uses.
package routeselection

import android.content.Context
import app.store.async.c0_2
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import pool.ListPool
import td.e1_2
import td.j1_2
import td.u0_2

object AnimationDefaultsInternals {
        @JvmField
        val LOCK_UNLOCKED = ListPool(3)

        @JvmField
        val BIT_DEPTH1 = ListPool(5)

        @JvmField
        val COMPLETING_ALREADY = c0_2("COMPLETING_ALREADY", 3)

        @JvmField
        val COMPLETING_WAITING_CHILDREN = c0_2("COMPLETING_WAITING_CHILDREN", 3)

        @JvmField
        val COMPLETING_RETRY = c0_2("COMPLETING_RETRY", 3)

        @JvmField
        val TOO_LATE_TO_CANCEL = c0_2("TOO_LATE_TO_CANCEL", 3)

        @JvmField
        val SEALED = c0_2("SEALED", 3)

        /**
         * FALSE and TRUE are built once here, so each of the two values has one shared wrapper
         * that callers can reuse.
         */
        @JvmField
        val FALSE = u0_2(false)

        @JvmField
        val TRUE = u0_2(true)

        @JvmStatic
        fun hasWrapOrMatchConstraint(widthBehavior: m0.g_2, parentHeightBehavior: m0.g_2,
            widthBehavior1: m0.g_2, heightBehavior: m0.g_2): Boolean {
            // `&&` binds tighter than `||`, so MATCH_PARENT counts only when the matching parent
            // behavior is not WRAP_CONTENT. FIXED and WRAP_CONTENT always count.
            val w = widthBehavior1 === m0.g_2.FIXED
                    || widthBehavior1 === m0.g_2.WRAP_CONTENT
                    || widthBehavior1 === m0.g_2.MATCH_PARENT
                    && widthBehavior !== m0.g_2.WRAP_CONTENT
            val h = heightBehavior === m0.g_2.FIXED
                    || heightBehavior === m0.g_2.WRAP_CONTENT
                    || heightBehavior === m0.g_2.MATCH_PARENT
                    && parentHeightBehavior !== m0.g_2.WRAP_CONTENT
            // The result is true when either axis qualifies. For example, widthBehavior1
            // MATCH_PARENT with widthBehavior WRAP_CONTENT makes w false, and the result then
            // rests on h alone.
            return w || h
        }

        /**
         * Runs [block] with [value] in [context] without dispatching, keeping the thread context
         * updated for the duration of the call.
         */
        @JvmStatic
        suspend fun <T, V> withUndispatchedContext(context: CoroutineContext,
            value: V, countOrElement: Any?,
            block: suspend (V) -> T): T {
            // The thread context is set before the block starts. The finally restores it when the
            // block first returns or suspends, including when it throws, not when it later
            // resumes.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val state = yd.z_2.c(context, countOrElement)
                try {
                    // startCoroutineUninterceptedOrReturn gives either the block's result or the
                    // suspension marker, and the enclosing call hands back whichever it got. A
                    // block that finishes without suspending therefore returns to the caller at
                    // once.
                    block.startCoroutineUninterceptedOrReturn(value, xd.e0_2(continuation, context))
                } finally {
                    yd.z_2.a(context, state)
                }
            }
        }

        /**
         * Packs the components into a color value: sRGB colors as 8-bit ARGB in the upper bits,
         * other color spaces as half floats with a 10-bit alpha and the color space id.
         */
        @JvmStatic
        fun packIn(red: Float, green: Float,
            blue: Float, alpha: Float, colorSpace: x.d_2): Long {
            // The components are checked against the color space's own ranges. Alpha is always
            // 0..1.
            require(red in colorSpace.b(0)..colorSpace.a(0) &&
                    green in colorSpace.b(1)..colorSpace.a(1) &&
                    blue in colorSpace.b(2)..colorSpace.a(2) &&
                    alpha in 0.0f..1.0f) {
                "red = $red, green = $green, blue = $blue, alpha = $alpha " +
                        "outside the range for $colorSpace"
            }

            if (colorSpace.c()) {
                // Each channel is rounded to 8 bits. For example, opaque red (1, 0, 0, 1) gives
                // 0xFFFF0000, stored as 0xFFFF0000_00000000.
                val argb = ((red * 255.0f + 0.5f).toInt() shl 16) or
                        ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                        ((green * 255.0f + 0.5f).toInt() shl 8) or
                        (blue * 255.0f + 0.5f).toInt()
                // On this path the lower 32 bits of the result are always zero.
                return (argb.toLong() and 0xffffffffL) shl 32
            }

            require((colorSpace.b shr 32).toInt() == 3) {
                "Color only works with ColorSpaces with 3 components"
            }
            val id = colorSpace.c
            // Only the id's low 6 bits are kept in the packed value, so ids from 0 to 63 pack
            // without loss.
            require(id != -1) {
                "Unknown color space, please use a color space in ColorSpaces"
            }
            // Alpha 1.0 gives 1023.5, truncated to 1023, which fills the 10-bit field 0x3ff; alpha
            // 0 gives 0. Each converted channel is masked to 16 bits, so the sign bits of a
            // negative value cannot spill into the fields above it.
            val redHalf = w.c_2.a(red)
            // Layout from the top: red half float in bits 48-63, green in 32-47, blue in 16-31,
            // 10-bit alpha in 6-15, and the color space id in 0-5. Alpha 0.5 becomes 0.5 * 1023 +
            // 0.5 = 512.
            return ((w.c_2.a(green).toLong() and 0xffffL) shl 32) or
                    ((redHalf.toLong() and 0xffffL) shl 48) or
                    ((w.c_2.a(blue).toLong() and 0xffffL) shl 16) or
                    (((max(0.0f, min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (id.toLong() and 0x3fL)
        }

        /**
         * Awaits the completion of the task, returning its result or throwing its exception.
         * A cancelled task throws [CancellationException].
         */
        @JvmStatic
        suspend fun <T> Task<T>.awaitTask(): T {
            // fast path
            if (isComplete) {
                // A failed task throws its own exception even if it is also marked cancelled.
                // Cancellation is reported only when there is no exception.
                val e = exception
                return if (e == null) {
                    if (isCanceled) {
                        throw CancellationException("Task $this was cancelled normally.")
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        result as T
                    }
                } else {
                    throw e
                }
            }

            // suspendCoroutineUninterceptedOrReturn resumes the caller at once with the block's
            // last value unless that value is the suspension marker, in which case the caller
            // waits for the completion listener.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = td.h_2(1, continuation.intercepted())
                cancellable.t()
                // The listener is added after the completion check. A task that completes in
                // between still resumes the continuation through the listener.
                addOnCompleteListener(ce.a_2.b, ce.b_2(cancellable))
                cancellable.s()
            }
        }

        /**
         * Finds or creates the group of [constraintWidget] for the given orientation and
         * adds the widget and its dependents to it.
         */
        @JvmStatic
        fun resolveChainWidget(constraintWidget: m0.h_2,
            type: Int, chainWidgets: ArrayList<n0.q_2>,
            parent: n0.q_2?): n0.q_2? {
            // Every path returns a non-null group. The early return needs the parent to be
            // non-null, and the later paths create a group when none is found.
            var container = parent
            // Type 0 uses the horizontal group id o0, and other types use p0. -1 means the widget
            // has no group yet.
            val id = if (type == 0) constraintWidget.o0 else constraintWidget.p0
            val exists = id != -1 && (container == null || id != container.b)
            // The widget already belongs to another group. That group replaces the parent, the
            // parent is merged into it and dropped from the list.
            if (exists) {
                // If no group in the list carries the widget's id, the loop leaves container as it
                // was: the parent, or null.
                for (i in chainWidgets.indices) {
                    val c = chainWidgets[i]
                    if (c.b == id) {
                        if (container != null) {
                            container.c(type, c)
                            chainWidgets.remove(container)
                        }
                        container = c
                        break
                    }
                }
            } else if (id != -1) {
                // The widget's group is the parent itself, so it is already a member.
                return container
            }
            if (container == null) {
                // A widget without a group reuses the group of the first m0.o_2 child that has one
                // for this orientation. Otherwise it gets a new group, which is appended to the
                // list.
                val chain = constraintWidget as? m0.o_2
                if (chain != null) {
                    var findId = -1
                    // The scan stops at the first child whose id for this orientation is set. For
                    // types other than 0 and 1 neither branch runs, so findId stays -1 and a new
                    // group is made.
                    for (i in 0 until chain.r0) {
                        val waveWidget = chain.q0[i]
                        if (type == 0) {
                            findId = waveWidget.o0
                            if (findId != -1) break
                        }
                        if (type == 1) {
                            findId = waveWidget.p0
                            if (findId != -1) break
                        }
                    }
                    if (findId != -1) {
                        // If the child's id matches no group in the list, container stays null and
                        // a new group is created below.
                        for (c in chainWidgets) {
                            if (c.b == findId) {
                                container = c
                                break
                            }
                        }
                    }
                }
                if (container == null) {
                    container = n0.q_2(type)
                }
                chainWidgets.add(container)
            }
            val members = container.a
            // Members are added once. Only a new member propagates to its anchors, which stops the
            // recursion on cyclic connections.
            val added = if (members.contains(constraintWidget)) {
                false
            } else {
                members.add(constraintWidget)
                true
            }
            if (added) {
                val widget: m0.m_2? = constraintWidget as? m0.m_2
                if (widget != null) {
                    // u0 == 0 maps to orientation 1, and anything else maps to 0.
                    val validChainId = if (widget.u0 == 0) 1 else 0
                    widget.t0.c(validChainId, container, chainWidgets)
                }
                val groupId = container.b
                if (type == 0) {
                    // The group id is stored before the anchors are followed. A later call for
                    // this widget and orientation that has this group as parent then takes the
                    // early return above.
                    constraintWidget.o0 = groupId
                    constraintWidget.I.c(type, container, chainWidgets)
                    constraintWidget.K.c(type, container, chainWidgets)
                } else {
                    constraintWidget.p0 = groupId
                    constraintWidget.J.c(type, container, chainWidgets)
                    constraintWidget.M.c(type, container, chainWidgets)
                    constraintWidget.L.c(type, container, chainWidgets)
                }
                constraintWidget.P.c(type, container, chainWidgets)
            }
            return container
        }

        /**
         * Fuses the flow, using the default context, capacity or overflow strategy for each
         * argument whose bit is set in [mask].
         */
        @JvmStatic
        fun fuseFlow(flow: xd.v_2, context: e1_2?, capacity: Int,
            onBufferOverflow: vd.a_2?, mask: Int): wd.f_2 =
            flow.a(if ((mask and 1) != 0) EmptyCoroutineContext else context,
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) vd.a_2.SUSPEND else onBufferOverflow)

        // The bd.j_2.w marker throws IllegalStateException. Any other non-segment value fails the
        // cast.
        @JvmStatic
        fun asSegment(segment: Any?): yd.t_2<*> =
            if (segment === bd.j_2.w) error("Does not contain segment") else segment as yd.t_2<*>

        /**
         * Offers e to every handler in yd.e_2.a in turn. Afterwards it always passes e to the
         * current thread's uncaught handler, so e is reported there even when every handler
         * succeeds.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in yd.e_2.a as Collection<td.b0_2>) {
                // Every handler runs, even after one throws. A handler's own failure goes to the
                // thread's uncaught handler, wrapped with e suppressed unless the handler rethrew
                // e itself.
                try {
                    handler.y(context, e)
                } catch (t: Throwable) {
                    val exception = if (e === t) e else RuntimeException(
                        "Exception while trying to handle coroutine exception", t).apply {
                        addSuppressed(e)
                    }
                    val thread = Thread.currentThread()
                    // Thread.getUncaughtExceptionHandler falls back to the thread's group when no
                    // handler was set, so a running thread always has a receiver for the report.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
                }
            }
            // Failing to attach the context detail must not stop e from being reported.
            try {
                e.addSuppressed(yd.f_2(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            // A handler that rethrows e itself sends e to this handler twice: once from the catch
            // and once here.
            thread.uncaughtExceptionHandler.uncaughtException(thread, e)
        }

        /**
         * A j1_2 whose a is null comes back as itself, not as null; any other value, null
         * included, is returned unchanged.
         */
        @JvmStatic
        fun Any?.unwrap(): Any? = (this as? j1_2)?.a ?: this
}
