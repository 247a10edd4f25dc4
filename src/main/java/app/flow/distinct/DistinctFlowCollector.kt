package app.flow.distinct

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import markers.Markers

/**
 * Forwards a value downstream only when its key differs from the key of the
 * previously forwarded value, as judged by the [DistinctPolicy].
 */
class DistinctFlowCollector<T>(
    val policy: DistinctPolicy<T>,
    val state: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val key = policy.keySelector(value)
        val last = state.element

        // The first value always passes because the state still holds the UNSET marker; after that
        // a value passes only when the comparator reports its key differs from the last forwarded
        // key.
        if (last === Markers.UNSET || !policy.comparator(last, key)) {
            // The key is stored before the downstream emit.
            state.element = key
            downstream.emit(value)
        }
    }
}
