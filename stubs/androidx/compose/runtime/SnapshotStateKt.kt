// Stand-in: androidx.compose.runtime.mutableStateMapOf under the name the code uses.
@file:JvmName("SnapshotStateMapKt")

package androidx.compose.runtime

/** mutableStateMapOf(): a map whose writes make every live composition recompose. */
fun <K, V> mutableStateMapOf(): P.w_2<K, V> = P.w_2()
