/*
 * Two public int constants kept together as fixed identifiers.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

public final class PositionIds {
  public static final int callerinfoPos = 0x7f0e0000;

  public static final int positionValues = 0x7f0e0001;
}
