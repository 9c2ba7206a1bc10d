package unnamed

import com.pelbeza.android.R

/**
 * The kinds of weekly challenge: how the picker titles, colours and draws each, and the name the
 * trackers get for it. The title takes the learning language's name.
 */
enum class ChallengeType(val title: Int, val titleColor: Int, val icon: Int, val itemBackground: Int) {
    Translate(R.string.weekly_challenge_title_translate, R.color.pelbeza_blue, R.drawable.ic_challenge_translate, R.drawable.background_challenge_translate),
    Speak(R.string.weekly_challenge_title_speak, R.color.pelbeza_green, R.drawable.ic_challenge_speak, R.drawable.background_challenge_speak),
    Answer(R.string.weekly_challenge_title_answer, R.color.pelbeza_gold_lively, R.drawable.ic_challenge_answer, R.drawable.background_challenge_answer),
    PhotoOfTheWeek(R.string.weekly_challenge_title_photo_of_the_week, R.color.pelbeza_red, R.drawable.ic_challenge_photo_of_the_week, R.drawable.background_challenge_photo_of_the_week),
    WeeklyChallenge(R.string.weekly_challenge_title_weekly_challenge, R.color.pelbeza_blue, R.drawable.ic_challenge_weekly_challenge, R.drawable.background_challenge_weekly_challenge);

    fun toEventName(): String = when (this) {
        Translate -> "translate"
        Speak -> "speak"
        Answer -> "answer"
        PhotoOfTheWeek -> "photo_of_the_week"
        WeeklyChallenge -> "weekly_challenge"
    }
}
