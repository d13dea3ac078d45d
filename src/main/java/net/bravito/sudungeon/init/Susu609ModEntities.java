/*
 * Registers the coin's entity type as susu609:coin_flip and gives it attributes. The annotation
 * subscribes the class to the mod bus, so registerAttributes is found without being added by hand,
 * while Susu609Mod attaches REGISTRY.
 */
package net.bravito.sudungeon.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.bravito.sudungeon.entity.CoinFlipEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Susu609ModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "susu609");

	/**
	 * This supplier runs only when the register fires, so COIN_FLIP.get() fails before then; the
	 * coin's box is 0.5 wide and 0.5 high.
	 */
	public static final RegistryObject<EntityType<CoinFlipEntity>> COIN_FLIP = REGISTRY.register("coin_flip",
			() -> EntityType.Builder.<CoinFlipEntity>m_20704_(CoinFlipEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("coin_flip"));

	// The coin is a Mob, so its type needs attributes before one can be made.
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(COIN_FLIP.get(), Mob.m_21552_().m_22265_());
	}
}
