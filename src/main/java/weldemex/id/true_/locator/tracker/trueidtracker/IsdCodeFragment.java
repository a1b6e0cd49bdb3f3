/*
 * Screen for looking up countries by ISD code. onCreateView inflates the isd layout, puts the
 * codes from DatabaseHelper.getIsdCodes into an autocomplete adapter on the input field, and wires
 * the Go button to IsdSearchClickListener. That listener reads and writes this fragment's fields
 * (input, result layout, list, database helper, resultRows) to fill the results. showError marks
 * the input field with a red error message.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeFragment extends Fragment {

	AutoCompleteTextView isdInput;
	int pageIndex;
	Button searchButton;

	TextView titleView;

	private static final String ISD_KEY = "isdcodeval";
	private static final String COUNTRY_KEY = "country";
	DatabaseHelper dbAccess;
	String[] countryNames;
	Context appContext;
	RelativeLayout resultLayout;
	ListView resultList;
	TextView statusText;
	/**
	 * Raw list of maps, each holding string values under the ISD_KEY and COUNTRY_KEY names, shared
	 * by reference with IsdCodeAdapter.
	 */
	ArrayList resultRows = new ArrayList();
	String[] isdCodeList;
	List countries;
	int searchCount = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The application context, not the activity, is kept for the database helper and adapters.
		appContext = getActivity().getApplicationContext();

		View view = inflater.inflate(R.layout.isd, container, false);

		// If a lookup throws, the error is swallowed and the field stays null.
		try {
			searchButton = (Button) view.findViewById(R.id.btn_go);
			resultLayout = (RelativeLayout) view.findViewById(R.id.bottomArea);
			isdInput = (AutoCompleteTextView) view.findViewById(R.id.editText);
			resultList = (ListView) view.findViewById(R.id.list);
		} catch (Exception e) {
		}
		try {
			dbAccess = new DatabaseHelper(appContext);
			isdCodeList = dbAccess.getIsdCodes();
		} catch (Exception e) {
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(appContext,
				R.layout.select_dialog_item, isdCodeList);

		isdInput.setAdapter(adapter);

		searchButton.setOnClickListener(new IsdSearchClickListener(this));

		return view;

	}

	protected void showError(boolean flag, String msg) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			// The span runs from 0 to msg.length(), so the whole message shows in red.
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			// With flag false, the span is built but nothing is shown.
			if (flag) {
				isdInput.setError(ssbuilder);

			}
		} catch (Exception e) {
		}
	}

}
