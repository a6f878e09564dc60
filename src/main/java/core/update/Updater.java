package core.update;

import core.update.event.UpdateEvent;

import org.bukkit.plugin.java.JavaPlugin;

// Scheduled every tick, so every 20th run is a second.
public class Updater implements Runnable
{
	private JavaPlugin _plugin;
	private int _runs = 0;

	public Updater(JavaPlugin plugin) { _plugin = plugin; }

	@Override
	public void run()
	{
		_plugin.getServer().getPluginManager().callEvent(new UpdateEvent(UpdateType.TICK));
		if (++_runs % 20 == 0)
			_plugin.getServer().getPluginManager().callEvent(new UpdateEvent(UpdateType.SEC));
	}
}
