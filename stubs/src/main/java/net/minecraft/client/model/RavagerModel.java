// Stand-in for Minecraft's RavagerModel: two corners (y down, feet at 1.5).
package net.minecraft.client.model;

import net.minecraft.world.entity.monster.*;

public class RavagerModel extends HierarchicalModel<Ravager> {
	public RavagerModel() {
		points = new float[][] {{-1, -0.2F, -1}, {1, 1.5F, 1}};
	}
}
