/*
 * Runs one of two four-argument bodies, chosen by kind. Kind 0 turns p1 to p4 into a Typeface
 * through the e field of value. Any other kind builds a text row for the BootstrapOutcome at index
 * p2 in the list held in value. Because value holds different data for each kind, callers must
 * pair each kind with a matching value.
 */
package app.ui.compose

import D.l1_2
import F.o_2
import android.graphics.Typeface
import app.bootstrap.BootstrapOutcome
import app.bootstrap.FailedOutcome
import app.bootstrap.SkippedOutcome
import app.bootstrap.WrittenOutcome
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import t.b_2
import x0.e_2
import x0.i_2
import x0.j_2
import x0.k_2
import x0.p_2
import x0.r_2

class ComposeLambda(
    val kind: Int,
    val value: Any?,
) : Lambda<Any?>(4), Function4<Any?, Comparable<*>?, Any?, Any?, Any?> {
    /**
     * Every kind other than 0 takes the row branch.
     */
    override fun invoke(p1: Any?, p2: Comparable<*>?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val registry = p1 as p_2
            val descriptor = p2 as k_2
            val weight = p3 as i_2
            val style = p4 as j_2
            fun call(): Typeface {
                val context = value as d_2
                val result = (context.e as e_2).b(
                    registry,
                    descriptor,
                    weight.a,
                    style.a
                )
                // An r_2 result carries its Typeface in field a. Any other result is wrapped in a
                // new m_2, and the Typeface is read back from that holder's b.
                return if (result !is r_2) {
                    // Track the resolved typeface in the owner's linked list
                    val holder = m_2(result, context.j)
                    context.j = holder
                    holder.b as Typeface
                } else {
                    result.a as Typeface
                }
            }

            call()
        }

        else -> {
            val columnScope = p1 as b_2
            fun call() {
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // A zero 0xe field in changed means no flag was passed for the scope, so
                // composer.f supplies 4 or 2. The 0x70 field does the same for the index, with 32
                // or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.f(columnScope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x2db) == 146 && composer.z()) {
                    composer.M()
                } else {
                    val rows = value as ArrayList<*>
                    // index must be within rows and the element must be a BootstrapOutcome, or the
                    // lookup or cast throws.
                    val outcome = rows[index] as BootstrapOutcome
                    composer.R(1372042085)
                    // This when has no else branch, so these three classes cover every
                    // BootstrapOutcome.
                    val label = when (outcome) {
                        is WrittenOutcome -> "✓ ${outcome.emuKey} (${outcome.bytes}B)"
                        is SkippedOutcome -> "→ ${outcome.emuKey} (skip: ${outcome.reason})"
                        is FailedOutcome -> "✗ ${outcome.emuKey} (실패: ${outcome.reason})"
                    }
                    l1_2.b(
                        label,
                        androidx.compose.foundation.layout.a_2.g(R.i_2.a, 0.0f, 2, 1),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068
                    )
                    // Pairs with composer.R above, and both calls run only on the path that draws
                    // the row.
                    composer.r(false)
                }
            }

            call()
        }
    }
}
