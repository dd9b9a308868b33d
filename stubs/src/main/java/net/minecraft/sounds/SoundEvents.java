// Stand-in for Minecraft's SoundEvents: names stand for sounds.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String f_12363_ = "entity.ravager.roar";
}
