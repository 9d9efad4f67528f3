/*
 * Exposes the inherited subject as deepLinks, a stream of OptionalValue; @JvmField lets Java code
 * read it as a plain field.
 */
package rx

import app.rx.ConsumableSubject
import com.dravarel.discovery.app.deeplink.AppDeepLink
import io.reactivex.Observable
import resource.OptionalValue

/** The deep link the app was opened with, waiting for the screen that handles it. */
class DeepLinkSubject : ConsumableSubject<AppDeepLink>() {
    @JvmField
    val deepLinks: Observable<OptionalValue> = subject
}
