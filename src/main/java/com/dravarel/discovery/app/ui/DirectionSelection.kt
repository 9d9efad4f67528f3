package com.dravarel.discovery.app.ui

/** Tells a screen on the map when the map it draws on is ready. */
interface DirectionSelection
