package com.dravarel.discovery.dataaccess.repository;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// This class is used to prevent type erasure and provide generic type information at runtime.
// It's necessary for Gson to know the type of objects in a list during deserialization,
// because due to Java's type erasure, the actual type parameter is lost at runtime.
public final class CountryGeoRepository$getCountryGeoFor$1$1 extends TypeToken<List<? extends Object>> {
}
