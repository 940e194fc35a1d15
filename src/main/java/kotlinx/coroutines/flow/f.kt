package kotlinx.coroutines.flow

/**
 * The flow { } builder's flow under the short name the app's flow chains build it by.
 */
class f<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
