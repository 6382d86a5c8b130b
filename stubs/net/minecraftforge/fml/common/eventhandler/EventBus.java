// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
	private final List<Object[]> handlers = new ArrayList<>();

	/** An object: its public instance @SubscribeEvent methods; a Class: its public static ones. */
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
					&& Modifier.isStatic(m.getModifiers()) == statics) {
				m.setAccessible(true);
				handlers.add(new Object[] {statics ? null : target, m});
			}
		}
	}

	/**
	 * Calls each handler whose parameter type the event is an instance of, in registration order,
	 * until one cancels it. On the server, @SideOnly(CLIENT) handlers are skipped (Forge strips them).
	 */
	public boolean post(Event event) {
		boolean server = FMLCommonHandler.instance().getSide() == Side.SERVER;
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			SideOnly only = m.getAnnotation(SideOnly.class);
			if (!m.getParameterTypes()[0].isInstance(event) || server && only != null && only.value() == Side.CLIENT) {
				continue;
			}
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException("Event handler " + m + " failed on " + event.getClass().getName(), e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			if (event.isCanceled()) {
				break;
			}
		}
		return event.isCanceled();
	}
}
