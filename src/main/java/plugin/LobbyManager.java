/*
 * Lobby listener that gives each joining player a private scoreboard whose sidebar shows balance,
 * online count and win, loss, ratio and blackjack stats. The values are refreshed every second
 * from that player's gambler data in LoginManager. When useScoreboard is on, the sidebar layout is
 * redrawn every third tick. It also keeps lobby rules: no join or quit messages, no death drops,
 * every damage event cancelled, hunger held full, inventory clicks blocked outside creative, and
 * chat cancelled while anyone is in a game. Boards and teams live in Player-keyed maps that are
 * filled on join and emptied on quit; the periodic handlers look up every online player in them.
 */
package plugin;

import core.CoreClient;
import core.account.LoginManager;
import core.common.util.C;
import core.common.util.UtilServer;
import core.update.UpdateType;
import core.update.event.UpdateEvent;

import java.math.BigDecimal;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import plugin.modules.WorldManager;

public class LobbyManager extends CoreClient<LobbyClient> {
    private LoginManager loginManager;
    /**
     * Cycles 0, 2, 1, 0 under (x + 2) % 3, so UpdateScoreboard redraws on one tick in three.
     */
    private int _scoreboardTick = 0;
    private HashMap<Player, Scoreboard> _scoreboards = new HashMap<>();
    /**
     * Each team holds one entry that is also a sidebar line; the live value goes in the team
     * suffix, so it can change without touching scores.
     */
    private HashMap<Player, Team> _balance = new HashMap<>();
    private HashMap<Player, Team> _wins = new HashMap<>();
    private HashMap<Player, Team> _losses = new HashMap<>();
    private HashMap<Player, Team> _ratio = new HashMap<>();
    private HashMap<Player, Team> _blackjacks = new HashMap<>();
    private HashMap<Player, Team> _online = new HashMap<>();
    /**
     * Flipped by ToggleGadget and read by IsGadgetEnabled; starts enabled.
     */
    private boolean _gadgetsEnabled = true;

    public LobbyManager(JavaPlugin plugin, LoginManager loginManager) {
        super("Game Manager", plugin);
        this.loginManager = loginManager;
        new WorldManager(this);
    }

    @EventHandler(priority = EventPriority.LOW)
    public void PlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        event.setJoinMessage(null);
        // A fresh board per player lets each viewer see their own suffix values, and it keeps the
        // team names below unique within that board.
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        player.setScoreboard(board);
        _scoreboards.put(player, board);

        Team balanceTeam = _scoreboards.get(player).registerNewTeam("BALANCE");
        Team winsTeam = _scoreboards.get(player).registerNewTeam("WINS");
        Team lossesTeam = _scoreboards.get(player).registerNewTeam("LOSSES");
        Team ratioTeam = _scoreboards.get(player).registerNewTeam("RATIO");
        Team blackjackTeam = _scoreboards.get(player).registerNewTeam("BLACKJACKS");
        Team onlinePlayers = _scoreboards.get(player).registerNewTeam("ONLINE");

        _balance.put(player, balanceTeam);
        _wins.put(player, winsTeam);
        _losses.put(player, lossesTeam);
        _ratio.put(player, ratioTeam);
        _blackjacks.put(player, blackjackTeam);
        _online.put(player, onlinePlayers);

        // The bare GREEN and GOLD colour codes render as nothing, so the balance and online lines
        // show only their suffix. These entry strings must match the score keys UpdateScoreboard
        // sets, or the suffix never appears on the sidebar.
        _balance.get(player).addEntry(ChatColor.GREEN.toString());
        _wins.get(player).addEntry("Wins → ");
        _losses.get(player).addEntry("Losses → ");
        _ratio.get(player).addEntry("W/L Ratio → ");
        _blackjacks.get(player).addEntry("Blackjacks → ");
        _online.get(player).addEntry(ChatColor.GOLD.toString());

        // Shows "loading..." on each line until the first once-per-second update fills in real
        // values.
        UpdateJoinCredits(player);


            // 1000 * 1000000 is 1,000,000,000 ticks, which still fits in an int; the effect is
            // ambient and shows no particles.
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, (1000 * 1000000), 0, true, false));
        // The dummy objective only holds the sidebar; its lines are set later by UpdateScoreboard,
        // which reads it back through the sidebar slot.
        Objective obj = board.registerNewObjective(C.Bold + "Player Data", "dummy");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
    }

    private void UpdateJoinCredits(Player player) {
        _balance.get(player).setSuffix(C.cGray + "loading...");
        _wins.get(player).setSuffix(C.cGray + "loading...");
        _losses.get(player).setSuffix(C.cGray + "loading...");
        _ratio.get(player).setSuffix(C.cGray + "loading...");
        _blackjacks.get(player).setSuffix(C.cGray + "loading...");
        _online.get(player).setSuffix(C.cGray + "loading...");
    }

    @EventHandler
    public void UpdateCredits(UpdateEvent event) {
        if (event.getType() == UpdateType.SEC) {
            for (Player player : UtilServer.getPlayers()) {

                // Rounded half-even to two decimals, so a balance of 7.5 shows as 7.50.
                BigDecimal balance = new BigDecimal(GetClients().Get(player).Gambler().Bank().Balance).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                String ratio;
                try {
                    // If BigDecimal throws NumberFormatException, as it does for a NaN or infinite
                    // double, the line shows "NaN" instead.
                    ratio = new BigDecimal(GetClients().Get(player).Gambler().Stat().Ratio()).setScale(2, BigDecimal.ROUND_HALF_EVEN).toString();
                } catch (NumberFormatException e) {
                    ratio = "NaN";
                }
                _balance.get(player).setSuffix(C.cWhite + GetClients().Get(player).Gambler().getCurrency() + balance + " ");
                _wins.get(player).setSuffix(C.cWhite + GetClients().Get(player).Gambler().Stat().gamesWon + " ");
                _losses.get(player).setSuffix(C.cWhite + GetClients().Get(player).Gambler().Stat().gamesLost + " ");
                _ratio.get(player).setSuffix(C.cWhite + ratio + " ");
                _blackjacks.get(player).setSuffix(C.cWhite + GetClients().Get(player).Gambler().Stat().blackjackHits + " ");
                // Shows the server-wide count against its limit, for example "3/20", on every
                // player's board.
                _online.get(player).setSuffix(C.cWhite + getPlugin().getServer().getOnlinePlayers().size() + "/" + getPlugin().getServer().getMaxPlayers());
            }
        }
    }

    @EventHandler
    public void PlayerDeath(PlayerDeathEvent event) {
    	// Emptying the drop list means a player who dies leaves no items behind.
    	event.getDrops().clear();
    }

    @EventHandler
    public void PlayerQuit(PlayerQuitEvent event) {
        event.setQuitMessage(null);
        // Dismounts the leaving player and drops any passenger before the player object goes away.
        event.getPlayer().leaveVehicle();
        event.getPlayer().eject();
        // Removes any score keyed by the leaving player's name from every online player's current
        // board.
        for (Player player : UtilServer.getPlayers())
            player.getScoreboard().resetScores(event.getPlayer().getName());
        // Dropping all seven map entries keeps the Player-keyed maps limited to players who are
        // still online.
        _scoreboards.remove(event.getPlayer());
        _balance.remove(event.getPlayer());
        _wins.remove(event.getPlayer());
        _losses.remove(event.getPlayer());
        _ratio.remove(event.getPlayer());
        _blackjacks.remove(event.getPlayer());
        _online.remove(event.getPlayer());
    }

    @EventHandler
    public void Damage(EntityDamageEvent event) {
        // Void damage dismounts a player, who is still protected because the event is cancelled
        // below. Any other entity taking void damage is removed.
        if (event.getCause() == EntityDamageEvent.DamageCause.VOID)
            if (event.getEntity() instanceof Player) {
                event.getEntity().eject();
                event.getEntity().leaveVehicle();
            } else
                event.getEntity().remove();

        // Runs for every cause, so no entity in the lobby takes damage.
        event.setCancelled(true);
    }

    @EventHandler
    public void FoodHealthUpdate(UpdateEvent event) {
        if (event.getType() == UpdateType.SEC) {
            for (Player player : UtilServer.getPlayers()) {
                // Each second, food is set back to full, exhaustion to zero and saturation to 3,
                // so hunger never drops.
                player.setFoodLevel(20);
                player.setExhaustion(0);
                player.setSaturation(3f);
            }
        }
    }

    @EventHandler
    public void InventoryCancel(InventoryClickEvent event) {
        // Only players outside creative mode have their inventory clicks cancelled.
        if (event.getWhoClicked() instanceof Player)
            if (event.getWhoClicked().getGameMode() != GameMode.CREATIVE)
                event.setCancelled(true);
    }

    @EventHandler
    public void UpdateScoreboard(UpdateEvent event) {
        if (event.getType() == UpdateType.TICK)
            if (getPlugin().getConfig().getBoolean("useScoreboard")) {
                // Trace: starting from 0, the counter goes 2, 1, 0, so the body runs on every
                // third TICK event.
                _scoreboardTick = (_scoreboardTick + 2) % 3;
                if (_scoreboardTick == 0)
                    for (Player player : UtilServer.getPlayers()) {
                        // If another scoreboard was set on the player, the player's own board is
                        // put back before its sidebar objective is read.
                        if (!player.getScoreboard().equals(_scoreboards.get(player)))
                            player.setScoreboard(_scoreboards.get(player));
                        // This relies on the sidebar objective registered at join; the board must
                        // still have it.
                        Objective obj = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
                        obj.setDisplayName(C.cWhite + C.Bold + "♠ ♦ ♥ ♣ ♠ ♦ ♥ ♣ ♠ ♦ ♥ ");
                        // Scores 15 down to 1 fix the order of lines from top to bottom. The
                        // spacer lines use different numbers of spaces so that each is a separate
                        // entry.
                        obj.getScore(C.cAqua + C.Bold + "Casino Lobby").setScore(15);
                        obj.getScore("1/10").setScore(14);
                        obj.getScore(" ").setScore(13);
                        obj.getScore(C.cGreen + C.Bold + "Balance").setScore(12);
                        obj.getScore(ChatColor.GREEN.toString()).setScore(11);
                        obj.getScore("   ").setScore(10);
                        obj.getScore(C.cGold + C.Bold + "Gamblers").setScore(9);
                        obj.getScore(ChatColor.GOLD.toString()).setScore(8);
                        obj.getScore("    ").setScore(7);
                        obj.getScore(C.cRed + C.Bold + "Stats").setScore(6);
                        obj.getScore("Wins → ").setScore(5);
                        obj.getScore("Losses → ").setScore(4);
                        obj.getScore("W/L Ratio → ").setScore(3);
                        obj.getScore("Blackjacks → ").setScore(2);
                        obj.getScore("----------------").setScore(1);
                        player.setScoreboard(_scoreboards.get(player));
                    }
            }
    }

    @Override
    protected LobbyClient add(String player) {
        return new LobbyClient(player);
    }

    /**
     * Returns the LoginManager given to the constructor, the source of each player's gambler data
     * and game state.
     */
    public LoginManager GetClients() {
        return loginManager;
    }

    public boolean IsGadgetEnabled() {
        return _gadgetsEnabled;
    }

    public void ToggleGadget(Player caller) {
        // After flipping the flag, the new state is broadcast to every online player, the caller
        // included.
        _gadgetsEnabled = !_gadgetsEnabled;
        if (!_gadgetsEnabled)
            ;
        for (Player player : UtilServer.getPlayers())
            player.sendMessage(C.cWhite + C.Bold + "Gadgets/Mounts are now " + (_gadgetsEnabled ? "enabled" : "disabled"));
    }
    
    //Cancel chat while any player is in a game
	@EventHandler
	public void chatCancel(AsyncPlayerChatEvent event)
	{
		// The message is cancelled if any online player, not only the sender, is in a single or
		// multi game.
		for (Player player : UtilServer.getPlayers())	
		{
			if (GetClients().Get(player).Gambler().Condition().isPlaying
				|| GetClients().Get(player).Gambler().Condition().isPlayingMulti)	
			{
				event.setCancelled(true);
			}
		}
	}
}
