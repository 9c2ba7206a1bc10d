/*
 * Screen states for progress: three data-free singletons and two states carrying
 * ProgressScreenData, all Serializable.
 */
package unnamed

import java.io.Serializable

sealed class ProgressState : Serializable {
    object Idle : ProgressState()
    object Loading : ProgressState()
    object Error : ProgressState()
    data class Progress(val progressScreenData: ProgressScreenData): ProgressState()
    data class ProgressEndOfUnit(val progressScreenData: ProgressScreenData): ProgressState()
}
