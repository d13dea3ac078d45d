/*
 * Declares the mod's deferred sound registry in the susu609 namespace and the flipcoin sound event
 * that CoinFlipScreen plays. REGISTRY must be attached to the mod event bus before FLIPCOIN.get()
 * can resolve.
 */
package net.bravito.sudungeon.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Susu609ModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "susu609");

	public static final RegistryObject<SoundEvent> FLIPCOIN = REGISTRY.register("flipcoin", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("susu609", "flipcoin")));
}
