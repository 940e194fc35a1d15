package kotlinx.coroutines.flow

/**
 * [upstream].onCompletion([action]) under the short name the app's flow chains build it by.
 */
class j<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit) : Flow<T> by upstream.onCompletion(action)
