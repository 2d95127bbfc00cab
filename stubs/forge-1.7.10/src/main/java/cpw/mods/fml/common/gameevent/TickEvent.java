// Stand-in for the Forge TickEvent, written from this project's calls.
package cpw.mods.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

public class TickEvent
{
	public enum Phase
	{
		START, END
	}

	public static class PlayerTickEvent extends TickEvent
	{
		public final Phase phase;
		public final EntityPlayer player;

		public PlayerTickEvent(Phase phase, EntityPlayer player)
		{
			this.phase = phase;
			this.player = player;
		}
	}
}
