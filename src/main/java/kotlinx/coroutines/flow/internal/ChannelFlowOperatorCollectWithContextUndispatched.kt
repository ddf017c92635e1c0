package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.c_2

// Block run in the new context: hands the collector straight back to the operator.
internal fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatchedBlock(): suspend (c_2<Any?>) -> Unit =
    { collector -> i(collector) }
