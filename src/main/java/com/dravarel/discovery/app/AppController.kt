/*
 * Applies LocaleHelper's language to the base context, then in onCreate sets up Firebase, Maps,
 * logging, ThreeTen time-zone data and the Rx main-thread scheduler. It also tags crash reports
 * and analytics with whether the flow is an instant app, and configures Remote Config. The
 * lateinit fields flowStrategy, analyticsTracker and firebaseRemoteConfig are read after
 * super.onCreate(), so they must be assigned by then or Kotlin throws
 * UninitializedPropertyAccessException. WorkManager takes its worker factory from sessionState.
 */
package com.dravarel.discovery.app

import app.analytics.AnalyticsService
import app.analytics.UserProperty
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import androidx.multidex.MultiDex
import androidx.work.Configuration as WorkConfiguration
import application.BaseApplication
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.threetenabp.AndroidThreeTen
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.FlowStrategy
import errors.RxGlobalHandler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import app.locale.LocaleHelper
import app.commons.flighttype.AppLogger
import timber.log.Timber
import app.work.DelegatingWorkerFactory

class AppController : BaseApplication(), WorkConfiguration.Provider {
    lateinit var flowStrategy: FlowStrategy

    lateinit var analyticsTracker: AnalyticsService

    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Must be non-null whenever WorkManager asks for its configuration, because
     * getWorkManagerConfiguration dereferences it with !!.
     */
    @JvmField var sessionState: DelegatingWorkerFactory? = null

    companion object {
        val startupState = 0
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLanguage(base, null))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.i("Locale onConfigurationChanged: %s", newConfig.locale)
        // Reapplies the language code of the new configuration's locale, such as "de" for German.
        LocaleHelper.setLanguage(this, newConfig.locale.language)
    }

    override fun onCreate() {
        // Initialise the default Firebase app from resources if none exists yet
        synchronized(this) {
            if (FirebaseApp.getApps(this).isEmpty()) {
                // Throws IllegalArgumentException if the resources hold no usable Firebase
                // options. This block runs before super.onCreate(), so the default app already
                // exists while the base class initialises.
                val options = requireNotNull(FirebaseOptions.fromResource(this))
                FirebaseApp.initializeApp(this, options)
            }
        }
        super.onCreate()

        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)

        Timber.plant(AppLogger())

        AndroidThreeTen.init(this)
        val scheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
        // Must run before AndroidSchedulers.mainThread() is first used; the scheduler posts
        // asynchronous messages, so main-thread work is not held behind sync barriers.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { scheduler }

        FirebaseCrashlytics.getInstance().setCustomKey("Instant app", flowStrategy == FlowStrategy.INSTANT_APP)
        RxGlobalHandler.init()

        analyticsTracker.setUserProperty(UserProperty("is_instant_app", flowStrategy == FlowStrategy.INSTANT_APP))

        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(20L)
                .setMinimumFetchIntervalInSeconds(43200L)
                .build()
        )
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder()
        .setWorkerFactory(sessionState!!)
        .build()
}
