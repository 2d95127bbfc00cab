// Stand-in for the Forge EventBus, written from this project's calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	/** Host: each subscription as {listener, method}, in registration order. */
	public final List<Object[]> handlers = new ArrayList<Object[]>();

	public void register(Object listener)
	{
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1)
				handlers.add(new Object[] { listener, m });
	}

	/** Host: hands the event to each subscribed method that accepts it. */
	public void post(Object event)
	{
		for (Object[] h : handlers)
		{
			Method m = (Method) h[1];
			if (m.getParameterTypes()[0].isInstance(event))
				try
				{
					m.invoke(h[0], event);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
		}
	}
}
