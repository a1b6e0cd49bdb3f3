/*
 * Keeps fragments and titles in two parallel lists that addFragment appends to together, so index
 * i of each belongs to the same tab, and getCount follows the fragment list.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a screen: each fragment with its title, in the order they are added.
 */
public class SystemInfoPagerAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();

	/**
	 * The context is not kept.
	 */
	public SystemInfoPagerAdapter(Context context, FragmentManager manager) {
		super(manager);
	}

	/**
	 * Every call should come before the adapter is given to a ViewPager, as this method does not
	 * call notifyDataSetChanged.
	 */
	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
