// Stand-in for the game's CreativeTabs, written from this project's calls.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

	/** Host: the tab's label. */
	public final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}
}
