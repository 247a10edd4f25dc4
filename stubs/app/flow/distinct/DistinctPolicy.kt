// Stand-in for kotlinx-coroutines' distinctUntilChanged settings: the key of a value and the
// test of two keys for equivalence.
package app.flow.distinct

class DistinctPolicy<T>(
    val keySelector: (T) -> Any?,
    val comparator: (Any?, Any?) -> Boolean
)
