// Minecraft server stand-in: runs the plug-in from console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this is a console driver: it enables the main class named in
 * plugin.yml, then reads lines "name join grant", "name break mode typeId" or "name /label args".
 * Only the last registered listener is kept, and events go to each one-parameter method that
 * accepts them, annotated or not.
 */
public class Server implements CommandSender
{
	private Listener listener;

	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		this.listener = listener;
	}

	public static void main(String[] args) throws Exception
	{
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		Server server = plugin.server = new Server();
		plugin.dataFolder = new File(args[0]);
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet())
			plugin.commands.put((String)name, new Command());
		plugin.onEnable();
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner console = new Scanner(System.in);
		while(console.hasNextLine())
		{
			String[] words = console.nextLine().split(" ");
			Player player = players.get(words[0]);
			if(words[1].equals("join"))
			{
				player = new Player(words[0], words.length > 2 ? words[2] : null);
				players.put(words[0], player);
				server.call(new PlayerJoinEvent(player));
			}
			else if(words[1].equals("break"))
			{
				player.gameMode = GameMode.valueOf(words[2].toUpperCase());
				player.item = new ItemStack(Integer.parseInt(words[3]));
				BlockBreakEvent event = new BlockBreakEvent(player);
				server.call(event);
				System.out.println(event.isCancelled() ? "cancelled" : "broken");
			}
			else
			{
				String label = words[1].substring(1);
				plugin.getCommand(label).execute(words[0].equals("console") ? server : player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}

	private void call(Object event) throws Exception
	{
		for(Method method : listener.getClass().getDeclaredMethods())
			if(method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
				method.invoke(listener, event);
	}
}
