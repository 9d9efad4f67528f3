/*
 * Keeps only a country code, copied from a CountryLocalEntity when it is built from one.
 */
package com.dravarel.discovery.entity

import app.history.CountryLocalEntity

data class CountryLocal(
    val countryCode: String
) {
    constructor(countryLocalEntity: CountryLocalEntity) : this(
        countryCode = countryLocalEntity.countryCode
    )
}
