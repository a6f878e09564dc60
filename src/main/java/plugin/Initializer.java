/*
 * Plugin entry point that creates one LoginManager and shares it with the command center and the
 * lobby, blackjack, game and storage managers. It then makes the players data folder, registers
 * Storage as an event listener, schedules the Updater on every tick, reports the detected server
 * version and writes the default config. On disable it saves each online player through Storage.
 * The relation methods let any player hurt any other and treat no player as safe.
 */
package plugin;

import blackjack.Blackjack;
import blackjack.game.GameManager;

import core.account.LoginManager;
import core.account.storage.Storage;
import core.command.CommandCenter;
import core.common.util.C;
import core.common.util.UtilServer;
import core.update.Updater;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Initializer extends JavaPlugin implements IRelation
{
	private Storage storage;
    private static Initializer initializer;
    public static Initializer getInstance(){return initializer;}
	@Override
	public void onEnable()
	{
        // Set before any manager is constructed, so getInstance already returns this plugin while
        // the managers below are being built.
        initializer = this;
        //Initialize Command Center
        CommandCenter.Initialize(this);
	//Initialize Managers
        LoginManager loginManager = new LoginManager(this);
        CommandCenter.Instance.setClientManager(loginManager);
        new LobbyManager(this, loginManager);
        new Blackjack(this, loginManager);
        new GameManager(this, loginManager);
        // Kept in a field because onDisable needs the same Storage to save players.
        storage = new Storage(this, loginManager);

        //Make Folders
        File folder = new File(this.getDataFolder() + File.separator + "players");
        if (!folder.exists())
            folder.mkdirs();
        
        //Register Storage
        getServer().getPluginManager().registerEvents(storage, this);		

        //Start Updater
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Updater(this), 1, 1);
        //Display Enabled Message
        getServer().getConsoleSender().sendMessage(C.cYellow + "Ultimate Blackjack" + C.cDGray + " (v1.0.4)" + C.cYellow + ":" + C.cGreen + " Enabled");
        //Debug for Current Version
        String ver = getServer().getClass().getPackage().getName();
        // Worked example: a server class package ending in "v1_8_R3" loses "_R3", has "_" turned
        // into ".", drops every "v" and gains ".x", printing "1.8.x".
        getServer().getConsoleSender().sendMessage(C.cYellow + "Plugin support detected: " + C.cGreen + ver.substring(ver.lastIndexOf('.') + 1).replaceAll("_R6", "").replaceAll("_R5", "").replaceAll("_R4", "").replaceAll("_R1", "").replaceAll("_R2", "").replaceAll("_R3", "").replaceAll("_", ".").replaceAll("v", "") + ".x");
        //Load Config.yml
        createConfig();
	}

    private void createConfig()
    {
        // copyDefaults(true) merges the bundled config.yml defaults into the loaded config, and
        // saveConfig writes the result to the data folder.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
	
	@Override
	public void onDisable()
    {
      // Uses the storage field assigned in onEnable, so this depends on onEnable having reached
      // that assignment.
      for (Player player : UtilServer.getPlayers())
    	  storage.savePlayer(this, player);

      Bukkit.getServer().getConsoleSender().sendMessage(C.cGray + "All stats have been saved before force-turning off the server, you're welcome!");
    }

	@Override
	public boolean canHurt(Player damager, Player damaged) 
	{
		// Any damager may hurt any damaged player, whether they are given as Player objects or as
		// names.
		return true;
	}
	
	@Override
	public boolean canHurt(String damager, String damaged) 
	{
		return true;
	}

	@Override
	public boolean isSafe(Player player) 
	{
		// No player is considered safe.
		return false;
	}
}
