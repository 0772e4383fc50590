package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.d_2

// Body of the collector block that collectWithContextUndispatched runs.
internal suspend fun ChannelFlowOperator<Any?, Any?>.collectWithContextUndispatched(collector: d_2<Any?>) {
    // The collector is passed through unchanged, with no wrapping added here.
    i(collector)
}
