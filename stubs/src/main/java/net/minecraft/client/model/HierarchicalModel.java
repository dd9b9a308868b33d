// Stand-in for Minecraft's HierarchicalModel: draws its points through the pose.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.*;

public abstract class HierarchicalModel<E extends Entity> {
	public boolean f_102610_;
	protected float[][] points = {};

	/**
	 * Light, overlay and colour are ignored here, unlike Minecraft.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		for (float[] point : points) {
			float[] moved = poseStack.apply(point);
			vertices.m_5483_(moved[0], moved[1], moved[2]);
		}
	}
}
