/*
 * Runs the STD code search. It hides the last result, checks the typed code and looks it up
 * through a new DatabaseHelper. Then it shows the matching area name or a red error on the input.
 * Any exception is caught and ignored, leaving the result hidden.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

import java.util.List;

class SearchClickListener implements View.OnClickListener {

   final StdCodeFragment fragment;

   SearchClickListener(StdCodeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View arg0) {
      try {

         // The previous result is hidden before every search.
         this.fragment.resultLayout.setVisibility(View.GONE);
         // The count goes up on every click, including clicks that end in an error.
         this.fragment.clickCount++;

         String code = this.fragment.searchInput.getText().toString().trim();
         // The input is trimmed first, so text made only of spaces counts as empty.
         if (code.length() <= 0) {
            this.fragment.showError(true, "Enter any STD code.");
         } else {

            // A new helper is created for each search, and the fragment's database field is
            // replaced.
            this.fragment.database = new DatabaseHelper(this.fragment.appContext);
            this.fragment.matches = this.fragment.database.findByStdCode(code);
            if (this.fragment.matches.size() > 0) {
               // Each match overwrites the same views, so when several areas share a code, the
               // last one in the list is shown.
               for (LocationEntry entry : (List<LocationEntry>) this.fragment.matches) {
                  this.fragment.resultName.setText(entry.getAreaName()); // Display matching area name
                  this.fragment.stdLabel.setText(code); // Show search STD code
                  this.fragment.resultLayout.setVisibility(View.VISIBLE);
               }
            } else {
               this.fragment.showError(true, "Invalid STD code.");
            }
         }
      }
      catch(Exception e){
      }
   }
}
