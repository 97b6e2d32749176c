// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

/**
 * Unlike Bukkit, this holds one grant string: "op" makes isOp true, and hasPermission matches only
 * that exact name, with no defaults.
 */
public class Player implements CommandSender
{
	private String name;
	private String grant;
	public GameMode gameMode;
	public ItemStack item;

	public Player(String name, String grant)
	{
		this.name = name;
		this.grant = grant;
	}

	public boolean isOp()
	{
		return "op".equals(grant);
	}

	public boolean hasPermission(Permission permission)
	{
		return permission.getName().equals(grant);
	}

	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message);
	}

	public ItemStack getItemInHand()
	{
		return item;
	}

	public GameMode getGameMode()
	{
		return gameMode;
	}
}
