package com.github.zenvoro.rideableravagers;

import net.minecraftforge.fml.common.Mod;

/**
 * What Forge constructs to load the mod; the mixins do the work.
 */
@Mod("rideableravagers")
public class RideableRavagers {
}
