package app.analytics2

/** No app opens a deal's booking link, so the view model opens the install prompt: [NoActivityFound] under the handler's name. */
typealias CancelClick = NoActivityFound
