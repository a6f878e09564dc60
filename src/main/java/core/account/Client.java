/*
 * Per-player record owning one Gambler; GetRank always gives ALL, the only rank, so every rank
 * check passes.
 */
package core.account;

import core.common.util.Rank;

public class Client
{
	private Gambler _gambler = new Gambler();

	public Gambler Gambler() { return _gambler; }

	public Rank GetRank() { return Rank.ALL; }
}
