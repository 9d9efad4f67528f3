package com.dravarel.discovery.entity

import app.selection.model.ListMapMode

/** How a selection is shown, list or map; see LocationSelectionKt.toType. */
fun LocationSelection.toType(): ListMapMode = LocationSelectionKt.toType(this)
