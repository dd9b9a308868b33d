// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;

public interface Saddleable {
	boolean m_6741_();
	void m_5853_(SoundSource source);
	boolean m_6254_();
}
