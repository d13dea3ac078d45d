/*
 * Builds the coin's part tree and poses it each frame from the entity's three animation states.
 * The layer from createBodyLayer is baked and handed to the constructor as root. Each setup call
 * resets every part, then plays flip, heads and tails in that order, each only while its state is
 * started, so their offsets add up.
 */
package net.bravito.sudungeon.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.bravito.sudungeon.FlipCoinAnimation;
import net.bravito.sudungeon.entity.CoinFlipEntity;

/**
 * The coin: "bone" lifts and tilts it, "bone2" within it turns the face and "cube" stays at rest,
 * as FlipCoinAnimation drives them.
 */
public class ModelFlipCoin<T extends CoinFlipEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("susu609", "model_flip_coin"), "main");
	private final ModelPart root;

	public ModelFlipCoin(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// bone has no cubes; it is only the pivot at y 24 that the animations lift and turn,
		// carrying bone2 with it.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// bone2 sits 4 above bone's pivot, and its 8 by 8 by 1 face spans x -4 to 4 and y -8 to 0
		// around that point.
		PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -0.5F, 8.0F, 8.0F, 1.0F), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		// The inner cube is 0.1 thicker than the face on each side, so it shows on both faces. Its
		// texture starts at row 9 because the 8 by 8 by 1 box uses rows 0 to 8 (depth 1 plus
		// height 8).
		bone2.m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171481_(-3.0F, -7.0F, -0.6F, 6.0F, 6.0F, 1.2F), PartPose.f_171404_);
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The animations add to each part's pose, so without this reset their offsets would pile
		// up from one frame to the next.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_233381_(entity.flipAnimationState, FlipCoinAnimation.COIN_FLIP, ageInTicks);
		this.m_233381_(entity.headsAnimationState, FlipCoinAnimation.COIN_HEADS, ageInTicks);
		this.m_233381_(entity.tailsAnimationState, FlipCoinAnimation.COIN_TAILS, ageInTicks);
	}
}
