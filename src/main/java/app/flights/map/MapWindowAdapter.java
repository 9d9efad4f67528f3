/*
 * Gives Google Map markers a custom info window, inflating a layout and showing the marker's title
 * in it.
 */
package app.flights.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dravarel.discovery.R;

public final class MapWindowAdapter implements GoogleMap.InfoWindowAdapter {
	public final Context context;

	public MapWindowAdapter(Context context) {
		this.context = context;
	}

	@Override
	public final View getInfoContents(Marker marker) {
		// The map asks for contents only when getInfoWindow returns null, which never happens
		// here, so this null is not used.
		return null;
	}

	@Override
	public final View getInfoWindow(Marker marker) {
		// A new view is inflated on each call, with no parent, since the map itself places the
		// window.
		View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_map_window_info, null);
		((TextView) view.findViewById(R.id.tv_map_airport_name)).setText(marker.getTitle());
		return view;
	}
}
