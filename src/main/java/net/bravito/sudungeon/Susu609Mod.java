/*
 * Starts the mod. Everything here runs once, in the constructor, while Forge loads the mod. The
 * deferred registers fill only later, when the mod bus fires their registry events. The packet ids
 * are fixed here, so both sides agree on them before any message is sent.
 */
package net.bravito.sudungeon;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.bravito.sudungeon.init.Susu609ModEntities;
import net.bravito.sudungeon.init.Susu609ModSounds;
import net.bravito.sudungeon.net.C2SGuessFlipPacket;
import net.bravito.sudungeon.net.C2SRequestOpenChestPacket;
import net.bravito.sudungeon.net.S2CFlipResultPacket;
import net.bravito.sudungeon.net.S2COpenFlipScreenPacket;

/**
 * The mod's start: registers the sound and entity registries, the four coin-flip packets and, on a
 * client, the heads and tails keys.
 */
@Mod("susu609")
public class Susu609Mod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Peers connect only when the other side's version string also equals "1", so changing
	 * PROTOCOL_VERSION makes builds with different values refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("susu609", "susu609"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public Susu609Mod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Susu609ModSounds.REGISTRY.register(bus);
		Susu609ModEntities.REGISTRY.register(bus);

		// The first argument is the id written ahead of each message, and client and server must
		// register the same class under the same id, so these numbers must not be reordered or
		// reused.
		PACKET_HANDLER.registerMessage(0, C2SGuessFlipPacket.class, C2SGuessFlipPacket::encode, C2SGuessFlipPacket::decode, C2SGuessFlipPacket::handle);
		PACKET_HANDLER.registerMessage(1, C2SRequestOpenChestPacket.class, C2SRequestOpenChestPacket::encode, C2SRequestOpenChestPacket::decode, C2SRequestOpenChestPacket::handle);
		PACKET_HANDLER.registerMessage(2, S2CFlipResultPacket.class, S2CFlipResultPacket::encode, S2CFlipResultPacket::decode, S2CFlipResultPacket::handle);
		PACKET_HANDLER.registerMessage(3, S2COpenFlipScreenPacket.class, S2COpenFlipScreenPacket::encode, S2COpenFlipScreenPacket::decode, S2COpenFlipScreenPacket::handle);

		// Key mappings belong to the client only, so a dedicated server skips both listeners.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			// register goes on the mod bus; clientTick goes on the game-wide Forge bus, where
			// client tick events are posted.
			bus.addListener(Keybinds::register);
			MinecraftForge.EVENT_BUS.addListener(Keybinds::clientTick);
		}
	}
}
