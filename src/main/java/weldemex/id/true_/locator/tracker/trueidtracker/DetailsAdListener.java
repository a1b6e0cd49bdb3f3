/*
 * Ad listener for LocationDetails: opening the ad and failing to load do nothing, and closing the
 * ad finishes that activity.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

class DetailsAdListener  extends com.google.android.gms.ads.AdListener
{
	final LocationDetails details;

	DetailsAdListener(LocationDetails details) {
		super();
		this.details = details;
	}

	@Override
	public void onAdOpened()
	{

	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{

	}

	@Override
	public void onAdClosed()
	{
		details.finish();
	}
}
