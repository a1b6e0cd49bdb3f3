/*
 * Adapter for ISD search results; each row is inflated from isd_list_item and shows an ISD code
 * and a country name. Views are recycled through IsdItemHolder tags. getCount and getItem use the
 * constructor's list, while getView reads fragment.resultRows, so the rows line up only while
 * those are one list.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the rows built by IsdSearchClickListener, each a map with keys "isdcodeval" and "country".
 */
public class IsdCodeAdapter extends BaseAdapter {

	private ArrayList data;
	private LayoutInflater inflater = null;
final IsdCodeFragment fragment;
	public IsdCodeAdapter(final IsdCodeFragment fragment, final Context context, final ArrayList resultRows) {
		super();
		this.fragment = fragment;
		data = resultRows;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
	
		// data is the list passed in, the same object as fragment.resultRows when built by
		// IsdSearchClickListener, so the count matches getView.
		return data.size();
	}

	@Override
	public Object getItem(final int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The row id is just the position.
		return position;
	}

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {
		IsdItemHolder holder;
		if (view == null) {
			// Inflating with a null parent drops the layout params of the root in isd_list_item.
			view = inflater.inflate(R.layout.isd_list_item, null);
			holder = new IsdItemHolder(this);
			holder.isdView = (TextView) view.findViewById(R.id.isdView);
			holder.countryView = (TextView) view.findViewById(R.id.countryView);
			view.setTag(holder);
		} else {
			holder = (IsdItemHolder) view.getTag();
		}
		// Each row is cast to a HashMap and its values to String. If a row lacks a key or holds
		// another type, the exception is swallowed and the recycled view keeps the text it showed
		// before.
		try {
			holder.isdView.setText(((String) ((HashMap) fragment.resultRows.get(position)).get("isdcodeval")).toString());
			holder.countryView
					.setText(((String) ((HashMap) fragment.resultRows.get(position)).get("country")).toString());
		} catch (Exception e) {
		}
		return view;
	}



}
