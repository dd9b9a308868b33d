/*
 * Mixin applied to the ravager model that overrides its m_7695_ draw method. When the inherited
 * f_102610_ flag is set, it wraps the superclass call in stack calls with a 0.5 factor and a 1.5
 * vertical offset. Otherwise it defers unchanged to the HierarchicalModel implementation.
 */
package com.github.zenvoro.rideableravagers.mixins.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.RavagerModel;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@OnlyIn(Dist.CLIENT)
@Mixin(RavagerModel.class)
public abstract class RavagerEntityModelMixin extends HierarchicalModel<Ravager> {

    @Override
    public void m_7695_(@NotNull PoseStack matrices, @NotNull VertexConsumer vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (this.f_102610_) {
            // Young ravagers are drawn at half size, moved down to keep them on the ground
            matrices.m_85836_();

            float scale = 0.5F;
            // The same 0.5 is passed for all three axes, so the model keeps its proportions.
            matrices.m_85841_(scale, scale, scale);
            // This call follows m_85841_ on the same stack, so keep the two in this order.
            matrices.m_252880_(0.0F, 1.5F, 0.0F);
            super.m_7695_(matrices, vertices, light, overlay, red, green, blue, alpha);
            // Matches the m_85836_ call at the top of this branch, so both stay inside the flagged
            // path.
            matrices.m_85849_();
        } else {
            // Adult models take the inherited path with the matrix stack left as given.
            super.m_7695_(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
    }
}
