/*
 * Builds spinner adapters over a string array. The two centered ones use spinner_item_2 and show
 * centered black text, and the third uses the platform's simple_spinner_item with left-padded
 * text. Each adapter keeps this factory as its owner.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory {

    public ArrayAdapter createCenteredAdapter(String[] elements, Context context) {

        return new CenteredAdapter(this, context, R.layout.spinner_item_2, elements);
    }

    public ArrayAdapter createCenteredAdapterVariant(String[] elements, Context context) {

        return new CenteredAdapterVariant(this, context, R.layout.spinner_item_2, elements);
    }

    public ArrayAdapter createSpinnerAdapter(String[] elements, Context context) {

        return new SpinnerAdapter(this, context, android.R.layout.simple_spinner_item, elements);
    }

}
