package app.callflow

import kotlinx.coroutines.flow.Flow

/** The answer of one backend call, emitted once when collected. */
typealias ResponseFlow<T> = Flow<T>
