package kotlinx.coroutines.flow

/**
 * [upstream].onStart([action]) under the short name the app's flow chains build it by.
 */
class l<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) : Flow<T> by upstream.onStart(action)
