/*
 * Entry point of the mod: declares deferred registers for blocks, items, world features and
 * creative tabs, and then the holders registered through them. Holders can only be resolved with
 * get() after their registry has been filled, which is why items, tabs and icons are built inside
 * suppliers instead of eagerly. The constructor attaches each register to the mod event bus,
 * registers the server config, and subscribes the gameplay handlers on the game event bus. Other
 * classes reach blocks, items and features through these static holders.
 */
package dev.jaltevan;

import dev.jaltevan.block.GroundResourceBlock;
import dev.jaltevan.item.PrimitiveKnifeItem;
import dev.jaltevan.item.PrimitiveTier;
import dev.jaltevan.world.BankGravelFeature;
import dev.jaltevan.world.GroundScatterFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Jaltevan.MOD_ID)
public final class Jaltevan {
    public static final String MOD_ID = "jaltevan";

    /**
     * Each register creates ids in this mod's namespace, for example jaltevan:plant_fiber.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * Only a block is registered here. No block item is created for it in this class, and it is
     * not added to the tab.
     */
    public static final DeferredBlock<GroundResourceBlock> FALLEN_STICK = BLOCKS.register("fallen_stick", GroundResourceBlock::new);
    public static final DeferredItem<Item> PLANT_FIBER = ITEMS.registerSimpleItem("plant_fiber");
    /**
     * DiggerItem.createAttributes adds these numbers to the tier's values. With the player's base
     * attack speed of 4.0, -2.0 gives the knife 2.0 attacks per second.
     */
    public static final DeferredItem<PrimitiveKnifeItem> PRIMITIVE_KNIFE = ITEMS.register("primitive_knife",
            () -> new PrimitiveKnifeItem(new Item.Properties().attributes(DiggerItem.createAttributes(PrimitiveTier.KNIFE, 1.0F, -2.0F))));
    /**
     * The same rule gives the axe 4.0 - 3.4 = 0.6 attacks per second, a much slower swing than the
     * knife.
     */
    public static final DeferredItem<AxeItem> PRIMITIVE_AXE = ITEMS.register("primitive_axe",
            () -> new AxeItem(PrimitiveTier.AXE, new Item.Properties().attributes(AxeItem.createAttributes(PrimitiveTier.AXE, 4.0F, -3.4F))));

    public static final DeferredHolder<Feature<?>, GroundScatterFeature> FALLEN_STICKS = FEATURES.register("fallen_sticks", GroundScatterFeature::new);
    public static final DeferredHolder<Feature<?>, BankGravelFeature> BANK_GRAVEL = FEATURES.register("bank_gravel", BankGravelFeature::new);

    /**
     * The tab is placed after the tools tab. Its icon supplier runs lazily, so the axe holder is
     * only read once items exist. The tab lists the fiber, the knife and the axe in that order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("jaltevan", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.jaltevan"))
            .withTabsBefore(CreativeModeTabs.TOOLS_AND_UTILITIES)
            .icon(() -> PRIMITIVE_AXE.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(PLANT_FIBER.get());
                output.accept(PRIMITIVE_KNIFE.get());
                output.accept(PRIMITIVE_AXE.get());
            })
            .build());

    /**
     * The registers must be attached here, during construction, so that their entries are added
     * when the registry events fire later. A register attached after that point would contribute
     * nothing.
     */
    public Jaltevan(IEventBus modBus, ModContainer container) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        FEATURES.register(modBus);
        TABS.register(modBus);
        // The config is of the server type, so its values come from each world's server config and
        // not from a shared client file.
        container.registerConfig(ModConfig.Type.SERVER, JaltevanConfig.SPEC);
        // An instance is passed, so the handler's non-static methods are the ones subscribed.
        NeoForge.EVENT_BUS.register(new GameplayEvents());
    }

    /**
     * Builds a name in this mod's namespace, e.g. id("valid_axes") gives jaltevan:valid_axes.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
