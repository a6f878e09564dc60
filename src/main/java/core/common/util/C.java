/*
 * Minecraft section-sign formatting codes, concatenated in front of text to colour or style it.
 */
package core.common.util;

public class C
{
	public static final String cDGray = "§8", BoldStrike = "§l§m", cGold = "§6", Bold = "§l", cBlue = "§9", cYellow = "§e", cGray = "§7",
		cDRed = "§4", cRed = "§c", cWhite = "§f", cAqua = "§b", cGreen = "§a";
}
