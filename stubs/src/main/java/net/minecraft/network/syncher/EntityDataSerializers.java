// Stand-in for Minecraft's EntityDataSerializers: names stand for them.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final String f_135027_ = "byte", f_135028_ = "int", f_135035_ = "boolean";
}
