/*
 * Extension properties that give the flights screen's binding plain top and bottom view names.
 */
package j3

import android.view.View
import app.databinding.MainBaseBinding

/** The flights screen's top and bottom bars, which its slide animation (o_2 kind 2) moves together. */
val MainBaseBinding.topView: View get() = toolbar
val MainBaseBinding.bottomView: View get() = bottomLayout
