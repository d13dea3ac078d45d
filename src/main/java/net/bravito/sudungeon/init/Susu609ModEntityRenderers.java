/*
 * Hooks the client-side MOD-bus events that pair the coin-flip entity type with CoinFlipRenderer
 * and register the coin model's layer definition under ModelFlipCoin.LAYER_LOCATION. The
 * renderer's constructor bakes that layer, so both registrations must be in place for the coin to
 * draw.
 */
package net.bravito.sudungeon.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bravito.sudungeon.client.model.ModelFlipCoin;
import net.bravito.sudungeon.client.renderer.CoinFlipRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Susu609ModEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Susu609ModEntities.COIN_FLIP.get(), CoinFlipRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions e) {
        e.registerLayerDefinition(ModelFlipCoin.LAYER_LOCATION, ModelFlipCoin::createBodyLayer);
    }
}
