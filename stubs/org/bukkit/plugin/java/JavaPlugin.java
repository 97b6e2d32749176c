// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Server.main sets the fields directly. Unlike Bukkit, getConfig stays null until
 * saveDefaultConfig has run, which also reads the file.
 */
public abstract class JavaPlugin
{
	public Server server;
	public File dataFolder;
	public Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		try
		{
			if(!file.exists())
			{
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
			config = new Yaml().loadAs(new String(Files.readAllBytes(file.toPath()), "UTF-8"), FileConfiguration.class);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		return config;
	}
}
