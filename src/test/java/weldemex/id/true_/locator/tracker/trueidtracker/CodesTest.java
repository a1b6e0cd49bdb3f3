/*
 * Robolectric tests of the ISD and STD code screens, each reached from home through AppRun. Each
 * test types into one tab's input, clicks search, and checks the rows or text it shows. For empty
 * or unknown input it checks the error set on the input instead. The last test drops the location
 * table first, to check that the STD screen still opens with empty suggestions and shows a toast.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * getError can be null. String.valueOf turns that into "null", so a missing error fails as an
     * ordinary string mismatch.
     */
    private static String error(TextView input) {
        return String.valueOf(input.getError());
    }

    @Test
    public void isdCodesGiveTheirCountriesAndCountriesTheirCode() {
        Yuth_ISDCodeActivity codes = AppRun.fromHome(R.id.btn_isd, Yuth_ISDCodeActivity.class);
        IsdCodeFragment isd = AppRun.tab(codes, IsdCodeFragment.class);
        isd.isdInput.setText("1");
        isd.searchButton.performClick();
        ListAdapter rows = isd.resultList.getAdapter();
        // Code 1 belongs to two countries, and they must come back as USA first and CANADA second.
        assertEquals(2, rows.getCount());
        assertEquals("USA", ((HashMap) rows.getItem(0)).get("country"));
        assertEquals("CANADA", ((HashMap) rows.getItem(1)).get("country"));
        isd.isdInput.setText("999");
        isd.searchButton.performClick();
        assertEquals("Invalid ISD code.", error(isd.isdInput));
        // Empty input gets a different message from an unknown code, so both paths are checked.
        isd.isdInput.setText("");
        isd.searchButton.performClick();
        assertEquals("Enter any ISD code.", error(isd.isdInput));

        CountryFragment country = AppRun.tab(codes, CountryFragment.class);
        country.countryInput.setText("INDIA");
        country.searchButton.performClick();
        assertEquals("91", country.resultText.getText().toString());
        country.countryInput.setText("ATLANTIS");
        country.searchButton.performClick();
        assertEquals("Invalid Country name.", error(country.countryInput));
    }

    @Test
    public void stdCodesGiveTheirAreaAndCitiesTheirCodeWithALeadingZero() {
        Yuth_STDCodeActivity codes = AppRun.fromHome(R.id.btn_std, Yuth_STDCodeActivity.class);
        StdCodeFragment std = AppRun.tab(codes, StdCodeFragment.class);
        // The code input's suggestion adapter must already hold 22 codes before anything is typed.
        assertEquals(22, std.searchInput.getAdapter().getCount());
        std.searchInput.setText("22");
        std.searchButton.performClick();
        assertEquals("MUMBAI", std.resultName.getText().toString());
        std.searchInput.setText("5");
        std.searchButton.performClick();
        assertEquals("Invalid STD code.", error(std.searchInput));
        // A single space must count as empty input, so the code must trim before it tests for
        // empty.
        std.searchInput.setText(" ");
        std.searchButton.performClick();
        assertEquals("Enter any STD code.", error(std.searchInput));

        CityFragment city = AppRun.tab(codes, CityFragment.class);
        city.cityInput.setText("MUMBAI");
        city.searchButton.performClick();
        // The city tab gives the code with a leading zero, while the code tab looks up 22 without
        // it: 22 finds MUMBAI, and MUMBAI gives 022.
        assertEquals("022", city.resultText.getText().toString());
        city.cityInput.setText("GOTHAM");
        city.searchButton.performClick();
        assertEquals("Invalid City name.", error(city.cityInput));
    }

    @Test
    public void stdScreenOpensWhenItsCodesCannotBeRead() {
        Yuth_HomeActivity home = AppRun.home();
        SQLiteDatabase db = new DatabaseHelper(home).getWritableDatabase();
        // The table is dropped after home has started, so every later query on it fails.
        db.execSQL("DROP TABLE location");
        db.close();
        home.findViewById(R.id.btn_std).performClick();
        Yuth_STDCodeActivity codes = AppRun.next(home, Yuth_STDCodeActivity.class);
        assertEquals(0, AppRun.tab(codes, StdCodeFragment.class).searchInput.getAdapter().getCount());
        assertEquals(0, AppRun.tab(codes, CityFragment.class).cityInput.getAdapter().getCount());
        // The failure must appear as this toast and not as an exception, and both tabs must fall
        // back to empty adapters.
        assertEquals("exception at db.", ShadowToast.getTextOfLatestToast());
    }
}
