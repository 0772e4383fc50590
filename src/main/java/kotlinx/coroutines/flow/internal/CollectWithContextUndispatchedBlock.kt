@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Body of the collector block that collectWithContextUndispatched runs.
internal suspend fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatched(collector: FlowCollector<Any?>) {
    // The collector is passed through unchanged, with no wrapping added here.
    flowCollect(collector)
}
