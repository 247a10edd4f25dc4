// Stand-in for kotlinx-coroutines' FlowCollector: only the members this app calls.
package app.flow.distinct

fun interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
