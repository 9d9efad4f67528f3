/*
 * Packs four unrelated two-argument functions into one type, chosen by kind. Kind 0 hands a zip
 * entry to a captured callback, 1 extracts an entry under a captured directory, 2 computes the
 * next flights route state, and any other kind folds a flag into an optional value. Arguments are
 * cast unchecked, so a wrong kind or argument type throws ClassCastException.
 */
package app.lambdas

import app.analytics2.FlightsRouteState
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import resource.OptionalValue
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class MultiStepLambda(private val captured: Any, private val kind: Int) :
	(Any?, Any?) -> Any {
	override operator fun invoke(prop0: Any?, prop1: Any?): Any {
		return when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val onEntry = captured as (ZipEntry) -> Unit
				val entry = prop0 as ZipEntry
				onEntry(entry)
			}

			1 -> {
				val targetDir = captured as String
				val entry = prop0 as ZipEntry
				val zipInputStream = prop1 as ZipInputStream
				// canonicalPath resolves ".." parts, so comparing with the directory's canonical
				// path plus a separator rejects names that escape the directory.
				File(targetDir, entry.name)
					.run {
						val path = canonicalPath
						// Reject entries that resolve outside the target directory
						if (!path.startsWith(File(targetDir).canonicalPath + File.separator)) {
							throw SecurityException("Someone tried Zip Path Traversal attack!!")
						}
						if (!exists()) {
							if (entry.isDirectory) {
								mkdirs()
							} else {
								parentFile?.mkdirs()
								createNewFile()
								outputStream().use { zipInputStream.copyTo(it) }
							}
						}
					}
			}

			2 -> {
				val prev = prop0 as FlightsRouteState
				val (strategy, shouldAutoSelectNext) = prop1 as Pair<FlightsStrategy?, Boolean>
				strategy!!

				// Example: prev Selected(A), new B, no auto-select gives None; with A again it
				// stays Selected(A).
				when (prev) {
					is FlightsRouteState.Selected -> {
						when {
							shouldAutoSelectNext -> FlightsRouteState.Selected(strategy)
							prev.strategy == strategy ->
								FlightsRouteState.Selected(strategy)

							else -> FlightsRouteState.None
						}
					}

					FlightsRouteState.None, FlightsRouteState.Idle -> {
						when {
							shouldAutoSelectNext -> FlightsRouteState.Selected(strategy)
							else -> FlightsRouteState.None
						}
					}
				}
			}

			else -> {
				val last = prop0 as OptionalValue
				val new = prop1 as Boolean
				// Last false and new true gives true; a true or absent last value gives false.
				return OptionalValue(last.hasValue() && !(last.value as Boolean) && new)
			}
		}
	}
}
