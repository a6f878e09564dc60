/*
 * Ranks ordered by declaration; Has is true when this rank is declared at or after the given one,
 * so with ALL alone it always passes.
 */
package core.common.util;

public enum Rank
{
	ALL;

	public boolean Has(Rank rank) { return compareTo(rank) >= 0; }
}
