/*
 * Draws the coin-flip entity as a mob, using the coin model baked from its registered layer and a
 * shadow size of 0.25F. Every instance uses one fixed texture in the susu609 namespace.
 */
package net.bravito.sudungeon.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.bravito.sudungeon.client.model.ModelFlipCoin;
import net.bravito.sudungeon.entity.CoinFlipEntity;

public class CoinFlipRenderer extends MobRenderer<CoinFlipEntity, ModelFlipCoin<CoinFlipEntity>> {

	public CoinFlipRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new ModelFlipCoin<>(ctx.m_174023_(ModelFlipCoin.LAYER_LOCATION)), 0.25F);
	}

	@Override
	public ResourceLocation m_5478_(CoinFlipEntity e) {
		return ResourceLocation.fromNamespaceAndPath("susu609", "textures/entities/coinflip.png");
	}

}
