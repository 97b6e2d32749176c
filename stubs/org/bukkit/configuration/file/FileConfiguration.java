// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

/**
 * A flat map here, so dotted paths don't reach nested sections as they do in Bukkit.
 */
public class FileConfiguration extends HashMap<String, Object>
{
	public List<?> getList(String path)
	{
		return (List<?>)get(path);
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path)
	{
		return (String)get(path);
	}
}
