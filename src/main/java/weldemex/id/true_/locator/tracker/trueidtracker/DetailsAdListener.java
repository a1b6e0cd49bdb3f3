package weldemex.id.true_.locator.tracker.trueidtracker;

class DetailsAdListener  extends com.google.android.gms.ads.a_2
{
	final LocationDetails details;

	DetailsAdListener(LocationDetails details) {
		super();
		this.details = details;
	}

	@Override
	public void a()
	{

	}

	@Override
	public void a(int errorCode)
	{

	}

	/**
	 * Finishes the details screen. The other two callbacks are left empty.
	 */
	@Override
	public void c()
	{
		details.finish();
	}
}
