package net.bravito.sudungeon;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.bravito.sudungeon.client.model.ModelFlipCoin;
import net.bravito.sudungeon.entity.CoinFlipEntity;
import net.bravito.sudungeon.init.Susu609ModEntities;

/** Plays the game on the stand-in (stubs/) for the tests and the example: the mod loaded once as a client with its own server. */
public class Host {
	public static final Minecraft mc = Minecraft.m_91087_();
	public static ServerLevel level;
	public static ServerPlayer player;
	private static boolean loaded;

	/** A new world from this seed, the player at 0.5, 64, 0.5. */
	public static void start(long seed) throws Exception {
		// The mod loads once per run, since a second load would register its entries and listeners
		// again; each start still builds a new level and player.
		if (!loaded) ModLoader.load(Susu609Mod.class, Dist.CLIENT);
		loaded = true;
		level = new ServerLevel(seed);
		player = new ServerPlayer(level);
		player.m_6034_(0.5, 64, 0.5);
		mc.f_91073_ = new ClientLevel(level);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.f_8906_.f_9742_);
		// Clears any screen left open by an earlier test.
		mc.f_91080_ = null;
	}

	/** A chest no player placed, facing north (a LEFT half's other half is east of it). */
	public static ChestBlockEntity chest(BlockPos pos, ChestType type) {
		// No EntityPlaceEvent is posted, so the mod treats this chest as natural; place() posts
		// one to tag it as the player's.
		level.m_46597_(pos, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51479_, type));
		return (ChestBlockEntity) level.m_7702_(pos);
	}

	public static ChestBlockEntity place(BlockPos pos, ChestType type) {
		ChestBlockEntity chest = chest(pos, type);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, level.m_8055_(pos), player));
		return chest;
	}

	/** The client's event, the server's, then the chest's own use unless one was cancelled; whether one was. */
	public static boolean rightClick(BlockPos pos) {
		// The client's event comes first; if it is cancelled the server's is never posted, and a
		// cancel on either skips the chest's own opening.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(mc.f_91074_, pos))
				|| MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos))) return true;
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof ChestBlock chest) player.m_5893_(chest.m_7246_(state, level, pos));
		return false;
	}

	/** The open screen takes the key first, else the key mappings bound to it. */
	public static void press(int key) {
		// Escape and the guess keys reach the screen first; only keys it does not take go to the
		// mappings.
		if (mc.f_91080_ == null || !mc.f_91080_.m_7933_(key, 0, 0)) KeyMapping.click(key);
	}

	/** Up to n client ticks, each followed by a frame, until the screen closes; how many ran. */
	public static int tick(int n) {
		int ticks = 0;
		// The loop stops once the screen has closed, so the count gives the tick it closed on; no
		// frame is drawn after that tick.
		for (; ticks < n && mc.f_91080_ != null; ticks++) {
			mc.tick();
			if (mc.f_91080_ != null) mc.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
		}
		return ticks;
	}

	/** The coin model's "bone" as the last frame posed it. */
	public static ModelPart bone() {
		// A new coin only serves to look up the renderer, which keeps one model, so its "bone"
		// holds the last frame's pose.
		var coin = new CoinFlipEntity(Susu609ModEntities.COIN_FLIP.get(), mc.f_91073_);
		return ((ModelFlipCoin<?>) ((MobRenderer<?, ?>) mc.m_91290_().m_114382_(coin)).m_7200_()).m_142109_().m_171324_("bone");
	}
}
