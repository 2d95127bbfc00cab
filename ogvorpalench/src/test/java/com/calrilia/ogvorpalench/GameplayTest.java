/*
 * Runs the loaded mod's handlers the way the game would and checks the results. It posts hurt and
 * attribute events on MinecraftForge.EVENT_BUS, and calls the enchanter item's use method
 * directly. The mod and its subscriptions are static and load once per JVM, so they are shared
 * with LoadTest. The player and level are fields, so JUnit's default of one instance per test
 * method gives each test an empty inventory, empty equipment and an empty sound list.
 */
package com.calrilia.ogvorpalench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.calrilia.ogvorpalench.init.ItemInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import standin.Loader;

/** The loaded mod's work, with the test doing the game's part. */
class GameplayTest {
    /**
     * The main hand is the inventory slot at the selected index, which starts at 0; the off hand
     * comes from the equipment map.
     */
    private final Player player = new Player();

    @BeforeAll
    static void load() throws Exception {
        // Loading a second time returns the mod that is already loaded, so whichever test class
        // runs first does the registration.
        Loader.load(OGVorpalEnch.class.getName());
    }

    private static ItemStack enchanted(String name, int level) {
        // The item itself is a new, unregistered Item, so only the enchantment entry can make a
        // handler react to the stack.
        return new ItemStack(new Item(new Item.Properties())).enchant("ogvorpalench:" + name, level);
    }

    /** Posts 400 hurt events of amount 1 and checks each proc; returns how many procced. */
    private static int procs(Entity attacker, float maxMultiplier, List<SoundEvent> sounds) {
        // With an amount of 1, any change counts as a proc, and a proc must land in [2,
        // maxMultiplier).
        int procs = 0;
        for (int i = 0; i < 400; i++) {
            // A new mob each round keeps its sound list empty, so a proc must play exactly the
            // given sounds and a miss must play none.
            LivingEntity mob = new LivingEntity();
            LivingHurtEvent event = new LivingHurtEvent(mob, new DamageSource(attacker), 1);
            MinecraftForge.EVENT_BUS.post(event);
            boolean proc = event.getAmount() != 1;
            procs += proc ? 1 : 0;
            assertTrue(!proc || event.getAmount() >= 2 && event.getAmount() < maxMultiplier, "amount " + event.getAmount());
            assertEquals(proc ? sounds : List.of(), mob.sounds);
        }
        return procs;
    }

    @Test
    void vorpalMultipliesTheDamageOfAMainHandWeapon() {
        // Slot 0 is the selected slot, so this stack is in the main hand.
        player.m_150109_().set(0, enchanted("ogvorpal", 2));
        int procs = procs(player, 9, List.of(SoundEvents.f_11983_, SoundEvents.f_11794_, SoundEvents.f_12558_));
        // At 15%, 400 hits average 60 procs with a standard deviation of about 7.1. The bound
        // accepts 21 to 99 procs, so a correct chance fails only very rarely.
        assertTrue(Math.abs(procs - 60) < 40, procs + " procs of 400 at 15%");
    }

    @Test
    void hurtEventsWithoutALivingAttackerStayUnchanged() {
        // A maxMultiplier of 0 makes any proc fail the range check, so these cases pass only if
        // the amount is never changed.
        assertEquals(0, procs(null, 0, List.of()));
        assertEquals(0, procs(new Entity(), 0, List.of()));
    }

    @Test
    void impulseMultipliesTheDamageOfABowInTheOffHand() {
        // The main-hand slot is empty here, so only the off-hand stack can trigger the proc.
        player.equipment.put(EquipmentSlot.OFFHAND, enchanted("impulse", 2));
        int procs = procs(player, 6, List.of(SoundEvents.f_11738_));
        // At 20%, the expected count is 80 of 400, with a standard deviation of 8.
        assertTrue(Math.abs(procs - 80) < 40, procs + " procs of 400 at 20%");
    }

    private static List<Map.Entry<Attribute, AttributeModifier>> modifiers(ItemStack stack, EquipmentSlot slot) {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(stack, slot);
        MinecraftForge.EVENT_BUS.post(event);
        // Every subscribed handler sees each event, so this list holds all modifiers that any of
        // the mod's enchantments added, in the order they were added.
        return event.modifiers;
    }

    private static void mainHandOnly(String enchantment, Attribute attribute, UUID id, String name, float perLevel) {
        ItemStack stack = enchanted(enchantment, 3);
        // The level-3 stack must give exactly one addition modifier of perLevel * 3, for example
        // 0.5f * 3 = 1.5 reach. The product is a float widened to double, so the mod's amount must
        // match that float value, which for 0.4f is not exactly 1.2.
        assertEquals(List.of(Map.entry(attribute, new AttributeModifier(id, name, perLevel * 3, AttributeModifier.Operation.ADDITION))),
                modifiers(stack, EquipmentSlot.MAINHAND));
        // The same stack gives nothing in the off hand, and a stack with a different enchantment
        // gives nothing in the main hand.
        assertEquals(List.of(), modifiers(stack, EquipmentSlot.OFFHAND));
        assertEquals(List.of(), modifiers(enchanted("ogvorpal", 3), EquipmentSlot.MAINHAND));
    }

    @Test
    void polearmAddsEntityReach() {
        mainHandOnly("polearm", ForgeMod.ENTITY_REACH.get(), OGVorpalEnch.POLEARM_RANGE_UUID, "POLEARM_RANGE", 0.5f);
    }

    @Test
    void swiftEdgeAddsAttackSpeed() {
        mainHandOnly("swiftedge", Attributes.f_22283_, OGVorpalEnch.SWIFT_EDGE_UUID, "SWFIFT_EDGE", 0.4f);
    }

    @Test
    void extensionAddsBlockReach() {
        mainHandOnly("extension", ForgeMod.BLOCK_REACH.get(), OGVorpalEnch.EXTENSION_UUID, "EXTENSION_RANGE", 0.5f);
    }

    @Test
    void imperishableMakesTheStackUnbreakable() {
        ItemStack stack = enchanted("imperishable", 1);
        modifiers(stack, EquipmentSlot.MAINHAND);
        // The tag is set as a side effect of the attribute event. m_128448_ reads 0 when the key
        // is absent.
        assertEquals(1, stack.m_41783_().m_128448_("Unbreakable"));
    }

    private final Level level = new Level();

    /**
     * Puts a stack of 2 enchanters in the selected slot, with the neighbours at selected - 1 and
     * selected + 1. The selected index must be 1 to 34 to fit the 36-slot inventory. The enchanter
     * stack is returned so its count can be checked.
     */
    private ItemStack use(int selected, ItemStack left, ItemStack right) {
        ItemStack enchanter = new ItemStack(ItemInit.UENCHANTER.get(), 2);
        player.m_150109_().set(selected, enchanter);
        player.m_150109_().set(selected - 1, left);
        player.m_150109_().set(selected + 1, right);
        player.m_150109_().f_35977_ = selected;
        enchanter.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        return enchanter;
    }

    @Test
    void enchanterMergesTheLeftEnchantmentsIntoTheRightItem() {
        ItemStack left = enchanted("ogvorpal", 2).enchant("ogvorpalench:polearm", 1);
        ItemStack right = enchanted("ogvorpal", 3).enchant("ogvorpalench:extension", 1);
        // A successful use takes one enchanter from the stack.
        assertEquals(1, use(4, left, right).m_41613_());
        // The expected list keeps ogvorpal at the right stack's level of 3 rather than the left
        // stack's 2, and puts polearm ahead of extension.
        assertEquals("[{id=ogvorpalench:ogvorpal, lvl=3}, {id=ogvorpalench:polearm, lvl=1}, {id=ogvorpalench:extension, lvl=1}]",
                right.m_41785_().toString());
        // The left stack loses the whole Enchantments entry, not just its contents.
        assertNull(left.m_41783_().get("Enchantments"));
        assertEquals(List.of(SoundEvents.f_11887_), level.sounds);
    }

    @Test
    void enchanterRefusals() {
        // With an empty right stack, nothing is used.
        assertEquals(2, use(1, enchanted("ogvorpal", 2), ItemStack.EMPTY).m_41613_());
        // With a left stack that has no enchantments, nothing is used.
        assertEquals(2, use(4, new ItemStack(new Item(new Item.Properties())), enchanted("ogvorpal", 3)).m_41613_());
        // Slot 0 has no left neighbour, so the slots are set by hand here, because use would index
        // slot -1.
        player.m_150109_().f_35977_ = 0;
        ItemStack enchanter = new ItemStack(ItemInit.UENCHANTER.get(), 2);
        player.m_150109_().set(0, enchanter);
        player.m_150109_().set(1, enchanted("ogvorpal", 2));
        enchanter.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, enchanter.m_41613_());
        // None of the three refusals played a sound.
        assertEquals(List.of(), level.sounds);
    }
}
