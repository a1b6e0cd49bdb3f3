/*
 * Empty final class with no members, state or behavior.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

public final class PlaceholderHolder {}
