// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable public ClientLevel f_91073_;
	@Nullable public LocalPlayer f_91074_;
	@Nullable public Screen f_91080_;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final RenderBuffers renderBuffers = new RenderBuffers();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Opens a screen on a 400 x 300 window, or closes the open one with null. */
	public void m_91152_(@Nullable Screen screen) {
		f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, 400, 300);
	}

	/**
	 * Runs at once on any thread; Minecraft queues other threads' tasks.
	 */
	public void m_6937_(Runnable task) {
		task.run();
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	/** Paused while a screen that pauses the game is open. */
	public boolean m_91104_() {
		return f_91080_ != null && f_91080_.m_7043_();
	}

	/** One client tick: the START event, the open screen's tick, then the END event. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null) f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
