/*
 * Tabbed ISD screen: a ViewPager holds a code-lookup fragment and a country-lookup fragment, and
 * the TabLayout is linked to that pager.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * ISD codes: a tab from code to countries and a tab from country to code.
 */
public class Yuth_ISDCodeActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the pager and tabs ids that this method looks up. The STD screen
		// uses the same layout.
		setContentView(R.layout.actiity_info);
		getSupportActionBar().setTitle("ISD Codes");
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		SystemInfoPagerAdapter adapter = new SystemInfoPagerAdapter(this, getSupportFragmentManager());
		// Fragments are added before setAdapter, because the pager reads the page count when the
		// adapter is set.
		adapter.addFragment(new IsdCodeFragment(), "ISD Code");
		adapter.addFragment(new CountryFragment(), "Country");
		pager.setAdapter(adapter);
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
	}
}
