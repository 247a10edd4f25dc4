// Stand-in for kotlinx-coroutines' Flow: only the members this app calls.
package app.flow.distinct

interface ViewHandler {
    suspend fun runSuspend(collector: FlowCollector<Any?>)
}
