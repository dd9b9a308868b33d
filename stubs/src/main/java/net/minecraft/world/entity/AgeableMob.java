// Stand-in for Minecraft.
package net.minecraft.world.entity;

/**
 * Not a mob here, unlike Minecraft.
 */
public abstract class AgeableMob {
	public static int m_216967_(int ticksUntilAdult) { return (int) ((float) (ticksUntilAdult / 20) * 0.1F); }
}
