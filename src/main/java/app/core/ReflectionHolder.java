/*
 * Holds a single KotlinReflectionFactory, chosen once at class initialization.
 */
package app.core;

public abstract class ReflectionHolder {
	public static final KotlinReflectionFactory reflectionFactory;

	static {
		KotlinReflectionFactory factory;
		try {
			// Uses Kotlin's full reflection implementation when it is on the classpath. If loading
			// or casting fails, the base factory is used instead, so the field is never null.
			factory = (KotlinReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
			factory = null;
		}
		reflectionFactory = factory == null ? new KotlinReflectionFactory() : factory;
	}

	public static KClassRef getOrCreateKotlinClass(Class jClass) {
		// Each call returns a new KClassRef wrapping the class.
		return new KClassRef(jClass);
	}
}
