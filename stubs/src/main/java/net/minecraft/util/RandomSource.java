// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

/**
 * A Random subclass here, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
	public double m_188583_() { return nextGaussian(); }
}
