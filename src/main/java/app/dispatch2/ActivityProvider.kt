/*
 * Runs one of many unrelated zero-argument jobs, chosen by an integer case id fixed at
 * construction and applied to a captured receiver that each branch casts to the type it needs.
 * invoke is the entry point. Its branches either compute a value inline or hand off to
 * resolveDataStoreFile, flightsDetailsCacheTtl, provideList or performAction, which switch on the
 * same id again, so each id must land on a helper branch whose cast matches the receiver. The jobs
 * include building a navigation controller for a host fragment and restoring its saved state,
 * opening a SQLite helper, turning remote-config JSON into typed settings with fallbacks, and
 * rebuilding a countries table. A receiver of the wrong type for its id fails with
 * ClassCastException at the cast.
 */
package app.dispatch2

import android.graphics.Rect
import androidx.activity.d_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.Marker
import com.google.firebase.messaging.d0_2
import com.dravarel.discovery.R
import com.dravarel.discovery.app.service.NotificationService
import com.dravarel.discovery.app.ui.home.HomeFragment
import com.dravarel.discovery.dataaccess.config.FlightResultsConfigDto
import com.dravarel.discovery.dataaccess.config.FlightsDetailsCacheConfigDto
import com.dravarel.discovery.dataaccess.config.LocationSelectionConfigDto
import com.dravarel.discovery.dataaccess.config.RegionSelectionConfigDto
import com.dravarel.discovery.entity.config.FlightResultsConfig
import com.dravarel.discovery.entity.config.FlightsDetailsCacheConfig
import com.dravarel.discovery.entity.config.LocationSelectionConfig
import com.dravarel.discovery.entity.config.RegionSelectionConfig
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.presentation.locationselection.LocationSelectionViewModel
import app.airportdata.SplashInitializer
import app.airports.CountriesImporter
import app.airports.RouteSelectionConfigLoader
import app.airports.RouteSelectionPreferences
import app.airports3.AirportSelectionViewModel
import app.airports3.RegionModel
import androidx.room.SharedSQLiteStatement
import app.cache.flights.FlightsDetailsCache
import app.database.config.CursorConfig
import app.database.cursor.DatabaseHelper
import app.database.cursor.DatabaseWrapper
import app.divider.SeparatorItemDecoration
import app.flightitem.FlightCalendarViewModel
import app.flights.map.MapViewModel
import app.map.FilteringRequest
import app.map2.CameraPaddingController
import app.regions.RegionDisplayStyle
import app.selection.model.ListMapMode
import app.settings4.GetDefaultSettings
import app.commons.flighttype.EncodedImageKey
import app.commons.flighttype.JsonConverter
import app.ui.text.FormatArg
import app.ui.text.TextResourceBase
import datastore.DataStoreHolder
import helpers.DistanceHelper
import helpers.ViewModelResolver
import logging.Logger
import mappers.LineMapper
import maps.MapUtilsKt
import navigation.BackStackEntryState
import navigation.EventObserver
import androidx.navigation.NavInflater as GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import navigation.NavigationViewModel
import androidx.navigation.fragment.DialogFragmentNavigator as DialogDestinationNavigator
import androidx.navigation.fragment.FragmentNavigator as FragmentDestinationNavigator
import navigation.f
import parsers.LineParser
import routeselection.LocalisedName
import routeselection.RegionData
import routeselection.RegionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ui.BaseBindingFragment
import usecase.ConfigurationUseCase
import utils.ArrayUtils
import kotlin.jvm.internal.Lambda
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

/**
 * Zero-argument function whose behaviour is selected by [caseId]; [receiver] is the captured value it works on.
 */
class ActivityProvider(
    val receiver: Any?,
    val caseId: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns whatever the selected branch yields. Branches that go through performAction yield
     * Unit, and any id not listed falls through to the location-selection branch at the end.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> performAction()
            // Ids 3 and 4 share this helper, which switches again: 3 takes the DataStoreHolder
            // path and every other id takes the preferences-file path.
            3 -> resolveDataStoreFile()
            4 -> resolveDataStoreFile()
            5 -> ArrayUtils.forOwner(receiver as ViewModelStoreOwner)
            6 -> {
                val navController = receiver as NavigationController
                // Builds a graph inflater from the controller's own context and navigator
                // provider, so inflated graphs resolve against the navigators that controller has
                // registered.
                GraphInflater(navController.context, navController.navigatorProvider)
            }
            7 -> {
                val navHostFragment = receiver as NavHostFragment
                // Throws IllegalStateException with this message when the fragment is not attached
                // and has no context yet.
                val context = checkNotNull(navHostFragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val navController: NavigationController = HostNavigationController(context)
                // Moves the lifecycle observer from any previous owner to this fragment, so the
                // controller follows exactly one lifecycle. Without the removal, a second owner
                // would keep driving the same observer.
                if (navHostFragment != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    val observer = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    navController.lifecycleOwner = navHostFragment
                    navHostFragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = navHostFragment.viewModelStore
                val savedViewModel = navController.viewModel
                val factory = NavigationViewModel.factory
                // Swapping in the fragment's store-scoped view model is allowed only while the
                // back queue is empty. After a graph has been set, a different store makes the
                // check throw, because existing entries would be tied to the old store.
                if (savedViewModel != ViewModelResolver(viewModelStore, factory, 0).get(NavigationViewModel::class.java)) {
                    check(navController.backQueue.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    // The view model is resolved a second time rather than reused from the
                    // comparison above; both calls use the same store and factory.
                    navController.viewModel = ViewModelResolver(viewModelStore, factory, 0).get(NavigationViewModel::class.java)
                }
                // Registers the dialog and fragment navigators on the child fragment manager
                val context2 = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                val navigatorProvider = navController.navigatorProvider
                // The dialog navigator is added before the fragment navigator, and both are bound
                // to the child fragment manager so destinations become children of this host.
                navigatorProvider.addNavigator(DialogDestinationNavigator(context2, childFragmentManager))
                val context3 = navHostFragment.requireContext()
                val childFragmentManager2 = navHostFragment.childFragmentManager
                var id = navHostFragment.id
                // A view id of 0 or -1 cannot be used as a container, so the fixed
                // nav_host_fragment_container id is used instead. For example, a fragment whose id
                // is 0 places its destinations into that container.
                if (id == 0 || id == -1) {
                    id = R.id.nav_host_fragment_container
                }
                navigatorProvider.addNavigator(FragmentDestinationNavigator(context3, childFragmentManager2, id))
                // consumeRestoredStateForKey hands back the saved bundle only once and returns
                // null on a fresh start, so the restore block below runs only after recreation.
                val bundle = navHostFragment
                    .savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    // The bundle's class loader is set to the app's so that app-defined
                    // parcelables, such as the back-stack entries, can be unmarshalled.
                    bundle.classLoader = context.classLoader
                    navController.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.backStackStates
                    // Existing saved back stacks are cleared first, so the restored map holds only
                    // what this bundle contains.
                    backStackStates.clear()
                    val backStackDestIds = bundle
                        .getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle
                        .getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        // Pairs each destination id with the string at the same index, which
                        // relies on the two arrays being the same length. For example, ids [5, 9]
                        // with strings ["a", "b"] map 5 to "a" and 9 to "b".
                        for (id2 in backStackDestIds) {
                            navController.backStackMap.put(id2, backStackIds[index])
                            index++
                        }
                    }
                    val backStackStates2 = bundle
                        .getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates2 != null) {
                        // Each saved back-stack name points to a parcelable array stored under a
                        // key built from the name. Names whose array is missing are skipped rather
                        // than stored as empty.
                        for (entryId in backStackStates2) {
                            val backStack = bundle
                                .getParcelableArray("android-support-nav:controller:backStackStates:" + entryId)
                            if (backStack != null) {
                                val deque = ArrayDeque<BackStackEntryState>(backStack.size)
                                for (parcelable in backStack) {
                                    // Every element must be a BackStackEntryState, otherwise the
                                    // cast throws. Adding with addLast keeps the saved order.
                                    deque.addLast(parcelable as BackStackEntryState)
                                }
                                backStackStates.put(entryId, deque)
                            }
                        }
                    }
                    navController.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key that was just consumed, so the
                // next save writes exactly where the next recreation reads.
                navHostFragment
                    .savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", d_2(navController, 3))
                val graphIdState = navHostFragment
                    .savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A restored int under the graphId key overwrites the fragment's value, which
                    // is read back just below to choose the graph.
                    navHostFragment.f = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment
                    .savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", d_2(navHostFragment, 4))
                val graphId = navHostFragment.f
                val navInflater = navController.navInflater
                // A non-zero value from the fragment takes priority. Otherwise the graphId and
                // start-destination arguments are used, and when both sources are 0 the controller
                // is returned with no graph set.
                if (graphId != 0) {
                    navController.setGraph(navInflater.value.inflate(graphId), null)
                } else {
                    val navArguments = navHostFragment.arguments
                    val argumentsGraphId = navArguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = navArguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.setGraph(navInflater.value.inflate(argumentsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            // Hands out a statement from the shared SQLite statement holder, whose own acquire
            // logic decides whether it is reused.
            8 -> (receiver as SharedSQLiteStatement).acquire()
            9 -> {
                val databaseWrapper = receiver as DatabaseWrapper
                // A null name cannot be placed under noBackupFilesDir, so a null name, or a
                // wrapper that does not ask for the no-backup directory, passes the name through
                // unchanged.
                if (databaseWrapper.name == null || !databaseWrapper.useNoBackupDirectory) {
                    DatabaseHelper(
                        databaseWrapper.context,
                        databaseWrapper.name,
                        CursorConfig(null, 0),
                        databaseWrapper.callback,
                        databaseWrapper.allowDataLossOnRecovery,
                    )
                } else {
                    // Resolves the name under the no-backup directory. For example, the name
                    // "app.db" becomes the absolute path of noBackupFilesDir/app.db.
                    DatabaseHelper(
                        databaseWrapper.context,
                        File(databaseWrapper.context.noBackupFilesDir, databaseWrapper.name).absolutePath,
                        CursorConfig(null, 0),
                        databaseWrapper.callback,
                        databaseWrapper.allowDataLossOnRecovery,
                    )
                }.apply {
                    // Write-ahead logging is applied after construction in both branches, so
                    // either helper follows the wrapper's setting.
                    setWriteAheadLoggingEnabled(databaseWrapper.writeAheadLoggingEnabled)
                }
            }
            10 -> provideList()
            // Combines the IO dispatcher with the service's job, so cancelling that job cancels
            // every coroutine started in this scope.
            11 -> CoroutineScope(Dispatchers.IO.plus((receiver as NotificationService).job))
            12 -> flightsDetailsCacheTtl()
            13 -> (receiver as FlightCalendarViewModel).paramsProvider.get()
            14 -> performAction()
            15 -> {
                val request = receiver as FilteringRequest
                // Widens the current radius by 15 percent before building the bounds. For example,
                // a radius of 10 becomes 11.5 in the default distance unit.
                MapUtilsKt.toCameraUpdate(
                    DistanceHelper.expandBounds(
                        request.currentCameraPosition,
                        request.currentRadius * 1.15,
                        DistanceHelper.defaultUnit(),
                    ),
                )
            }
            16 -> performAction()
            17 -> performAction()
            18 -> performAction()
            19 -> performAction()
            20 -> {
                val separatorItemDecoration = receiver as SeparatorItemDecoration
                val horizontalSpacing = separatorItemDecoration.horizontalSpacing
                val verticalSpacing = separatorItemDecoration.verticalSpacing
                // Uses horizontal spacing for the left and right sides and vertical spacing for
                // the top and bottom. For example, spacings 8 and 4 give Rect(8, 4, 8, 4).
                Rect(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
            }
            21 -> flightsDetailsCacheTtl()
            22 -> performAction()
            23 -> provideList()
            // Returns null when the key was never written.
            24 -> (receiver as SplashInitializer).preferences.preferences.getString("KEY_DATABASE_UPDATED_APP_VERSION", null)
            25 -> {
                val remoteConfig =
                    (receiver as RouteSelectionConfigLoader).remoteConfig
                // A blank remote value gives null without logging. Malformed JSON or a failed cast
                // is caught by runCatching, logged below, and also treated as null.
                val parsed = runCatching {
                    remoteConfig.getString("region_selection_config").takeUnless { it.isBlank() }?.let {
                        JsonConverter.fromJson(RegionSelectionConfigDto::class.java, it) as RegionSelectionConfigDto
                    }
                }
                parsed.exceptionOrNull()?.let {
                    Logger.tree.log(it, "An error occurred while parsing remote config property: region_selection_config")
                }
                val regionSelectionConfigDto = parsed.getOrNull()

                // Any missing required field makes the whole config null: the id, a non-empty name
                // list, a non-empty icon, or a known type. isHighlighted alone defaults to false.
                val regionSelectionConfig: RegionSelectionConfig? = run {
                    if (regionSelectionConfigDto == null) return@run null
                    val regionId = regionSelectionConfigDto.id ?: return@run null
                    val localisedNames = regionSelectionConfigDto.localisedNames
                        .takeUnless { it.isNullOrEmpty() } ?: return@run null
                    val icon = regionSelectionConfigDto.icon
                        .takeUnless { it.isNullOrEmpty() } ?: return@run null
                    val isHighlighted = regionSelectionConfigDto.isHighlighted ?: false
                    val type = when (regionSelectionConfigDto.type) {
                        "country" -> RegionSelectionConfig.Type.Country
                        "airport" -> RegionSelectionConfig.Type.Airport
                        "recommendations" -> RegionSelectionConfig.Type.Recommendations
                        else -> null
                    } ?: return@run null
                    // Airport and country types need a non-empty destination list, while
                    // recommendations always carry an empty one.
                    val destinations: List<String> = when (type) {
                        RegionSelectionConfig.Type.Airport,
                        RegionSelectionConfig.Type.Country ->
                            regionSelectionConfigDto.destinations
                                .takeUnless { it.isNullOrEmpty() } ?: return@run null
                        RegionSelectionConfig.Type.Recommendations -> emptyList()
                    }
                    val localisedName = localisedNames.firstOrNull {
                        // The match against the default locale's language code is exact and
                        // case-sensitive. For example, "en" matches the device language "en" but
                        // "EN" does not; when nothing matches, the result is null.
                        it.culture.equals(Locale.getDefault().language, ignoreCase = false)
                    }?.let {
                        val culture = it.culture
                        val regionName = it.regionName
                        if (culture != null && regionName != null) {
                            RegionSelectionConfig.LocalisedName(culture, regionName)
                        } else {
                            null
                        }
                    } ?: return@run null
                    RegionSelectionConfig(regionId, localisedName, icon, isHighlighted, type, destinations)
                }

                val regionData = if (regionSelectionConfig != null) {
                    val id = regionSelectionConfig.id
                    val localisedName = regionSelectionConfig.localisedName
                    val name = LocalisedName(localisedName.culture, localisedName.name)
                    val iconValue = regionSelectionConfig.icon
                    // The region is kept only when DistanceHelper.toImage returns non-null for the
                    // icon string; otherwise the whole result is null.
                    val icon = if (DistanceHelper.toImage(iconValue) != null) {
                        EncodedImageKey(iconValue)
                    } else {
                        null
                    }
                    if (icon != null) {
                        val isHighlighted = regionSelectionConfig.isHighlighted
                        val type = when (regionSelectionConfig.type) {
                            RegionSelectionConfig.Type.Airport -> RegionType.Airport
                            RegionSelectionConfig.Type.Country -> RegionType.Country
                            RegionSelectionConfig.Type.Recommendations -> RegionType.Recommendations
                        }
                        val destinations = regionSelectionConfig.destinations
                        RegionData(id, name, icon, isHighlighted, type, destinations)
                    } else {
                        null
                    }
                } else {
                    null
                }

                regionData?.let {
                    val style = when (it.type) {
                        RegionType.Airport,
                        RegionType.Country -> RegionDisplayStyle.Regular
                        RegionType.Recommendations -> RegionDisplayStyle.Recommendations
                    }
                    // The model carries the type and the plain name string taken from the
                    // localised name, not the culture.
                    RegionModel(it.regionId, it.type, it.localisedName.name, it.icon, it.isHighlighted, it.destinations)
                }
            }
            26 -> (receiver as GetDefaultSettings).execute()
            27 -> {
                val remoteConfig = (receiver as ConfigurationUseCase).configurationRepository.remoteConfig
                val parsed = runCatching {
                    remoteConfig.getString("flight_results_config").takeUnless { it.isBlank() }?.let {
                        JsonConverter.fromJson(FlightResultsConfigDto::class.java, it) as FlightResultsConfigDto
                    }
                }
                parsed.exceptionOrNull()?.let {
                    Logger.tree.log(it, "An error occurred while parsing remote config property: flight_results_config")
                }
                val content = parsed.getOrNull()
                val flightResultsConfig: FlightResultsConfig? = run {
                    // displayType is turned into an int and looked up by ordinal. A missing origin
                    // or destination value, or an ordinal that ofOrdinal rejects, makes the parsed
                    // config null.
                    val originDisplayType = content?.origin?.displayType?.let {
                        FlightResultsConfig.DisplayType.ofOrdinal(it.toInt())
                    } ?: return@run null
                    val origin = FlightResultsConfig.DirectionConfig(originDisplayType)
                    val destinationDisplayType = content?.destination?.displayType?.let {
                        FlightResultsConfig.DisplayType.ofOrdinal(it.toInt())
                    } ?: return@run null
                    val destination = FlightResultsConfig.DirectionConfig(destinationDisplayType)
                    FlightResultsConfig(origin, destination)
                }
                // With no usable remote config, the origin falls back to ALL and the destination
                // to NONE.
                flightResultsConfig ?: FlightResultsConfig(
                    FlightResultsConfig.DirectionConfig(FlightResultsConfig.DisplayType.ALL),
                    FlightResultsConfig.DirectionConfig(FlightResultsConfig.DisplayType.NONE),
                )
            }
            // Allocates an array of nulls with the same length as the receiver array. For example,
            // a receiver of size 3 gives three null list slots.
            28 -> arrayOfNulls<List<*>>((receiver as Array<*>).size)
            else -> {
                val locationSelectionRepository = (receiver as LocationSelectionViewModel).locationSource
                val routeSelectionPreferences = locationSelectionRepository.selectionPreferences as RouteSelectionPreferences
                // A stored -1 means nothing was saved. getOrNull(-1) returns null, so the remote
                // path is taken.
                val storedType = routeSelectionPreferences.preferences.preferences.getInt("location_pref_type_key", -1)
                // The stored int is read as a ListMapMode ordinal. For example, 1 selects
                // values()[1], and any out-of-range value falls through to remote config.
                val storedMode = ListMapMode.values().getOrNull(storedType)
                var config = if (storedMode != null) LocationSelectionConfig(storedMode) else null
                if (config == null) {
                    val remoteConfig = (locationSelectionRepository.configLoader as RouteSelectionConfigLoader).remoteConfig
                    val parsed = runCatching {
                        remoteConfig.getString("location_selection_config").takeUnless { it.isBlank() }?.let {
                            JsonConverter.fromJson(LocationSelectionConfigDto::class.java, it) as LocationSelectionConfigDto
                        }
                    }
                    parsed.exceptionOrNull()?.let {
                        Logger.tree.log(it, "An error occurred while parsing remote config property: location_selection_config")
                    }
                    val dto = parsed.getOrNull()
                    val remoteMode = dto?.locationSelectionType?.let {
                        // The remote value is read as an ordinal the same way. A missing,
                        // unparsable or out-of-range value makes the code fall back to MAP.
                        ListMapMode.values().getOrNull(it.toInt())
                    }
                    val remoteSelectionConfig = if (remoteMode != null) LocationSelectionConfig(remoteMode) else null
                    config = remoteSelectionConfig ?: LocationSelectionConfig(ListMapMode.MAP)
                }
                config.locationSelectionType
            }
        }
    }

    fun resolveDataStoreFile(): File {
        when (caseId) {
            3 -> {
                // The file path is recorded in a process-wide set while holding a shared lock, so
                // two holders cannot claim the same path.
                val file = (receiver as DataStoreHolder).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(DataStoreHolder.activeFilesLock) {
                    val activeFiles = DataStoreHolder.activeFiles
                    // Registering a path that is already in the set throws IllegalStateException;
                    // the path is never added twice.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            else -> {
                // This branch only calls the receiver's producer and checks the file name. It does
                // not record the path.
                val file = (receiver as Function0<*>).invoke() as File
                // Only files whose extension is exactly preferences_pb are accepted. For example,
                // settings.preferences_pb passes and settings.pb throws IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                }
                return file
            }
        }
    }

    fun flightsDetailsCacheTtl(): Int? {
        return when (caseId) {
            // For id 12 the value returned is the fragment's layoutId, not a cache setting.
            12 -> (receiver as BaseBindingFragment).layoutId
            else -> {
                val remoteConfig = (receiver as FlightsDetailsCache).flightsDetailsCacheTtl.flightsDetailsCacheConfig.configurationRepository.remoteConfig
                val parsed = runCatching {
                    remoteConfig.getString("flights_details_cache_config").takeUnless { it.isBlank() }?.let {
                        JsonConverter.fromJson(FlightsDetailsCacheConfigDto::class.java, it) as FlightsDetailsCacheConfigDto
                    }
                }
                parsed.exceptionOrNull()?.let {
                    Logger.tree.log(it, "An error occurred while parsing remote config property: flights_details_cache_config")
                }
                val dto = parsed.getOrNull()
                // The remote ttl is converted to an int. When the parsed value or its ttl is
                // absent, the result is 120.
                val config = dto?.ttl?.let { FlightsDetailsCacheConfig(it.toInt()) }
                (config ?: FlightsDetailsCacheConfig(120)).ttl
            }
        }
    }

    fun provideList(): List<Any?> {
        return when (caseId) {
            // Unwraps each format argument to its raw value, keeping the original order.
            10 -> ((receiver as TextResourceBase).formatArgs as Iterable<FormatArg>).map { it.value }
            else -> DistanceHelper.settingsItems(receiver as SettingsModel)
        }
    }

    fun performAction() {
        when (caseId) {
            // Reads the delegate's value and its class, then discards the result.
            0 -> (receiver as ActionTarget).delegate.value.javaClass
            14 -> (receiver as HomeFragment).actionHandled = true
            16 -> {
                val controller = receiver as CameraPaddingController
                // Reapplies the controller's current padding values, so anything updatePadding
                // computes from them runs again without changing the numbers.
                controller.updatePadding(
                    controller.padding.left,
                    controller.padding.top,
                    controller.padding.right,
                    controller.padding.bottom,
                )
            }
            17 -> (receiver as Marker).showInfoWindow()
            18 -> {
                val router = receiver as MapViewModel
                // Observes the view model's lifecycle owner, so the observer receives later
                // lifecycle events for this view model.
                router.lifecycle.lifecycle.addObserver(EventObserver(router, 4))
            }
            19 -> {
                val mapViewModel = receiver as MapViewModel
                // Installs a marker click listener built from this view model, replacing any
                // listener set on the map before.
                mapViewModel.getMap().setOnMarkerClickListener(d0_2(mapViewModel, 22))
            }
            else -> {
                val importer = receiver as CountriesImporter
                val countriesDao = importer.countriesDao
                val database = countriesDao.database
                // Room checks that this is not the main thread, so the import must run on a
                // background thread.
                database.assertNotMainThread()
                val deleteStatementHolder = countriesDao.deleteAllStatement
                // The delete statement is released in the finally block, so the holder gets it
                // back even when execute throws.
                val statement = deleteStatementHolder.acquire()
                // Every existing row is deleted before the import, so the table ends up holding
                // only the rows read from the raw CSV resource.
                database.beginTransaction()
                try {
                    statement.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    deleteStatementHolder.release(statement)
                }
                val lineParser = LineParser.DEFAULT
                val contextHolder = importer.csvFileReader
                // useLines closes the reader when done. Each line goes through LineMapper with its
                // first argument 2 and the default parser, and the results are collected into a
                // list before the insert begins.
                val countries = InputStreamReader(
                    contextHolder.context.resources.openRawResource(R.raw.country_latlng),
                ).useLines { lines ->
                    lines.map(LineMapper(2, lineParser)).toList()
                }
                val insertDao = importer.countriesDao
                val insertDatabase = insertDao.database
                insertDatabase.assertNotMainThread()
                // The whole parsed list is inserted in a single transaction, so the insert either
                // commits completely or not at all.
                insertDatabase.beginTransaction()
                try {
                    insertDao.insertAdapter.insert(countries)
                    insertDatabase.setTransactionSuccessful()
                } finally {
                    insertDatabase.endTransaction()
                }
            }
        }
    }
}
