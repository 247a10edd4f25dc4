// Stand-in for kotlinx-coroutines' SafeCollector: the collector a flow's block emits into, handing
// each value to the downstream collector until it is released.
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class SafeCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    private var released = false

    /**
     * Ignores collectContext, unlike kotlinx-coroutines, which rejects an emit from another
     * context.
     */
    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
