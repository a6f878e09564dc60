/*
 * Groups a player's money, game statistics and play flags into three mutable holders, each created
 * once per Gambler, so callers change them in place through the getters.
 */
package core.account;

public class Gambler
{
	public static class Bank { public double Balance; }

	public static class Stat
	{
		public int gamesWon, gamesLost, blackjackHits;

		/**
		 * The cast makes this a floating-point division: 3 wins over 2 losses gives 1.5, wins with
		 * no losses give Infinity, and 0 over 0 gives NaN.
		 */
		public double Ratio() { return (double) gamesWon / gamesLost; }
	}

	public static class Condition { public boolean isPlaying, isPlayingMulti; }

	private Bank _bank = new Bank();
	private Stat _stat = new Stat();
	private Condition _condition = new Condition();

	public Bank Bank() { return _bank; }

	public Stat Stat() { return _stat; }

	public Condition Condition() { return _condition; }

	public String getCurrency() { return "$"; }
}
