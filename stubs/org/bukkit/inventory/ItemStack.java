// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Holds no amount, unlike Bukkit's.
 */
public class ItemStack
{
	private int typeId;

	public ItemStack(int typeId)
	{
		this.typeId = typeId;
	}

	public int getTypeId()
	{
		return typeId;
	}
}
