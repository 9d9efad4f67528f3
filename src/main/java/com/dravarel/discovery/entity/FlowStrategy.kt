/*
 * Decides at runtime whether the app runs as an instant app or a regular install, using the Play
 * Instant Apps package manager check on each getFlowFor call.
 */
package com.dravarel.discovery.entity

import android.content.Context
import com.google.android.gms.instantapps.InstantApps

enum class FlowStrategy {
    INSTANT_APP, REGULAR_APP;

    val isInstantApp: Boolean
        get() = this == INSTANT_APP

    companion object {

        @JvmStatic
        fun getFlowFor(context: Context): FlowStrategy {
            return if (InstantApps.getPackageManagerCompat(context).isInstantApp) INSTANT_APP else REGULAR_APP
        }
    }
}
