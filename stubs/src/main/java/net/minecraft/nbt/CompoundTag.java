// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new TreeMap<>();

	public void m_128405_(String key, int value) { tags.put(key, value); }
	public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public void m_128379_(String key, boolean value) { tags.put(key, value); }
	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
	public void m_128362_(String key, UUID value) { tags.put(key, value); }
	public UUID m_128342_(String key) { return (UUID) tags.get(key); }
	public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	/**
	 * Prints a sorted Java map, not Minecraft's SNBT text.
	 */
	public String toString() { return tags.toString(); }
}
