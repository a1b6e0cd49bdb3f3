/*
 * Tabbed STD screen, built the same way as the ISD screen: a code-lookup tab first, then a
 * city-lookup tab.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * STD codes: a tab from code to area and a tab from city to code.
 */
public class Yuth_STDCodeActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actiity_info);
		// getSupportActionBar is null when the theme has no action bar, so this screen needs a
		// theme that has one.
		getSupportActionBar().setTitle("STD Codes");
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		SystemInfoPagerAdapter adapter = new SystemInfoPagerAdapter(this, getSupportFragmentManager());
		adapter.addFragment(new StdCodeFragment(), "STD Code");
		adapter.addFragment(new CityFragment(), "City");
		pager.setAdapter(adapter);
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
	}
}
