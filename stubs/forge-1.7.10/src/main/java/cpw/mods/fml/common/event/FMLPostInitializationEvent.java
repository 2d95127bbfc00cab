// Stand-in for FMLPostInitializationEvent, written from this project's calls.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
