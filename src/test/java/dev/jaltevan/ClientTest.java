package dev.jaltevan;

import static dev.jaltevan.Jaltevan.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.jaltevan.example.Example;
import dev.jaltevan.item.PrimitiveTier;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.*;
import org.junit.jupiter.api.*;

/** A client on the example's chunk of forest, with an oak whose lowest log is at LOG. */
class ClientTest {
    static final BlockPos LOG = new BlockPos(4, 64, 4);
    static Level level = Example.world("forest");

    @BeforeAll
    static void start() throws Exception {
        ModLoader.start(Dist.CLIENT, Path.of("target"));
    }

    static Player holding(Player player, Item held) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(held));
        return player;
    }

    static Player survivor(Item held) {
        return holding(new Player(level, Player.GameType.SURVIVAL), held);
    }

    static boolean stopped(Player player, BlockPos pos) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos)).isCanceled()
                & NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), player)).isCanceled();
    }

    static List<?> drops(Player breaker, Block plant, Item tool) {
        BlockDropsEvent event = new BlockDropsEvent(level, LOG, plant.defaultBlockState(), new ArrayList<>(), breaker, new ItemStack(tool));
        return NeoForge.EVENT_BUS.post(event).getDrops().stream().map(drop -> List.of(drop.getItem().getItem(), drop.getX(), drop.getY(), drop.getZ())).toList();
    }

    @Test
    void logsNeedAnAxe() {
        assertTrue(stopped(survivor(null), LOG));
        assertFalse(stopped(survivor(PRIMITIVE_AXE.get()), LOG));
    }

    @Test
    void axeRuleSparesOthers() {
        assertFalse(stopped(holding(new Player(level, Player.GameType.CREATIVE), null), LOG));
        assertFalse(stopped(holding(new Player(level, Player.GameType.SPECTATOR), null), LOG));
        assertFalse(stopped(holding(new FakePlayer(level), null), LOG));
        assertFalse(stopped(survivor(null), LOG.below()));
    }

    @Test
    void waysToCountAsAxe() {
        for (String tagged : List.of("minecraft:wooden_axe", "jaltevan:primitive_axe")) {
            assertTrue(GameplayEvents.isAxe(new ItemStack(ModLoader.register(Registries.ITEM, ResourceLocation.parse(tagged), new Item(new Item.Properties())))), tagged);
        }
        assertTrue(GameplayEvents.isAxe(new ItemStack(new AxeItem(PrimitiveTier.AXE, new Item.Properties()))));
        assertFalse(GameplayEvents.isAxe(new ItemStack(PRIMITIVE_KNIFE.get())));
        assertFalse(GameplayEvents.isAxe(ItemStack.EMPTY));
    }

    @Test
    void knifeCutsFiberFromGrass() {
        assertEquals(List.of(List.of(PLANT_FIBER.get(), 4.5, 64.2, 4.5)), drops(survivor(null), Blocks.SHORT_GRASS, PRIMITIVE_KNIFE.get()));
    }

    @Test
    void noFiberOtherwise() {
        Item knife = PRIMITIVE_KNIFE.get();
        assertEquals(List.of(), drops(holding(new Player(level, Player.GameType.CREATIVE), null), Blocks.FERN, knife));
        assertEquals(List.of(), drops(null, Blocks.FERN, knife));
        assertEquals(List.of(), drops(survivor(null), Blocks.FERN, PRIMITIVE_AXE.get()));
        assertEquals(List.of(), drops(survivor(null), Blocks.DIRT, knife));
    }
}
