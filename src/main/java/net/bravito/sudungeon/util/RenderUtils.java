/*
 * Draws one entity into a GUI at a given screen point and scale: it sets up lighting, a pushed
 * pose and a camera rotation around a single render call, then flushes the buffer and restores
 * them.
 */
package net.bravito.sudungeon.util;

import com.mojang.blaze3d.platform.Lighting;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;

public class RenderUtils {

    public static void renderEntityInScreen(GuiGraphics g, int x, int y, int scale, @Nullable Quaternionf rotation, Entity cameraEntity, Entity entity, float partialTicks) {
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher dispatcher = mc.m_91290_();
        Lighting.m_84931_();

        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(x, y, 1050.0F);
        // Y and Z are negated because screen y grows downward, so with scale 30 one model unit
        // upward becomes 30 pixels up the screen.
        g.m_280168_().m_85841_(scale, -scale, -scale);
        // A null rotation falls back to a half turn about Z then Y; a given rotation is copied
        // into a new quaternion, so the caller's instance is never the one handed to the
        // dispatcher.
        Quaternionf finalRot = rotation != null ?
            new Quaternionf(rotation) :
            new Quaternionf().rotateZ((float)Math.PI).rotateY((float)Math.PI);
        dispatcher.m_252923_(finalRot);

        // Shadows stay off only for this draw and are switched back on after the flush, so later
        // rendering keeps them.
        dispatcher.m_114468_(false);

        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
        // 15728880 is the packed full-bright light value
        dispatcher.m_114384_(entity, 0, 0, 0, 0, partialTicks, g.m_280168_(), buffer, 15728880);
        // The buffer is flushed here, before the shadow, pose and lighting changes made above are undone.
        buffer.m_109911_();
        dispatcher.m_114468_(true);

        g.m_280168_().m_85849_();
        Lighting.m_84930_();
    }
}
