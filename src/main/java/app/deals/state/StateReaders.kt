package app.deals.state

import app.firebase.ChartState
import app.information.InformationItemEnabledCheck as EnabledCheck
import app.scheduling.PreferenceDispatchers
import kotlinx.coroutines.coroutineScope
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** Whether the information card is enabled: not dismissed, and on in Remote Config. */
@Suppress("FunctionName")
internal suspend fun PreferenceDispatchers.InformationItemEnabledCheck(): Boolean =
    coroutineScope { EnabledCheck(this@InformationItemEnabledCheck).isTrue(this) }

/** Whether price alerts are offered. */
internal suspend fun ChartState.isEnabled(): Boolean = this()

/** The search's time in UTC, as the history sections compare it. */
internal val OffsetDateTime.value: LocalDateTime
    get() = withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime()
