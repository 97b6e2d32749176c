// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this carries no block, only the player and the cancelled flag.
 */
public class BlockBreakEvent
{
	private Player player;
	private boolean cancelled;

	public BlockBreakEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
