package unnamed

/**
 * Describes flipping one settings switch. Each case carries only the new checked state, so an
 * exhaustive when over these events must handle all eight cases.
 */
sealed class SettingToggleEvent {
    data class CorrectionAdded(val isChecked: Boolean) : SettingToggleEvent()
    data class CorrectionsReceived(val isChecked: Boolean) : SettingToggleEvent()
    data class Replies(val isChecked: Boolean) : SettingToggleEvent()
    data class FriendRequests(val isChecked: Boolean) : SettingToggleEvent()
    data class CorrectionRequests(val isChecked: Boolean) : SettingToggleEvent()
    data class StudyPlan(val isChecked: Boolean) : SettingToggleEvent()
    data class Leagues(val isChecked: Boolean) : SettingToggleEvent()
    data class PrivateMode(val isChecked: Boolean) : SettingToggleEvent()
}
