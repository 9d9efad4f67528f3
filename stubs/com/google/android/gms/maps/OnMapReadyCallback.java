// Stand-in for Google Maps' OnMapReadyCallback: receives the map once SupportMapFragment has it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
