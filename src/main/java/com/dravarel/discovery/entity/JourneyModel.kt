/*
 * Generic pair tying a journey type to a payload model while keeping the payload's static type.
 */
package com.dravarel.discovery.entity

data class JourneyModel<ModelType>(val journeyType: JourneyType, val model: ModelType)
