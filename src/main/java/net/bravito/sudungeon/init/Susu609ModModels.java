/*
 * Registers the coin model's layer definition, built by ModelFlipCoin.createBodyLayer, under
 * ModelFlipCoin.LAYER_LOCATION when the client-side MOD bus fires layer registration.
 */
package net.bravito.sudungeon.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bravito.sudungeon.client.model.ModelFlipCoin;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Susu609ModModels {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModelFlipCoin.LAYER_LOCATION, ModelFlipCoin::createBodyLayer);
    }
}
