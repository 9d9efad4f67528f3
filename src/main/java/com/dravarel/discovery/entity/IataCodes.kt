/*
 * Kotlin extension forms that forward unchanged to existing Kt functions. JvmName sets the Java
 * facade class name to IataCodesKt.
 */
@file:JvmName("IataCodesKt")

package com.dravarel.discovery.entity

fun LocationSelection.getIataCodes(): List<String> = LocationSelectionKt.getIataCodes(this)

fun MapLocationSelection.getIataCodes(): List<String> = SelectionModelsKt.getIataCodes(this)

fun List<Airport>.getIataCodes(): List<String> = AirportKt.getIataCodes(this)

fun List<Airport>.getCountryCodes(): List<String> = AirportKt.getCountryCodes(this)
