// Stand-in for Minecraft's ParticleTypes: names stand for particles.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String f_123750_ = "heart";
}
