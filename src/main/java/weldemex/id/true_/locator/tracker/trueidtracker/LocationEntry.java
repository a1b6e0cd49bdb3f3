package weldemex.id.true_.locator.tracker.trueidtracker;

/**
 * One row of the location table: a place (a country, a city or an area) and its dialling code.
 */
public class LocationEntry {

	String name;
	int code;

	public LocationEntry(String name, int code) {
		this.name = name;
		this.code = code;
	}

	public String getAreaName() {
		return name;
	}

	public String getCountry() {
		return name;
	}
}
