/*
 * Handles the "bank" command for players with the blackjack.player permission who are not in a
 * single or multi game. With a null argument array it prints a help panel: the bank number, the
 * lend and send usages, and a warning about the loan fee and penalties. With one or more arguments
 * it prints a coming-soon notice instead.
 */
package blackjack.bank.command;

import blackjack.Blackjack;

import core.command.CommandBase;
import core.common.util.C;
import core.common.util.F;
import core.common.util.Rank;
import core.common.util.UtilPlayer;

import org.bukkit.entity.Player;

public class NationBankCommand extends CommandBase<Blackjack>
{

	public NationBankCommand(Blackjack plugin) 
	{
		// Registers the command under the name "bank"; player access is then filtered by the
		// permission check in Execute.
		super(plugin, Rank.ALL, "bank");
	}

	@Override
	public void Execute(Player caller, String[] args) 
	{
		if (!caller.hasPermission("blackjack.player")) {
			UtilPlayer.message(caller, F.base("Permission", "You do not have permission to execute this."));
			return;
		}
		// A player in a single or multi game gets no reply at all; the command simply returns.
		if (Plugin.GetClients().Get(caller).Gambler().Condition().isPlaying
			|| Plugin.GetClients().Get(caller).Gambler().Condition().isPlayingMulti)	
		{
			return;
		}
		// A non-null array of length zero matches neither branch, so it prints nothing.
		if (args == null)
		{
			UtilPlayer.message(caller, C.cDGray + C.BoldStrike + "=============================================");
			UtilPlayer.message(caller, C.cGold + "National Bank Number" + C.Bold + " \u2192 " + C.cBlue + "009-950-77750");
			UtilPlayer.message(caller, "");
	        UtilPlayer.message(caller, C.cYellow + "/bank lend <Amount> " + C.cGray + "Lend money from National Bank.");
	        UtilPlayer.message(caller, C.cYellow + "/bank send <National Bank Number> <Amount> " + C.cGray + "Pay your debt to National Bank.");
	        UtilPlayer.message(caller, "");
	        UtilPlayer.message(caller, C.cDRed + "Warning" + C.Bold + " \u2192 " + C.cRed + "Lending comes with a 10% Tax Fee that you pay within 2 Weeks! If you don't pay, you will get a total of 2 Warnings. After that, you get banned for 2 Weeks and your Balance will reset.");
			UtilPlayer.message(caller, C.cDGray + C.BoldStrike + "=============================================");
			return;
		}
		if (args.length >= 1)
		{
	        UtilPlayer.message(caller, F.base("Bank", "This feature is coming soon (Blackjack v.1.0.5)"));
		}
	}
}
