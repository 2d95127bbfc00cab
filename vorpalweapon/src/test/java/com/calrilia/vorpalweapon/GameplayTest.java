/*
 * Drives the four enchantments at ids 84 to 87 and the swapper item through the calls the game
 * would make: direct damage and enchantment calls, tick events on the FML bus, right-click events
 * on the Forge bus, and the item's use method. Random outcomes are pinned by seeding the Random
 * the mod reads, then replaying the same seed to work out the expected roll. The mod is reloaded
 * and its static ConfigurationHandler flags are reset before every test.
 */
package com.calrilia.vorpalweapon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import standin.Loader;

/** The loaded mod's work, with the test doing the game's part. */
class GameplayTest
{
	/**
	 * These are instance fields, so JUnit Jupiter's default per-method lifecycle gives each test
	 * its own world and player, and only static state can carry over between tests.
	 */
	private final World world = new World();
	private final EntityPlayer player = new EntityPlayer(world);

	@BeforeEach
	void loadWithDefaults() throws Exception
	{
		// Reloading and then rewriting all four flags is needed because tests change these static
		// fields (UseSFX, DisassembleIrregularBlocks and both Disassemble overrides), and the
		// changed values would otherwise reach the next test.
		Loader.load(VorpalWeapon.class.getName(), new File("target/vw-config"));
		ConfigurationHandler.UseSFX = ConfigurationHandler.DisassembleIrregularBlocks = true;
		ConfigurationHandler.DisassembleIgnoreHarvestability = ConfigurationHandler.DisassembleUnbreakableBlocks = false;
	}

	/**
	 * Builds a one-count stack of a fresh Item with a single enchantment id at the given level;
	 * enchant returns the stack, which lets the swapper tests chain a second enchantment.
	 */
	private static ItemStack enchanted(int id, int level)
	{
		return new ItemStack(new Item(), 1).enchant(id, level);
	}

	/** A seed whose first nextInt(100) is below the chance, so that the enchantment procs. */
	private static long procSeed(int chance)
	{
		// Searches upward from 0, so chance must be at least 1: nextInt(100) never returns a value
		// below 0, and with chance 0 the loop would never end.
		long seed = 0;
		while (new Random(seed).nextInt(100) >= chance)
			seed++;
		return seed;
	}

	private float hitWithVorpal5(EntityLivingBase mob, DamageSource source, float amount, long seed)
	{
		// Slot 0 of the player's field_70462_a gets id 84 at level 5, and the target mob's own
		// Random is seeded, so the proc and multiplier rolls on the damage path repeat for a given
		// seed.
		player.field_71071_by.field_70462_a[0] = enchanted(84, 5);
		mob.random = new Random(seed);
		mob.func_70097_a(source, amount);
		return mob.func_110143_aJ();
	}

	@Test
	void vorpalWeaponMultipliesAPlayersHit()
	{
		long seed = procSeed(30);
		Random replay = new Random(seed);
		// Skips the proc roll so that the next draw is the multiplier roll, in the same order as
		// the code under test. For example, a draw of 250 gives 2 + 2.5 = 4.5 and an expected
		// health of 20 - 4.5 = 15.5.
		replay.nextInt(100);
		float multiplier = 2 + replay.nextInt(1600) / 100F;

		EntityLivingBase mob = new EntityLivingBase(world);
		assertEquals(20 - multiplier, hitWithVorpal5(mob, DamageSource.player(player), 1, seed), 1e-4);
		assertEquals(Collections.singletonList("vw:vorpal_sound"), mob.sounds);

		EntityLivingBase killed = new EntityLivingBase(world);
		// Even the smallest multiplier, 2, turns this 10-point hit into 20, the full health seen
		// above, so the kill sound is expected.
		assertTrue(hitWithVorpal5(killed, DamageSource.player(player), 10, seed) <= 0);
		assertEquals(Collections.singletonList("vw:vorpal_sound_kill"), killed.sounds);
	}

	@Test
	void vorpalWeaponLeavesMobDamageAloneAndIsSilentWithoutSfx()
	{
		EntityLivingBase mob = new EntityLivingBase(world);
		// With DamageSource.func_76358_a as the source, the 1-point hit lands unchanged at exactly
		// 20 - 1 = 19, even though this seed would proc.
		assertEquals(19, hitWithVorpal5(mob, DamageSource.func_76358_a(player), 1, procSeed(30)), 0);

		ConfigurationHandler.UseSFX = false;
		EntityLivingBase quiet = new EntityLivingBase(world);
		// A multiplied 1-point hit deals at least 2, so health ends below the 19 that an
		// unmultiplied hit leaves; with UseSFX off, no sound is recorded.
		assertTrue(hitWithVorpal5(quiet, DamageSource.player(player), 1, procSeed(30)) < 18);
		assertEquals(0, quiet.sounds.size());
	}

	@Test
	void serratedArrowheadsDealsExtraDamageDoubledWhileFalling()
	{
		long seed = procSeed(45);
		Random replay = new Random(seed);
		replay.nextInt(100);
		// The extra damage is level 7 times the rolled factor. A draw of 0 gives 7 * 2 = 14 extra
		// and an expected health of 6 on the standing pass, and falling doubles the extra.
		float extra = 7 * (2 + replay.nextInt(1400) / 100F);

		for (boolean falling : new boolean[] { false, true })
		{
			EntityLivingBase target = new EntityLivingBase(world);
			// The falling pass sets field_70143_R to 3 and the other pass sets it to 0. The
			// player's Random is reseeded on each pass because this enchantment draws from the
			// attacker, not from the target.
			player.field_70143_R = falling ? 3 : 0;
			player.random = new Random(seed);
			// Called directly with level 7, as the game would call it after a hit, rather than
			// through a damage event.
			Enchantment.table.get(85).func_151368_a(player, target, 7);
			assertEquals(20 - extra * (falling ? 2 : 1), target.func_110143_aJ(), 1e-3);
			assertEquals(Collections.singletonList("vw:impulse_sound"), target.sounds);
		}

		// A plain Entity gets no damage and no sound.
		Entity notLiving = new Entity(world);
		Enchantment.table.get(85).func_151368_a(player, notLiving, 7);
		assertEquals(0, notLiving.sounds.size());
	}

	private ItemStack tick(TickEvent.Phase phase, ItemStack stack)
	{
		// Puts the stack in slot 9 of field_70462_a, then posts one PlayerTickEvent on the FML
		// bus, where LoadTest shows the imperishable handler is registered.
		player.field_71071_by.field_70462_a[9] = stack;
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(phase, player));
		return stack;
	}

	@Test
	void imperishableMakesAStackUnbreakableUntilTheEnchantmentIsGone()
	{
		ItemStack pick = tick(TickEvent.Phase.START, enchanted(86, 1));
		assertTrue(pick.func_77978_p().func_74767_n("Unbreakable") && pick.func_77978_p().func_74767_n("Imperishable"));
		// With Unbreakable set, a damage call of 1 leaves the damage at 0.
		pick.func_96631_a(1, new Random());
		assertEquals(0, pick.getDamage());

		// Removing the ench list takes the enchantment away, and the next START tick clears both
		// tags the handler had set.
		pick.func_77978_p().func_82580_o("ench");
		tick(TickEvent.Phase.START, pick);
		assertFalse(pick.func_77978_p().func_74767_n("Unbreakable") || pick.func_77978_p().func_74767_n("Imperishable"));
	}

	@Test
	void imperishableIgnoresServerEndTicksAndOtherUnbreakables()
	{
		// An END-phase tick sets nothing.
		assertFalse(tick(TickEvent.Phase.END, enchanted(86, 1)).func_77978_p().func_74767_n("Unbreakable"));

		ItemStack other = enchanted(84, 1);
		// A stack marked Unbreakable without the Imperishable tag keeps Unbreakable after a START
		// tick, so the handler only undoes what it marked itself.
		other.func_77978_p().func_74757_a("Unbreakable", true);
		assertTrue(tick(TickEvent.Phase.START, other).func_77978_p().func_74767_n("Unbreakable"));
	}

	/**
	 * As an instance field, this gives each test a fresh id-87 stack with damage 0, which the
	 * pick-damage checks rely on.
	 */
	private ItemStack pick = enchanted(87, 1);

	private boolean disassemble(Block block, boolean sneaking)
	{
		// Places the block at (1, 2, 3) with metadata 5, posts a right-click on that spot through
		// the Forge bus with the pick in slot 0, and reports success as the spot turning to
		// Block.AIR.
		world.setBlock(1, 2, 3, block, 5);
		player.sneaking = sneaking;
		player.field_71071_by.field_70462_a[0] = pick;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, 1, 2, 3, world));
		return world.func_147439_a(1, 2, 3) == Block.AIR;
	}

	@Test
	void disassembleDropsTheBlockAsItsItemAtThePlayer()
	{
		Item stone = new Item();
		player.field_70165_t = 7;
		assertTrue(disassemble(new Block(1.5F, null, stone, null), true));
		EntityItem drop = (EntityItem) world.entities.get(0);
		assertSame(stone, drop.stack.getItem());
		// The drop carries the block's metadata 5 as its damage and sits at the player's
		// field_70165_t of 7, and the pick takes 1 damage.
		assertEquals(Arrays.asList(5, 7.0), Arrays.asList(drop.stack.getDamage(), drop.field_70165_t));
		assertEquals(1, pick.getDamage());
	}

	@Test
	void disassembleRefusals()
	{
		Item stone = new Item(), door = new Item();
		// Each of these is refused in turn: not sneaking; a block built with a non-null second
		// argument; one built with -1; field_72995_K set true; restoringBlockSnapshots set true;
		// and a block with only a fourth-argument item while DisassembleIrregularBlocks is off.
		assertFalse(disassemble(new Block(1.5F, null, stone, null), false));
		assertFalse(disassemble(new Block(1.5F, new Item(), stone, null), true));
		assertFalse(disassemble(new Block(-1, null, stone, null), true));
		world.field_72995_K = true;
		assertFalse(disassemble(new Block(1.5F, null, stone, null), true));
		world.field_72995_K = false;
		world.restoringBlockSnapshots = true;
		assertFalse(disassemble(new Block(1.5F, null, stone, null), true));
		world.restoringBlockSnapshots = false;
		ConfigurationHandler.DisassembleIrregularBlocks = false;
		assertFalse(disassemble(new Block(1.5F, null, null, door), true));
		// None of the refusals spawned an entity or wore the pick.
		assertEquals(Arrays.asList(0, 0), Arrays.asList(world.entities.size(), pick.getDamage()));

		ConfigurationHandler.DisassembleIrregularBlocks = true;
		// With DisassembleIrregularBlocks on, the same kind of block succeeds and drops its
		// fourth-argument item.
		assertTrue(disassemble(new Block(1.5F, null, null, door), true));
		assertSame(door, ((EntityItem) world.entities.get(0)).stack.getItem());

		ConfigurationHandler.DisassembleIgnoreHarvestability = ConfigurationHandler.DisassembleUnbreakableBlocks = true;
		// Turning on both overrides lets through a block that was refused on two counts above.
		assertTrue(disassemble(new Block(-1, new Item(), stone, null), true));
	}

	private ItemStack[] swap(int selected, ItemStack left, ItemStack right)
	{
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		// Puts a 2-count swapper in the selected slot with the given stacks on either side,
		// selects it through field_70461_c, and calls the item's func_77659_a as a right-click
		// would. selected must be from 1 to slots.length - 2 for the neighbour writes to work.
		slots[selected] = new ItemStack(VorpalWeapon.enchSwapperItem, 2);
		slots[selected - 1] = left;
		slots[selected + 1] = right;
		player.field_71071_by.field_70461_c = selected;
		slots[selected].getItem().func_77659_a(slots[selected], world, player);
		return slots;
	}

	@Test
	void swapperMergesTheLeftEnchantmentsIntoTheRightStack()
	{
		ItemStack[] slots = swap(4, enchanted(84, 2).enchant(85, 1), enchanted(84, 3).enchant(87, 1));
		// The left stack holds 84 at level 2 and 85 at level 1, and the right holds 84 at level 3
		// and 87 at level 1. The result has 84 once at level 3 plus 85 and 87, the left stack
		// loses its enchantment list, one swapper is used up and the anvil sound plays.
		assertEquals("[{id=84, lvl=3}, {id=85, lvl=1}, {id=87, lvl=1}]", slots[5].func_77986_q().toString());
		assertNull(slots[3].func_77986_q());
		assertEquals(1, slots[4].field_77994_a);
		assertEquals(Collections.singletonList("random.anvil_use"), world.sounds);
	}

	@Test
	void swapperRefusals()
	{
		// A refused swap leaves the count at 2, first with no right stack and then with a left
		// stack that has no enchantments.
		assertEquals(2, swap(1, enchanted(84, 2), null)[1].field_77994_a);
		assertEquals(2, swap(4, new ItemStack(new Item(), 1), enchanted(84, 3))[4].field_77994_a);
		// Slot 0 is selected and the swapper is not placed in the slots, so there is no left
		// neighbour. This case must also consume nothing, and none of the refusals plays a sound.
		player.field_71071_by.field_70461_c = 0;
		ItemStack swapper = new ItemStack(VorpalWeapon.enchSwapperItem, 2);
		swapper.getItem().func_77659_a(swapper, world, player);
		assertEquals(2, swapper.field_77994_a);
		assertEquals(0, world.sounds.size());
	}

	@Test
	void fourPearlsAroundAnEnchantedBookCraftOneSwapper()
	{
		Item a = Items.field_151079_bi, b = Items.field_151134_bR;
		// In the nine cells, a at positions 1, 3, 5 and 7 around b at position 4 yields one
		// swapper; leaving out the last a, at position 7, matches nothing.
		ItemStack out = GameRegistry.craft(null, a, null, a, b, a, null, a, null);
		assertSame(VorpalWeapon.enchSwapperItem, out.getItem());
		assertEquals(1, out.field_77994_a);
		assertNull(GameRegistry.craft(null, a, null, a, b, a, null, null, null));
	}
}
