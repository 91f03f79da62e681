/*
 * Draws progress as a two-colour row of symbols.
 */
package me.vallavex.Utils;

public class ProgressBar {
	
	// totalBars symbols, the completed share of them in completedColor and the rest in notCompletedColor.
	public static String getProgressBar(int current, int max, int totalBars, String symbol, String completedColor, String notCompletedColor) {
		// Multiplying before dividing keeps precision: 5 of 50 with 40 bars gives 200/50 = 4
		// filled and 36 plain.
		int completedBars = current * totalBars / max;
		return completedColor + symbol.repeat(completedBars) + notCompletedColor + symbol.repeat(totalBars - completedBars);
	}
}
