/*
 * Loads contacts off the UI thread in three steps. onPreExecute shows a non-cancelable "Please
 * wait..." dialog. doInBackground clears the static contacts list and calls
 * activity.fetchContacts. onPostExecute dismisses the dialog and then either shows a no-contacts
 * message or binds a ContactListAdapter over the static list.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactLoadTask extends AsyncTask
{

    final Yuth_All_ContactsActivity activity;

    ContactLoadTask(Yuth_All_ContactsActivity yuth_all_contactsactivity)
    {
        activity = yuth_all_contactsactivity;
    }

    /**
     * The list is cleared first so a reload does not append to the previous contacts. Errors from
     * either step are swallowed, and activity.resultMessage is returned regardless.
     */
    protected String loadContacts(String... as)
    {
        try
        {
            Yuth_All_ContactsActivity.contacts.clear();
        }
        catch(Exception exception) { }
        try
        {
            activity.fetchContacts();
        }
        catch(Exception exception1) { }
        return activity.resultMessage;
    }

    protected void showResult(String s1)
    {
        try
        {
            // isShowing guards the dismiss, so a dialog that is already gone is not dismissed
            // again.
            if(activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            // The size is read after fetchContacts filled the static list on the background
            // thread; zero or fewer entries shows the message instead of a list.
            if(Yuth_All_ContactsActivity.contacts.size() <= 0)
            {
                activity.statusText.setText("NO CONTACTS EXISTS.");
                activity.statusText.setVisibility(View.VISIBLE);
            } else
            {
                try
                {
                    // The adapter gets the static contacts list itself, the same list it reads row
                    // values from.
                    activity.contactListView.setAdapter(new ContactListAdapter(activity, activity.context, Yuth_All_ContactsActivity.contacts));
                }
                catch(Exception exception1)
                {
                    try
                    {
                        activity.statusText.setText("Exception occured while retriving your contacts.");
                        activity.statusText.setVisibility(View.VISIBLE);
                    }
                    catch(Exception exception) { }
                }
            }
        }
        catch(Exception exception2) { }
    }

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return loadContacts((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        showResult((String)obj);
    }

    @Override
    protected void onPreExecute()
    {
        try
        {
            // A fresh dialog is created for each run and stored on the activity so that showResult
            // can dismiss it.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.setMessage("Please wait...");
            activity.progressDialog.show();
        }
        catch(Exception exception) { }
    }
}
