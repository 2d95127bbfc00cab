// Stand-in for Forge's Configuration, written from this project's calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
	private final File file;
	/** Entries by category, then by name: {type letter, value, comment}. */
	private final Map<String, Map<String, String[]>> categories = new TreeMap<String, Map<String, String[]>>();
	private boolean changed;

	/**
	 * A missing file stays missing until save; Forge's constructor loads at once, making the
	 * folders and an empty file.
	 */
	public Configuration(File file)
	{
		this.file = file;
		if (!file.exists())
			return;
		String category = null;
		for (String line : read(file))
		{
			line = line.trim();
			int eq = line.indexOf('=');
			if (line.endsWith("{"))
				category = line.substring(0, line.length() - 1).trim();
			else if (line.equals("}"))
				category = null;
			else if (category != null && !line.startsWith("#") && eq > 2 && line.charAt(1) == ':')
				entries(category).put(line.substring(2, eq).replace("\"", ""), new String[] { line.substring(0, 1), line.substring(eq + 1), null });
		}
	}

	public int getInt(String name, String category, int def, int min, int max, String comment)
	{
		String value = get(name, category, "I", String.valueOf(def), comment + " [range: " + min + " ~ " + max + ", default: " + def + "]");
		int i;
		try
		{
			i = Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			i = def;
		}
		return Math.max(min, Math.min(max, i));
	}

	public boolean getBoolean(String name, String category, boolean def, String comment)
	{
		String value = get(name, category, "B", String.valueOf(def), comment + " [default: " + def + "]").trim();
		return value.equalsIgnoreCase("true") || (def && !value.equalsIgnoreCase("false"));
	}

	public boolean hasChanged()
	{
		return changed;
	}

	public void save()
	{
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, String[]>> c : categories.entrySet())
		{
			out.append('\n').append(c.getKey()).append(" {\n");
			String gap = "";
			for (Map.Entry<String, String[]> e : c.getValue().entrySet())
			{
				String[] v = e.getValue();
				out.append(gap).append(v[2] == null ? "" : "    # " + v[2] + "\n");
				out.append("    ").append(v[0]).append(":\"").append(e.getKey()).append("\"=").append(v[1]).append('\n');
				gap = "\n";
			}
			out.append("}\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		changed = false;
	}

	/**
	 * Keeps the category name's case; Forge's Configuration lowercases category names unless built
	 * to keep them.
	 */
	private Map<String, String[]> entries(String category)
	{
		if (!categories.containsKey(category))
			categories.put(category, new TreeMap<String, String[]>());
		return categories.get(category);
	}

	private String get(String name, String category, String type, String def, String comment)
	{
		String[] entry = entries(category).get(name);
		if (entry == null)
		{
			entries(category).put(name, entry = new String[] { type, def, null });
			changed = true;
		}
		entry[2] = comment;
		return entry[1];
	}

	private static Iterable<String> read(File file)
	{
		try
		{
			return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
