package weldemex.id.true_.locator.tracker.trueidtracker;

import android.support.v7.app.AlertDialog;
import android.view.View;

// listen for item click events, and display a dialog when the user clicks on an item

class ItemClickListener implements View.OnClickListener {

    final ItemAdapter adapter;
    private final int position;

    ItemClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Handle the click on the container view
    @Override
    public void onClick(View v) {

        // Ask whether to open the item in Google Play Store
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.activity, R.style.MyTransparentDialog);
        // position was fixed when the listener was made and indexes adapter.items. The item's name
        // is used both as the title and in the message.
        alertDialog.setTitle(((ContactInfo) adapter.items.get(position)).getName());
        alertDialog.setMessage("Do you want to open "+ ((ContactInfo) adapter.items.get(position)).getName() +" in Google Play Store?");
        // "Yes" passes the same position on to OpenPlayStoreListener; "No" only closes the dialog.
        alertDialog.setPositiveButton("Yes", new OpenPlayStoreListener(this, position));
        alertDialog.setNegativeButton("No", new CancelDialogListener(this));
        alertDialog.show();
    }
}
