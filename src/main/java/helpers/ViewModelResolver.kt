package helpers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** A ViewModelProvider over a store and factory; extrasFlags carries no extras (0). */
class ViewModelResolver(store: ViewModelStore, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") extrasFlags: Int) :
    ViewModelProvider(store, factory)
