package net.torviria.creativesword;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class CreativeSword extends JavaPlugin implements Listener
{
	/**
	 * Holds players who currently have the sword. Ops are added on join, and anyone permitted can
	 * add or remove themselves with /sword.
	 */
	private List < Player > players = new ArrayList < Player >();
	
	@Override
	public void onDisable()
	{
		log("Disabled");
	}

	@Override
	public void onEnable()
	{
		// Writes the bundled config.yml only if none exists, so the keys read below are present.
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(this, this);
		// Every branch returns true, so Bukkit never prints the command's usage text. Only an
		// argument-less command from a player changes state.
		getCommand("sword").setExecutor(new CommandExecutor() {
			@Override
			public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
			{
				if(sender instanceof Player)
				{
					Player player = (Player)sender;
					if(!player.isOp() && !player.hasPermission(new Permission("creativesword.beOp")))
					{
						//this is the way it would normally behave if not op-ed or given permission. so it's
						//nicer when that's how it acts
						player.sendMessage("Unknown command. Type \"help\" for help.");
						return true;
					}
					if(args.length == 0)
					{
						if(playerChangeIsEnabled())
						{
							//if a player permitted to get the sword already has it, take it away
							if(players.contains(player))
							{
								player.sendMessage(ChatColor.YELLOW + getMessageOnLose());
								players.remove(player);
								return true;
							}
							//else give it to them
							player.sendMessage(ChatColor.YELLOW + getMessageOnGet());
							players.add(player);
							return true;
						}
						else
						{
							player.sendMessage(ChatColor.YELLOW + getMessageOnPlayerChangeNotEnabledError());
							return true;
						}
					}
					else
					{
						player.sendMessage(ChatColor.YELLOW + getMessageOnWrongSyntax());
						return true;
					}
				}
				else
				{
					// Non-player senders get nothing back. The note goes only to standard output.
					log("You must be logged in");
					return true;
				}
			}
		});
		log("Enabled");
	}
	public void log(String msg)
	{
		System.out.println("[CreativeSword] " + msg);
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event)
	{
		Player player = event.getPlayer();
		ItemStack itemInHand = player.getItemInHand();
		int itemId = itemInHand.getTypeId();
		GameMode gameMode = player.getGameMode();
		//if enable plugin is true
		if(blockingIsEnabled())
		{
			//and people are allowed to change, take account of player change config option and creative mode
			if(playerChangeIsEnabled())
			{
				// Blocking applies only when all three hold: the player is toggled on, is in
				// creative mode, and holds a listed item. The int id is boxed to an Integer, so it
				// matches only Integer entries in "blocked-items".
				if(players.contains(player) && gameMode == GameMode.CREATIVE && getItemList().contains(itemId))
				{
					event.setCancelled(true);
				}
			}
			//if not taking account of player change, only cancel event if creative mode is set
			else
			{
				// With player change off, the toggle list is ignored and every creative player
				// holding a listed item is blocked.
				if(gameMode == GameMode.CREATIVE && getItemList().contains(itemId))
				{
					event.setCancelled(true);
				}
			}
		}
	}	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		if(player.isOp() && autoAssignIsEnabled())
		{
			players.add(player);
		}
	}
	public List<?> getItemList()
	{
		return getConfig().getList("blocked-items");
	}
	public boolean blockingIsEnabled()
	{
		if(getConfig().getBoolean("enable-plugin"))
			return true;
		return false;
	}
	public boolean playerChangeIsEnabled()
	{
		if(getConfig().getBoolean("allow-player-change"))
			return true;
		return false;
	}
	public boolean autoAssignIsEnabled()
	{
		if(getConfig().getBoolean("auto-assign-on-join"))
			return true;
		return false;
	}
	public String getMessageOnLose()
	{
		return getConfig().getString("msg-cs-loose");
	}
	public String getMessageOnGet()
	{
		return getConfig().getString("msg-cs-get");
	}
	public String getMessageOnWrongSyntax()
	{
		return getConfig().getString("msg-args-length");
	}
	public String getMessageOnPlayerChangeNotEnabledError()
	{
		return getConfig().getString("msg-cs-change-error");
	}
}
