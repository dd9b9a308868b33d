// Stand-in for Minecraft.
package net.minecraft.core;

public class BlockPos {
	protected int x, y, z;
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos m_122169_(double x, double y, double z) {
			this.x = (int) Math.floor(x);
			this.y = (int) Math.floor(y);
			this.z = (int) Math.floor(z);
			return this;
		}

		/**
		 * Always moves up whatever the direction, unlike Minecraft.
		 */
		public MutableBlockPos m_122173_(Direction direction) {
			++y;
			return this;
		}
	}
}
