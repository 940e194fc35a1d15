package kotlinx.coroutines.flow

/**
 * [upstream].catch([action]) under the short name the app's flow chains build it by (Java cannot
 * name `catch`).
 */
class n<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
