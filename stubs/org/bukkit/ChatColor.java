// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN;

	public String toString() { return "\u00a7a"; }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Lowercase codes only; Bukkit also converts uppercase.
		return text.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
