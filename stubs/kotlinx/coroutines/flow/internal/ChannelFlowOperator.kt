// Stand-in for a coroutines library's flow operator (its used member is obfuscated): collects its upstream flow.
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.c_2

class ChannelFlowOperator<S : T, T>(private val flow: Flow<S>) {
    suspend fun i(collector: c_2<T>) = flow.collect { collector.emit(it) }
}
