// Stand-in for Minecraft's PoseStack: scales, then offsets.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();
	/**
	 * Only scale and offset; Minecraft's PoseStack keeps full pose matrices.
	 */
	private float[] pose = {1, 1, 1, 0, 0, 0};

	public void m_85836_() { poses.push(pose.clone()); }
	public void m_85849_() { pose = poses.pop(); }

	public void m_85841_(float x, float y, float z) {
		pose[0] *= x;
		pose[1] *= y;
		pose[2] *= z;
	}

	public void m_252880_(float x, float y, float z) {
		pose[3] += pose[0] * x;
		pose[4] += pose[1] * y;
		pose[5] += pose[2] * z;
	}

	public float[] apply(float[] point) {
		return new float[] {pose[0] * point[0] + pose[3], pose[1] * point[1] + pose[4], pose[2] * point[2] + pose[5]};
	}
}
