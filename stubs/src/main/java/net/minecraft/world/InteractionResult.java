// Stand-in for Minecraft.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Minecraft also has FAIL and CONSUME_PARTIAL.
	 */
	SUCCESS, CONSUME, PASS;
	public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
	public boolean m_19077_() { return this != PASS; }
}
