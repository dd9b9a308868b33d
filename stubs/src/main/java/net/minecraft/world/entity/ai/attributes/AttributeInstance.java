// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public void m_22100_(double baseValue) { this.baseValue = baseValue; }
	/**
	 * Returns only the stored base value, ignoring modifiers, whereas Minecraft's attribute value
	 * also applies modifiers to the base.
	 */
	public double m_22135_() { return baseValue; }
}
