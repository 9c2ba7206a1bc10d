/*
 * Maps API league responses to domain models through extension functions that copy fields in order
 * and call each other for nested objects. Nullable nested parts stay null, and the status text
 * becomes a LeagueStatus.
 */
package unnamed

import com.pelbeza.android.common.leaderboard.LeagueStatus
import java.util.Date
import java.util.Locale

/**
 * Upper-casing with Locale.US makes the match case-insensitive whatever the device locale. Any
 * unmatched text, or a null reaching here at runtime, yields UNAVAILABLE.
 */
private fun parseLeagueStatus(leagueStatus: String): LeagueStatus {
    return try {
        LeagueStatus.valueOf(leagueStatus.toUpperCase(Locale.US))
    } catch (ex: IllegalArgumentException) {
        LeagueStatus.UNAVAILABLE
    } catch (ex: NullPointerException) {
        LeagueStatus.UNAVAILABLE
    }
}

/**
 * A missing league maps to a null league rather than failing.
 */
fun ApiLeagueDetails.toDomainDetails(): LeagueDetails {
    return LeagueDetails(
        this.userLeagueDetails.toDomainDetails(),
        this.league?.toDomainDetails(),
        parseLeagueStatus(this.leagueStatus)
    )
}

/**
 * Users are mapped one-to-one, keeping their order.
 */
fun ApiLeagueUserData.toDomainDetails(): UserLeagueData {
    return UserLeagueData(
        this.id,
        this.name,
        this.startDate.toLocalDateTime(),
        this.endDate.toLocalDateTime(),
        this.users.map { it.toDomainDetails() }
    )
}

/**
 * Only the previous tier may be absent; the current tier is always mapped.
 */
fun ApiUserLeagueDetails.toDomainDetails(): UserLeagueDetails {
    return UserLeagueDetails(
        this.id,
        this.previousPosition,
        this.previousZone,
        this.previousTier?.toDomainDetails(),
        this.currentLeagueTier.toDomainDetails()
    )
}

fun NamedIconItem.toDomainDetails(): LeagueData2 {
    return LeagueData2(
        this.id,
        this.name,
        this.icon
    )
}

fun ApiLeagueTier.toDomainDetails(): LeagueTier {
    return LeagueTier(
        this.name,
        this.icon
    )
}

fun ApiLeagueUser.toDomainDetails(): LeagueUser {
    return LeagueUser(
        this.id,
        this.name,
        this.avatarUrl,
        this.positionInLeague,
        this.zoneInLeague,
        this.points
    )
}

// Epoch millis to a UTC local date-time
fun Date.toLocalDateTime(): yj9 {
    return wj9.s(this.time).j(ik9.f).t()
}
