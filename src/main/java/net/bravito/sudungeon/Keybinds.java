/*
 * Creates two client key mappings and, on each client tick, passes their presses to an open
 * CoinFlipScreen as a heads or tails guess through quickGuess. register must run before clientTick
 * meets a CoinFlipScreen, because KEY_HEADS and KEY_TAILS stay null until then.
 */
package net.bravito.sudungeon;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.bravito.sudungeon.client.screens.CoinFlipScreen;
import org.lwjgl.glfw.GLFW;

public class Keybinds {
    public static KeyMapping KEY_TAILS;
    public static KeyMapping KEY_HEADS;

    public static void register(RegisterKeyMappingsEvent e) {
        // KEY_HEADS defaults to GLFW_KEY_T and KEY_TAILS to GLFW_KEY_H, both under
        // key.categories.susu609; the name strings are translation keys.
        KEY_HEADS = new KeyMapping("key.susu609.heads", GLFW.GLFW_KEY_T, "key.categories.susu609");
        KEY_TAILS = new KeyMapping("key.susu609.tails", GLFW.GLFW_KEY_H, "key.categories.susu609");
        e.register(KEY_HEADS);
        e.register(KEY_TAILS);
    }

    // poll each client tick
    public static void clientTick(TickEvent.ClientTickEvent e) {
        // The client tick event fires in a START and an END phase; acting on END alone handles
        // each tick once.
        if (e.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Keys are read only while the f_91080_ field holds a CoinFlipScreen.
        if (mc.f_91080_ instanceof CoinFlipScreen s) {
            // The two checks are independent: if both are true in one tick, quickGuess(true) runs
            // first, then quickGuess(false).
            if (KEY_HEADS.m_90859_()) {
                s.quickGuess(true);
            }
            if (KEY_TAILS.m_90859_()) {
                s.quickGuess(false);
            }
        }
    }
}
