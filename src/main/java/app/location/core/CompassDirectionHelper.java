/*
 * Formats a heading in degrees as that number followed by a localized compass word. The
 * constructor fills a static table of nine names from string resources, with North at both ends so
 * that index 8 (360°) also reads North. getDirectionText binary-searches sectorBounds for the two
 * bounds around the heading. It then lets pickNearerIndex choose the closer one, whose index
 * selects the name.
 */
package app.location.core;

import android.content.Context;

import com.bralatra.locationtracker.livelocation.track.R;

/**
 * Turns degrees into text with the nearest compass direction, like
 * '300° Northwest'.
 */
public class CompassDirectionHelper {

	public final static int[] sectorBounds = new int[] { 0, 45, 90, 135, 180, 225, 270, 315, 360 };
	/**
	 * Filled once by the first instance and shared by every later one, so the names follow that
	 * first context's resources.
	 */
	public static String[] directionNames = null;

	public CompassDirectionHelper(Context context) {
		if (directionNames == null) {
			directionNames = new String[] {
					context.getString(R.string.sotw_north),
					context.getString(R.string.sotw_northeast),
					context.getString(R.string.sotw_east),
					context.getString(R.string.sotw_southeast),
					context.getString(R.string.sotw_south),
					context.getString(R.string.sotw_southwest),
					context.getString(R.string.sotw_west),
					context.getString(R.string.sotw_northwest),
					context.getString(R.string.sotw_north), };
		}
	}

	public String getDirectionText(float steadyHeading) {
		
		// The cast truncates toward zero: 299.9 becomes 299 and is shown as "299°".
		int heading = (int) steadyHeading;

		int start = 0;
		int end = sectorBounds.length;
		int move = 0;
		// binary search for the sector around the heading
		while (start < end) {
			move = (end + start) / 2;
			
			if (heading < sectorBounds[move]) {
				if (move > 0 && heading > sectorBounds[move - 1]) {
					move = pickNearerIndex(move - 1, move, heading);
					break;
				}
				end = move;
				continue;
			}
			if (move < sectorBounds.length - 1 && heading < sectorBounds[move + 1]) {
				move = pickNearerIndex(move, move + 1, heading);
				break;
			}
			start = move + 1;
		}
		// Example: 300 narrows to bounds 270 and 315, distances 30 and 15, so index 7 is chosen.
		// Headings below 0 end at index 0 and those above 360 at index 8, both North.
		return heading + "° " + directionNames[move];
	}

	public static int pickNearerIndex(int lower, int upper, int value) {
		int lowerDistance = value - sectorBounds[lower];
		int upperDistance = sectorBounds[upper] - value;
		
		// Ties go to the upper bound; since the bounds are 45 apart and the input is whole
		// degrees, a tie cannot occur.
		if (lowerDistance < upperDistance) {
			return lower;
		} else {
			return upper;
		}
	}
}
