/*
 * Declares an empty public class with no fields or methods.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

public class Placeholder {
}
