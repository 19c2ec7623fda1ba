/*
 * Tests the mod's client behaviour on one static level built by Example.world, with the mod loaded
 * once before all tests. Helpers make players, post NeoForge events on that level and read back
 * cancellation or drops. The tests cover the axe rule for logs, knife drops and wear, the tab and
 * tool tint, and feature placement, which writes into the shared level.
 */
package dev.jaltevan;

import static dev.jaltevan.Jaltevan.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.jaltevan.example.Example;
import dev.jaltevan.item.PrimitiveTier;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.*;
import org.junit.jupiter.api.*;

/** A client on the example's chunk of forest, with an oak whose lowest log is at LOG. */
class ClientTest {
    static final BlockPos LOG = new BlockPos(4, 64, 4);
    /**
     * Shared by every test; sticksAndGravelPlaced changes its blocks.
     */
    static Level level = Example.world("forest");

    @BeforeAll
    static void start() throws Exception {
        ModLoader.start(Dist.CLIENT, Path.of("target"));
    }

    /**
     * A null item gives an empty main hand, which is how logsNeedAnAxe gets a bare hand.
     */
    static Player survivor(Item held) {
        Player player = new Player(level, Player.GameType.SURVIVAL);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(held));
        return player;
    }

    static boolean stopped(Player player, BlockPos pos) {
        // The single & posts both events every time, and the result is true only when both were
        // canceled.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos)).isCanceled()
                & NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled();
    }

    static List<?> drops(Player breaker, Block plant, Item tool) {
        // The drop list starts empty, so every drop comes from a handler. Each drop is reduced to
        // its item and its x, y and z.
        BlockDropsEvent event = new BlockDropsEvent(level, LOG, plant.defaultBlockState(), new ArrayList<>(), breaker, new ItemStack(tool));
        return NeoForge.EVENT_BUS.post(event).getDrops().stream().map(drop -> List.of(drop.getItem().getItem(), drop.getX(), drop.getY(), drop.getZ())).toList();
    }

    static int wear(boolean client, Block block) {
        ItemStack knife = new ItemStack(PRIMITIVE_KNIFE.get());
        PRIMITIVE_KNIFE.get().mineBlock(knife, new Level(null, client), block.defaultBlockState(), LOG, null);
        return knife.getDamageValue();
    }

    @Test
    void logsNeedAnAxe() {
        // A bare-handed survival player is stopped; the primitive axe and creative mode are not.
        assertTrue(stopped(survivor(null), LOG));
        assertFalse(stopped(survivor(PRIMITIVE_AXE.get()), LOG));
        assertFalse(stopped(new Player(level, Player.GameType.CREATIVE), LOG));
    }

    @Test
    void waysToCountAsAxe() {
        assertTrue(GameplayEvents.isAxe(new ItemStack(new AxeItem(PrimitiveTier.AXE, new Item.Properties()))));
        assertFalse(GameplayEvents.isAxe(new ItemStack(PRIMITIVE_KNIFE.get())));
    }

    @Test
    void knifeCutsFiberFromGrass() {
        // Expects one fiber, placed at the log's x and z plus 0.5 and at 0.2 above its y.
        assertEquals(List.of(List.of(PLANT_FIBER.get(), 4.5, 64.2, 4.5)), drops(survivor(null), Blocks.SHORT_GRASS, PRIMITIVE_KNIFE.get()));
    }

    @Test
    void knifeWear() {
        // Fern breaks instantly, so DiggerItem.mineBlock's rule alone would give no wear, yet the
        // server case expects 1. The client case stays 0, and dirt on the server costs 1.
        assertEquals(List.of(1, 0, 1), List.of(wear(false, Blocks.FERN), wear(true, Blocks.FERN), wear(false, Blocks.DIRT)));
    }

    @Test
    void tabAndTint() {
        assertEquals(List.of(PLANT_FIBER.get(), PRIMITIVE_KNIFE.get(), PRIMITIVE_AXE.get()), TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        for (Item tool : List.of(PRIMITIVE_KNIFE.get(), PRIMITIVE_AXE.get())) {
            assertEquals(0xFF888888, RegisterColorHandlersEvent.Item.COLORS.get(tool).getColor(new ItemStack(tool), 0));
        }
    }

    @Test
    void sticksAndGravelPlaced() {
        // && short-circuits, so gravel is placed only when the stick feature returns true. Both
        // features use the same seed.
        assertTrue(Example.place(level, FALLEN_STICKS.get(), 124969318) && Example.place(level, BANK_GRAVEL.get(), 124969318));
        assertTrue(level.getBlockState(new BlockPos(2, 64, 6)).is(FALLEN_STICK.get()));
    }
}
