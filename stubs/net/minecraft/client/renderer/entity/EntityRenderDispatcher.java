// Stand-in for Minecraft (stubs/): renderers made from the registered providers and layers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public boolean renderShadow = true;

	public void m_252923_(Quaternionf cameraOrientation) {}

	public void m_114468_(boolean renderShadow) {
		this.renderShadow = renderShadow;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.m_6095_(),
				type -> providers.get(type).m_174009_(new EntityRendererProvider.Context(this)));
	}

	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks,
			PoseStack pose, MultiBufferSource buffers, int light) {
		// Position, shadow and camera orientation are ignored here, while the game moves the pose
		// stack to x, y, z and may draw a shadow.
		m_114382_(entity).m_7392_(entity, yaw, partialTicks, pose, buffers, light);
	}
}
