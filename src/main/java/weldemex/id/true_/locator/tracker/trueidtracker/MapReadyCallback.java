/*
 * When the Google map is ready, stores it in the activity's map field, sets the normal map type
 * and places a marker titled Marker at activity.location.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class MapReadyCallback implements OnMapReadyCallback  {
	final LocationDetails activity;

	MapReadyCallback(final LocationDetails activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onMapReady(final GoogleMap map) {
		
		activity.map = map;
		activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		// activity.location must be set before the map is ready, or reading its latitude throws
		// NullPointerException.
		activity.map.addMarker(new MarkerOptions()
		.position(new LatLng(activity.location.getLatitude(), activity.location.getLongitude()))
		.title("Marker"));
	}

}
